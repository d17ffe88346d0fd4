// Stand-in for Firebase Remote Config: the fetch handler (fetched cache, executor, stored settings).
package g.c.d.e0.q;

import android.content.SharedPreferences;

import java.util.concurrent.Executor;

public final class k_2 {
    public static final long i = 12 * 60 * 60;
    public final Executor c;
    public final e e = new e();
    public final Metadata g_4;

    public k_2(Executor executor, SharedPreferences preferences) {
        c = executor;
        g_4 = new Metadata(preferences);
    }

    public static final class Metadata {
        public final SharedPreferences a;

        Metadata(SharedPreferences preferences) {
            a = preferences;
        }
    }
}
