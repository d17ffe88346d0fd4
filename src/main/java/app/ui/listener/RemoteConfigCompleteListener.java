/*
 * A completion callback for a config task that sets the app's demo flag. On success it reads the
 * boolean key HAS_2FA_DEMO through the g_2 held in the shared ObjectRef. It checks the primary
 * configs first and the fallback configs second. It then stores the result in MainApp.isDemo and
 * persists it to preferences under "isDemo". On failure it only shows a toast, so the flag and the
 * stored preference keep their earlier values.
 */
package app.ui.listener;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import g.c.d.e0.g_2;
import g.c.d.e0.q.f_2;
import g.c.d.e0.q.m_2;

import dorratra.java.infosec.fa2.MainApp;
import dorratra.java.infosec.fa2.activity.SplashActivity;

import kotlin.jvm.internal.Ref;

import org.json.JSONException;

public final class RemoteConfigCompleteListener implements OnCompleteListener {
    public final Ref.ObjectRef remoteConfig;
    public final SplashActivity activity;

    public RemoteConfigCompleteListener(Ref.ObjectRef remoteConfig, SplashActivity activity) {
        this.remoteConfig = remoteConfig;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        boolean hasDemo = false;
        if (task.isSuccessful()) {
            // remoteConfig.element must hold a non-null g_2 by the time the task completes, or
            // reading its h field throws.
            g_2 config = (g_2) remoteConfig.element;
            m_2 handler = config.h;
            // Read the boolean "HAS_2FA_DEMO", first from the primary configs, then from the fallback ones
            f_2 primaryConfigs = m_2.b(handler.c);
            String fallbackValue = null;
            String primaryValue;
            if (primaryConfigs != null) {
                try {
                    // A missing key throws JSONException, which becomes null here so the lookup
                    // drops through to the fallback configs.
                    primaryValue = primaryConfigs.b.getString("HAS_2FA_DEMO");
                } catch (JSONException e) {
                    primaryValue = null;
                }
            } else {
                primaryValue = null;
            }
            lookup:
            {
                if (primaryValue != null) {
                    // A primary value matching m_2.e gives true, and one matching m_2.f gives
                    // false. Either result ends the lookup after passing the key and the primary
                    // configs to handler.a. A primary value matching neither pattern is ignored,
                    // and the fallback is tried.
                    if (m_2.e.matcher(primaryValue).matches()) {
                        handler.a("HAS_2FA_DEMO", m_2.b(handler.c));
                        hasDemo = true;
                        break lookup;
                    }
                    if (m_2.f.matcher(primaryValue).matches()) {
                        handler.a("HAS_2FA_DEMO", m_2.b(handler.c));
                        break lookup;
                    }
                }
                f_2 fallbackConfigs = m_2.b(handler.d);
                if (fallbackConfigs != null) {
                    try {
                        fallbackValue = fallbackConfigs.b.getString("HAS_2FA_DEMO");
                    } catch (JSONException ignored) {
                    }
                }
                // The fallback path only sets the flag and never calls handler.a. A fallback value
                // matching neither pattern, or no value at all, logs a warning and leaves hasDemo
                // false.
                if (fallbackValue != null) {
                    if (m_2.e.matcher(fallbackValue).matches()) {
                        hasDemo = true;
                    } else if (!m_2.f.matcher(fallbackValue).matches()) {
                        Log.w("FirebaseRemoteConfig",
                                String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean",
                                "HAS_2FA_DEMO"));
                    }
                } else {
                    Log.w("FirebaseRemoteConfig",
                            String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean",
                            "HAS_2FA_DEMO"));
                }
            }
            // The flag is written on every successful completion, so a missing or unreadable key
            // resets it to false rather than keeping an earlier true.
            MainApp.isDemo = hasDemo;
            MainApp.getPreferences().edit().putBoolean("isDemo", MainApp.isDemo).apply();
        } else {
            Toast.makeText(activity, "Something went wrong.", Toast.LENGTH_SHORT).show();
        }
    }
}
