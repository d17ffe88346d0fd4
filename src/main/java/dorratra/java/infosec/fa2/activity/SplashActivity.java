/*
 * Shows a splash screen while it prepares remote settings, then moves on after a fixed delay. It
 * builds a settings object and loads default key/value pairs from a bundled XML file into a map.
 * It wraps those pairs as JSON, hands them to remoteConfig.f, and starts a task chain whose
 * completion is reported to RemoteConfigCompleteListener. Separately, a main-thread Handler runs
 * SplashToHomeRunnable three seconds later, whether or not that chain has finished.
 */
package dorratra.java.infosec.fa2.activity;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listener.RemoteConfigCompleteListener;
import app.ui.listener.SplashToHomeRunnable;

import g.c.b.b.g.a.xo2;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import g.c.d.d;
import g.c.d.e0.e_2;
import g.c.d.e0.g_2;
import g.c.d.e0.l_2;
import g.c.d.e0.q.f_2;

import dorratra.java.infosec.FA2.R;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class SplashActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        d.g(this);
        // The ObjectRef carries the instance obtained here to the completion listener, while
        // remoteConfig below comes from a separate g_2.a() call.
        Ref.ObjectRef remoteConfigRef = new Ref.ObjectRef<>();
        g_2 instance = g_2.a();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        remoteConfigRef.element = instance;
        g_2 remoteConfig = g_2.a();
        l_2.b settingsBuilder = new l_2.b();
        // The settings carry 0 in field a, and Tasks.call runs the e_2 callable with them on the
        // executor in remoteConfig.c; the task it returns is not kept.
        settingsBuilder.a = 0L;
        l_2 settings = new l_2(settingsBuilder, null);
        Intrinsics.checkNotNullExpressionValue(settings, "Builder()\n              …\n                .build()");
        Tasks.call(remoteConfig.c, new e_2(remoteConfig, settings));
        // Read the default key/value entries from the bundled XML resource
        Context context = remoteConfig.a;
        HashMap defaults = new HashMap<>();
        try {
            Resources resources = context.getResources();
            // With no resources the map stays empty, yet it is still wrapped and handed on below.
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                // Each START_TAG records the current tag name and each END_TAG clears it, so
                // whitespace text between tags is ignored. For
                // <entry><key>a</key><value>b</value></entry>, the TEXT events set key to "a" and
                // value to "b", and the closing entry tag stores a=b.
                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            // Resetting here stops a key or value from one entry carrying over
                            // into the next, and an entry missing either one is logged and
                            // dropped.
                            key = null;
                            value = null;
                        }
                        tagName = null;
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        int tagIndex = -1;
                        int hashCode = tagName.hashCode();
                        // The hash comparison only narrows the choice, and each branch still
                        // checks the string with equals, so a tag whose hash merely collides stays
                        // at -1 and is logged as unexpected.
                        if (hashCode != 106079) {
                            if (hashCode == 111972721 && tagName.equals("value")) {
                                tagIndex = 1;
                            }
                        } else if (tagName.equals("key")) {
                            tagIndex = 0;
                        }
                        if (tagIndex != 0) {
                            if (tagIndex != 1) {
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                            } else {
                                value = xml.getText();
                            }
                        } else {
                            key = xml.getText();
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // Entries stored before the failure stay in the map and are still used below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        putDefaults: {
            f_2 defaultsContainer;
            try {
                Date fetchTime = f_2.f;
                JSONArray array = new JSONArray();
                JSONObject object = new JSONObject();
                JSONObject defaultsObject = new JSONObject(defaults);
                // The defaults travel as a JSONObject next to an empty JSONArray and an empty
                // JSONObject, stamped with the fixed time in f_2.f.
                defaultsContainer = new f_2(defaultsObject, fetchTime, array, object);
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                // The task from forResult is discarded, and breaking out of the labelled block
                // skips handing the defaults on.
                Tasks.forResult(null);
                break putDefaults;
            }
            Task<f_2> putTask = remoteConfig.f.c(defaultsContainer);
            // The success continuation g.c.d.e0.f_2.a runs on the main thread.
            putTask.onSuccessTask(TaskExecutors.MAIN_THREAD, g.c.d.e0.f_2.a);
        }
        // Fetch and activate using the stored minimum fetch interval
        g.c.d.e0.q.k_2 fetcher = remoteConfig.g_4;
        // Uses the value stored under minimum_fetch_interval_in_seconds, falling back to k_2.i
        // when none is stored.
        long minimumFetchInterval = fetcher.g_4.a.getLong("minimum_fetch_interval_in_seconds", g.c.d.e0.q.k_2.i);
        // The steps run in order: the task from fetcher.e.b() continues into g_2 on fetcher.c,
        // passes through d.a, then on success into b on remoteConfig.c. The listener fires on
        // completion whether the chain succeeded or failed.
        fetcher.e.b().continueWithTask(fetcher.c, new g.c.d.e0.q.g_2(fetcher, minimumFetchInterval)).continueWith(g.c.d.e0.d.a)
                .onSuccessTask(remoteConfig.c, new g.c.d.e0.b(remoteConfig))
                .addOnCompleteListener(new RemoteConfigCompleteListener(remoteConfigRef, this));
        // Passes the application context and the app_id string resource to xo2.g().d.
        xo2.g().d(getApplicationContext(), getString(R.string.app_id), null);
        // The 3000 ms delay is fixed and not tied to the task chain above, so the runnable fires
        // even if that chain is still running.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashToHomeRunnable(this), 3000L);
    }
}
