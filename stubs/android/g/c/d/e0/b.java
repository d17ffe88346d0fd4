// Stand-in for Firebase Remote Config: activates the fetched configs by copying them to the activated cache.
package g.c.d.e0;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import g.c.d.e0.q.f_2;

public final class b implements SuccessContinuation<f_2, Boolean> {
    private final g_2 remoteConfig;

    public b(g_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task<Boolean> then(f_2 fetched) {
        // True for any non-null configs, even ones already active; Firebase's activate gives false
        // when they were already activated.
        return remoteConfig.h.c.c(fetched).continueWith(put -> put.getResult() != null);
    }
}
