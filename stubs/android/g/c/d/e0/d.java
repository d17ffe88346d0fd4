// Stand-in for Firebase Remote Config: the continuation after a fetch; a failed fetch fails it.
package g.c.d.e0;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import g.c.d.e0.q.f_2;

public final class d implements Continuation<f_2, f_2> {
    public static final d a = new d();

    @Override
    public f_2 then(Task<f_2> fetch) {
        return fetch.getResult();
    }
}
