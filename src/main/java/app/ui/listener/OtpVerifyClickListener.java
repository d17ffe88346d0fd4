/*
 * The verify-button handler for the OTP screen. It reads the four fields and refuses with a toast
 * if any of them is empty. Otherwise it joins them, trims blanks from both ends and compares the
 * result with the activity's otp string. A match opens SuccessFlagActivity and finishes the OTP
 * screen. A mismatch shows a toast and leaves the fields as they are.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import dorratra.java.infosec.FA2.R;
import dorratra.java.infosec.fa2.activity.OtpActivity;
import dorratra.java.infosec.fa2.activity.SuccessFlagActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OtpVerifyClickListener implements View.OnClickListener {
    public final OtpActivity otpActivity;

    public OtpVerifyClickListener(OtpActivity activity) {
        this.otpActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        String digit1 = ((EditText) otpActivity.findViewById(R.id.et_1)).getText().toString();
        String digit2 = ((EditText) otpActivity.findViewById(R.id.et_2)).getText().toString();
        String digit3 = ((EditText) otpActivity.findViewById(R.id.et_3)).getText().toString();
        String digit4 = ((EditText) otpActivity.findViewById(R.id.et_4)).getText().toString();
        String message;
        // All four fields must be non-empty. A single blank field goes straight to the "Please
        // enter otp!" toast, and otp is never read.
        if (digit1.length() > 0 && digit2.length() > 0 && digit3.length() > 0 && digit4.length() > 0) {
            String entered = digit1 + digit2 + digit3 + digit4;
            String expected = otpActivity.otp;
            // Trim leading and trailing characters up to and including ' '
            int start = 0;
            int end = entered.length() - 1;
            boolean startFound = false;
            while (start <= end) {
                // Until the first non-blank character is found, the loop scans forward from the
                // front, and after that backward from the end. Any character at or below the space
                // code counts as blank. For example, " 123" ends with start 1 and end 3 and keeps
                // "123", while blanks in the middle stay.
                char ch = entered.charAt(startFound ? end : start);
                boolean blank = ch <= ' ';
                if (!startFound) {
                    if (!blank) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else {
                    if (!blank) {
                        break;
                    }
                    end--;
                }
            }
            // Intrinsics.areEqual compares with null allowed on either side, so a null otp simply
            // fails to match.
            if (Intrinsics.areEqual(expected, entered.subSequence(start, end + 1).toString())) {
                otpActivity.startActivity(new Intent(otpActivity, SuccessFlagActivity.class));
                // Finishing removes the OTP screen, so going back from the success screen does not
                // return to it.
                otpActivity.finish();
                return;
            }
            message = "OTP does not match!";
        } else {
            message = "Please enter otp!";
        }
        Toast.makeText(otpActivity, message, Toast.LENGTH_LONG).show();
    }
}
