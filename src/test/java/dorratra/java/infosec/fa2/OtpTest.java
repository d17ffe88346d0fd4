/*
 * Tests OtpActivity with the code 4071 in the "otp" extra: focus moving between the four digit
 * fields, the verify button's checks in order, and the screen finishing when no code is given.
 */
package dorratra.java.infosec.fa2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import dorratra.java.infosec.FA2.R;
import dorratra.java.infosec.fa2.activity.OtpActivity;
import dorratra.java.infosec.fa2.activity.SuccessFlagActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OtpTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a freshly built activity.
     */
    private final OtpActivity activity =
            Robolectric.buildActivity(OtpActivity.class, new Intent().putExtra("otp", "4071")).setup().get();

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void focusMovesForwardOnADigitAndBackWhenCleared() {
        field(R.id.et_1).requestFocus();
        field(R.id.et_1).setText("4");
        assertTrue(field(R.id.et_2).hasFocus());
        field(R.id.et_2).setText("0");
        assertTrue(field(R.id.et_3).hasFocus());
        field(R.id.et_3).setText("7");
        assertTrue(field(R.id.et_4).hasFocus());
        field(R.id.et_4).setText("1");
        // A digit in the last field also moves focus off that field.
        assertFalse(field(R.id.et_4).hasFocus());
        // Clearing a field moves focus back one field, all the way down to et_1.
        field(R.id.et_4).setText("");
        assertTrue(field(R.id.et_3).hasFocus());
        field(R.id.et_3).setText("");
        assertTrue(field(R.id.et_2).hasFocus());
        field(R.id.et_2).setText("");
        assertTrue(field(R.id.et_1).hasFocus());
    }

    @Test
    public void verifyChecksTheCode() {
        field(R.id.et_1).setText("4");
        field(R.id.et_2).setText("0");
        field(R.id.et_3).setText("7");
        activity.findViewById(R.id.btnVerifyOTP).performClick();
        // Three of four digits count as no code at all, not as a wrong one.
        assertEquals("Please enter otp!", ShadowToast.getTextOfLatestToast());
        field(R.id.et_4).setText("2");
        activity.findViewById(R.id.btnVerifyOTP).performClick();
        // 4072 against 4071 is a mismatch: it shows a toast and starts nothing.
        assertEquals("OTP does not match!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        field(R.id.et_4).setText("1");
        activity.findViewById(R.id.btnVerifyOTP).performClick();
        // A match starts SuccessFlagActivity and finishes the OTP screen.
        assertEquals(SuccessFlagActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAnOtpItFinishes() {
        // Without the extra there is nothing to compare against, so the screen closes itself
        // during setup.
        assertTrue(Robolectric.buildActivity(OtpActivity.class).setup().get().isFinishing());
    }
}
