// Stand-in for the AdMob SDK: the initialisation status.
package g.c.b.b.a.y;

public final class b {
}
