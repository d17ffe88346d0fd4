// Stand-in for Firebase Remote Config: an in-memory cache holding one configs container.
package g.c.d.e0.q;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class e {
    /**
     * Held in memory only; Firebase's cache also keeps a file on disk.
     */
    private f_2 container;

    public synchronized Task<f_2> c(f_2 container) {
        this.container = container;
        return Tasks.forResult(container);
    }

    public synchronized Task<f_2> b() {
        return Tasks.forResult(container);
    }
}
