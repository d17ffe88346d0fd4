// Stand-in for Firebase Remote Config: applies the settings, storing the minimum fetch interval.
package g.c.d.e0;

import java.util.concurrent.Callable;

public final class e_2 implements Callable<Void> {
    private final g_2 remoteConfig;
    private final l_2 settings;

    public e_2(g_2 remoteConfig, l_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.g_4.g_4.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).commit();
        return null;
    }
}
