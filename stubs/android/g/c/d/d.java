// Stand-in for Firebase App (not served here): initialising it sets up the Remote Config stand-in.
package g.c.d;

import android.content.Context;

public final class d {
    public static void g(Context context) {
        g.c.d.e0.g_2.i = new g.c.d.e0.g_2(context.getApplicationContext());
    }
}
