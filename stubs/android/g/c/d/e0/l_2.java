// Stand-in for Firebase Remote Config: its settings (the minimum fetch interval in seconds).
package g.c.d.e0;

import g.c.d.e0.q.k_2;

public final class l_2 {
    public final long a;

    public l_2(b builder, Object unused) {
        a = builder.a;
    }

    public static final class b {
        public long a = k_2.i;
    }
}
