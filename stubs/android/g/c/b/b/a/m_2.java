// Stand-in for the AdMob SDK: an ad load error.
package g.c.b.b.a;

public final class m_2 {
    public final String b;

    public m_2(String message) {
        b = message;
    }
}
