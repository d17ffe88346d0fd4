// Stand-in for the AdMob SDK (not served here): initialising only calls the listener back.
package g.c.b.b.g.a;

import android.content.Context;
import android.util.Log;

import g.c.b.b.a.y.b;
import g.c.b.b.a.y.c;

public final class xo2 {
    private static final xo2 INSTANCE = new xo2();

    public static xo2 g() {
        return INSTANCE;
    }

    public void d(Context context, String appId, c listener) {
        Log.d("Ads", "Initialised for " + appId);
        if (listener != null) {
            listener.a(new b());
        }
    }
}
