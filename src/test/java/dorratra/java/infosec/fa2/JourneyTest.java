/*
 * Drives one user from the splash screen through home, task login and OTP entry to the flag
 * screen, reading the expected user, password and flag from the default settings file. Robolectric
 * records started activities without launching them, so next rebuilds each screen from the intent
 * the last one recorded. Network steps wait with Backend.await.
 */
package dorratra.java.infosec.fa2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import dorratra.java.infosec.FA2.R;
import dorratra.java.infosec.fa2.activity.OtpActivity;
import dorratra.java.infosec.fa2.activity.SplashActivity;
import dorratra.java.infosec.fa2.activity.SuccessFlagActivity;
import dorratra.java.infosec.fa2.activity.TaskActivity;

import java.net.URL;
import java.time.Duration;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** From the splash screen to the flag, against the backend stand-in with its own settings. */
@RunWith(RobolectricTestRunner.class)
public class JourneyTest {
    @Test
    public void loginOtpAndFlag() throws Exception {
        // Also loads Backend first, so api.url is set before RetrofitClient is first used.
        Backend.start(Backend.DEFAULT_SETTINGS);
        Properties settings = Backend.settings();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // idleFor moves Robolectric's clock past the splash screen's three-second delay without
        // any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity home = next(splash);
        home.findViewById(R.id.btnTask).performClick();

        Activity task = next(home);
        assertEquals(TaskActivity.class, task.getClass());
        ((EditText) task.findViewById(R.id.etUsername)).setText(settings.getProperty("user"));
        ((EditText) task.findViewById(R.id.etPassword)).setText(settings.getProperty("password"));
        task.findViewById(R.id.btnCheckEncryptFlag).performClick();
        // The progress view shows while the login request is in flight and hides once the reply
        // lands.
        assertEquals(View.VISIBLE, task.findViewById(R.id.progress).getVisibility());
        Backend.await(() -> shadowOf(task).peekNextStartedActivity() != null);
        assertEquals(View.GONE, task.findViewById(R.id.progress).getVisibility());

        Activity otpScreen = next(task);
        String otp = ((OtpActivity) otpScreen).otp;
        // The server's otp.php page plays the part of the SMS. It is also the failure message when
        // the code is not four digits or does not appear in the page.
        String sms = new String(new URL(Backend.URL + "otp.php").openStream().readAllBytes());
        assertTrue(sms, otp.matches("\\d{4}") && sms.contains(otp));
        // One field per digit: a code of 4071 puts 4, 0, 7 and 1 into et_1 through et_4.
        int[] fields = {R.id.et_1, R.id.et_2, R.id.et_3, R.id.et_4};
        for (int i = 0; i < 4; i++) {
            ((EditText) otpScreen.findViewById(fields[i])).setText(otp.substring(i, i + 1));
        }
        otpScreen.findViewById(R.id.btnVerifyOTP).performClick();
        assertTrue(otpScreen.isFinishing());

        Activity flagScreen = next(otpScreen);
        assertEquals(SuccessFlagActivity.class, flagScreen.getClass());
        TextView flag = flagScreen.findViewById(R.id.tvFlag);
        // The flag is fetched after the screen opens, so empty text means the reply has not
        // arrived yet.
        Backend.await(() -> flag.getText().length() > 0);
        assertEquals(settings.getProperty("flag"), flag.getText().toString());
        assertEquals("Your flag received successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, flagScreen.findViewById(R.id.progress).getVisibility());
    }

    /** Opens the activity that this one started, with the intent that it made. */
    static Activity next(Activity from) throws ClassNotFoundException {
        // Consumes the recorded intent. If nothing was started, the intent is null and the next
        // line throws NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
