/*
 * A runnable that opens HomeActivity from the splash screen and then finishes the SplashActivity,
 * so back navigation does not return to it.
 */
package app.ui.listener;

import android.content.Intent;

import dorratra.java.infosec.fa2.activity.HomeActivity;
import dorratra.java.infosec.fa2.activity.SplashActivity;

public final class SplashToHomeRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashToHomeRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }
}
