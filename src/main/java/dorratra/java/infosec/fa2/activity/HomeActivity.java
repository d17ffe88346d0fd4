/*
 * Home screen that wires its three buttons to one HomeClickListener, which either opens
 * TaskActivity or calls showFragment to swap the page in frameContainer; InfoFragment is the page
 * shown first.
 */
package dorratra.java.infosec.fa2.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ads.RewardActivity;

import app.ui.listener.HomeClickListener;
import app.ui.listener.HomeStateListener;
import app.web.InfoFragment;

import g.c.b.b.g.a.xo2;

import dorratra.java.infosec.FA2.R;

public final class HomeActivity extends RewardActivity {
    @Override
    public void onCreate(Bundle bundle) {
        // Must come first, because RewardActivity's onCreate starts the interstitial load.
        super.onCreate(bundle);
        setContentView(R.layout.activity_home);
        xo2.g().d(this, null, HomeStateListener.INSTANCE);
        HomeClickListener clickListener = new HomeClickListener(this);
        findViewById(R.id.btnInfo).setOnClickListener(clickListener);
        findViewById(R.id.btnOtp).setOnClickListener(clickListener);
        findViewById(R.id.btnTask).setOnClickListener(clickListener);
        showFragment(new InfoFragment());
    }

    public void showFragment(Fragment fragment) {
        // replace adds no back-stack entry, so Back leaves the activity rather than the page. The
        // commit lands on a later main-looper pass, which is why HomeTest idles the looper before
        // reading the page.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameContainer, fragment).commit();
    }
}
