/*
 * A click handler that closes the OTP screen by finishing the OtpActivity passed to its
 * constructor.
 */
package app.ui.listener;

import android.view.View;

import dorratra.java.infosec.fa2.activity.OtpActivity;

public final class OtpCloseClickListener implements View.OnClickListener {
    public final OtpActivity otpActivity;

    public OtpCloseClickListener(OtpActivity activity) {
        this.otpActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        otpActivity.finish();
    }

}
