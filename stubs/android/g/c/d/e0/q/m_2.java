// Stand-in for Firebase Remote Config: the get handler over the activated configs and the defaults.
package g.c.d.e0.q;

import android.util.Log;

import java.util.regex.Pattern;

public final class m_2 {
    public static final Pattern e = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern f = Pattern.compile("^(|0|false|f|no|n|off)$", Pattern.CASE_INSENSITIVE);
    public final e c;
    public final e d;

    public m_2(e activated, e defaults) {
        c = activated;
        d = defaults;
    }

    public static f_2 b(e cache) {
        return cache.b().getResult();
    }

    public void a(String key, f_2 container) {
        Log.d("FirebaseRemoteConfig", "Read " + key + " fetched at " + container.c);
    }
}
