/*
 * Handles the two outcomes of an ad load for a RewardActivity, which owns the shared
 * interstitialAd field. Failure in a logs the error and clears that field, while success in b
 * stores the loaded object and calls its b(activity) only when this app is in the foreground.
 */
package ads

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.util.Log
import g.c.b.b.a.a0.a
import g.c.b.b.a.a0.b
import g.c.b.b.a.m_2

class AdLoadCallback(private val activity: RewardActivity) : b() {
    override fun a(adError: m_2) {
        Log.d("TAG", adError.b)
        activity.interstitialAd = null
    }
    override fun b(interstitialAd: a) {
        Log.d("TAG", "Ad was loaded.")
        activity.interstitialAd = interstitialAd

        // Show the ad only while this app is in the foreground
        val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Starts as background so nothing is shown unless one of the checks below proves
        // otherwise.
        var isInBackground = true
        // From API 21, above KITKAT_WATCH, the check scans running processes; older versions check
        // the package of the top task instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            val procInfos = am.runningAppProcesses
            for (procInfo in procInfos) {
                if (procInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (pkg in procInfo.pkgList) {
                        if (pkg == activity.getPackageName()) {
                            isInBackground = false
                        }
                    }
                }
            }
        } else {
            val taskInfo = am.getRunningTasks(1)
            val topActivity = taskInfo[0].topActivity
            if (topActivity!!.packageName.equals(activity.getPackageName())) {
                isInBackground = false
            }
        }

        if (!isInBackground) {
            // The field was assigned a few lines above, so the !! holds here.
            activity.interstitialAd!!.b(activity)
        }
    }
}
