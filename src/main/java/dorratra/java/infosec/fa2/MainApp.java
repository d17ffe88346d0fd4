package dorratra.java.infosec.fa2;

import android.content.Context;
import android.content.SharedPreferences;

import f.u.f_2;

import k.i.a.a;

public final class MainApp extends f_2 {
    public static boolean initialized;
    public static SharedPreferences sharedPreferencesApp;

    public static final SharedPreferences getPreferences() {
        SharedPreferences sharedPreferences = MainApp.sharedPreferencesApp;
        if (sharedPreferences == null) {
            a.k("sharedPreferencesApp");
            throw null;
        }
        return sharedPreferences;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        a.d(applicationContext, "applicationContext");
        a.e(applicationContext, "<set-?>");
        SharedPreferences sharedPreferences = getSharedPreferences("AndroidSecurity", 0);
        a.d(sharedPreferences, "this.getSharedPreference\u2026xt.MODE_PRIVATE\n        )");
        a.e(sharedPreferences, "<set-?>");
        sharedPreferencesApp = sharedPreferences;
    }
}
