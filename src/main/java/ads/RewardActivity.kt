/*
 * On creation, passes the interstitial_ad_unit_id string and an AdLoadCallback bound to this
 * activity to a.a; HomeTest expects interstitialAd to be filled afterwards.
 */
package ads

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dorratra.java.infosec.FA2.R
import g.c.b.b.a.a0.a

open class RewardActivity : AppCompatActivity() {
    var interstitialAd: a? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        a.a(this, getString(R.string.interstitial_ad_unit_id), AdLoadCallback(this))
    }
}
