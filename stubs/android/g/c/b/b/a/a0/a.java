// Stand-in for the AdMob SDK: an interstitial ad. Its load answers on the main thread with an ad; showing it only logs.
package g.c.b.b.a.a0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class a {
    private final String adUnitId;

    private a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, b callback) {
        // Always answers with an ad and requests nothing, unlike AdMob, whose load can fail.
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new a(adUnitId)));
    }

    public void b(Activity activity) {
        Log.d("Ads", "Interstitial " + adUnitId + " shown on " + activity.getLocalClassName());
    }
}
