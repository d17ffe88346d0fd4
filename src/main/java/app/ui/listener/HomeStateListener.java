/*
 * A shared singleton callback that receives an initialisation status and ignores it.
 */
package app.ui.listener;

public final class HomeStateListener implements g.c.b.b.a.y.c {
    public static final HomeStateListener INSTANCE = new HomeStateListener();

    @Override
    public final void a(g.c.b.b.a.y.b status) {
        // Intentionally empty.
    }
}
