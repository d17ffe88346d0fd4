// Stand-in for the AdMob SDK: the interstitial load callback.
package g.c.b.b.a.a0;

import g.c.b.b.a.m_2;

public abstract class b {
    public void a(m_2 error) {
    }

    public void b(a ad) {
    }
}
