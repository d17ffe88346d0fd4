// Stand-in for Firebase Remote Config (not served here): the remote config, with in-memory caches.
package g.c.d.e0;

import android.content.Context;

import g.c.d.e0.q.e;
import g.c.d.e0.q.k_2;
import g.c.d.e0.q.m_2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class g_2 {
    public static g_2 i;
    public final Context a;
    public final Executor c = Executors.newCachedThreadPool();
    public final e f = new e();
    public final k_2 g_4;
    public final m_2 h;

    public g_2(Context context) {
        a = context;
        g_4 = new k_2(c, context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
        h = new m_2(new e(), f);
    }

    /**
     * Null until d.g runs; Firebase's getInstance throws IllegalStateException in that case.
     */
    public static g_2 a() {
        return i;
    }
}
