// Stand-in for the AdMob SDK: the initialisation listener.
package g.c.b.b.a.y;

public interface c {
    void a(b status);
}
