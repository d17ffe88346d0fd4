/*
 * Checks that MainApp.getPreferences is the private "AndroidSecurity" preferences, and that the
 * splash screen opens HomeActivity after three seconds and finishes.
 */
package dorratra.java.infosec.fa2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import dorratra.java.infosec.fa2.activity.HomeActivity;
import dorratra.java.infosec.fa2.activity.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashOpensHomeAfterThreeSeconds() {
        // assertSame holds because Android hands back one shared instance for each preferences
        // name.
        assertSame(RuntimeEnvironment.getApplication().getSharedPreferences("AndroidSecurity", Context.MODE_PRIVATE),
                MainApp.getPreferences());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 2900 ms is just short of the delay, so nothing may have started yet; 200 ms more, 3100
        // in all, must open home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(true, splash.isFinishing());
    }
}
