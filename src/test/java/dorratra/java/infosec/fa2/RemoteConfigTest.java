/*
 * Tests that the splash screen's remote config fetch from the Backend server sets MainApp.isDemo
 * and stores it as "isDemo", and that a failed fetch only shows a toast.
 */
package dorratra.java.infosec.fa2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import dorratra.java.infosec.fa2.activity.SplashActivity;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    /** Starts the app against a server with these remote config values; answers the stored "isDemo". */
    private static Boolean isDemoWith(String remoteConfig) throws Exception {
        Path settings = Files.createTempFile("server", ".properties");
        // Each call makes a new temp path, which never equals the running one, so start always
        // restarts the server with these values.
        Files.writeString(settings, "user=u\npassword=p\nflag=f\n" + remoteConfig);
        Backend.start(settings.toString());
        // Cleared first, so that contains("isDemo") shows this run stored the value.
        MainApp.getPreferences().edit().clear().commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Backend.await(() -> MainApp.getPreferences().contains("isDemo"));
        // Passing the opposite as the default makes the check fail unless the stored value matches
        // isDemo.
        assertEquals(MainApp.isDemo, MainApp.getPreferences().getBoolean("isDemo", !MainApp.isDemo));
        return MainApp.isDemo;
    }

    @Test
    public void theFetchedValueComesFirstThenTheDefault() throws Exception {
        assertEquals(true, isDemoWith("config.HAS_2FA_DEMO=true"));
        assertEquals(false, isDemoWith("config.HAS_2FA_DEMO=false"));
        assertEquals(false, isDemoWith("config.OTHER=true"));
    }

    @Test
    public void aFailedFetchToasts() throws Exception {
        // remote.config.url keeps pointing at the now closed port, so the fetch fails.
        Backend.stop();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Backend.await(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("Something went wrong.", ShadowToast.getTextOfLatestToast());
        assertFalse(MainApp.getPreferences().contains("isDemo"));
    }
}
