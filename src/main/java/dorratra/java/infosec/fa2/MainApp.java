/*
 * Opens the app-wide private preferences file once at process start and keeps it in a static field
 * for any class to read.
 */
package dorratra.java.infosec.fa2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.multidex.MultiDexApplication;

import kotlin.jvm.internal.Intrinsics;

public final class MainApp extends MultiDexApplication {
    public static boolean isDemo;
    public static SharedPreferences sharedPreferencesApp;

    /**
     * If this is called before onCreate has stored the preferences, it throws Kotlin's
     * uninitialized-property exception, and the throw null after that call is never reached.
     */
    public static final SharedPreferences getPreferences() {
        SharedPreferences sharedPreferences = MainApp.sharedPreferencesApp;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferencesApp");
            throw null;
        }
        return sharedPreferences;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        Intrinsics.checkNotNullParameter(applicationContext, "<set-?>");
        // Application.onCreate runs before any activity is created, so later getPreferences calls
        // find this MODE_PRIVATE file already stored.
        SharedPreferences sharedPreferences = getSharedPreferences("AndroidSecurity", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "this.getSharedPreference\u2026xt.MODE_PRIVATE\n        )");
        Intrinsics.checkNotNullParameter(sharedPreferences, "<set-?>");
        sharedPreferencesApp = sharedPreferences;
    }
}
