// Stand-in for Firebase Remote Config: the success continuation after the defaults are put.
package g.c.d.e0;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class f_2 implements SuccessContinuation<g.c.d.e0.q.f_2, Void> {
    public static final f_2 a = new f_2();

    @Override
    public Task<Void> then(g.c.d.e0.q.f_2 defaults) {
        return Tasks.forResult(null);
    }
}
