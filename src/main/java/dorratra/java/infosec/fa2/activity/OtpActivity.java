/*
 * Shows a four-field code entry screen for the otp passed in the launching intent. Each field gets
 * its own text watcher, the verify button gets a click listener and the toolbar's navigation icon
 * gets a close listener, and all of them are constructed with this activity.
 */
package dorratra.java.infosec.fa2.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listener.OtpCloseClickListener;
import app.ui.listener.OtpField2Watcher;
import app.ui.listener.OtpField3Watcher;
import app.ui.listener.OtpField4ClearWatcher;
import app.ui.listener.OtpField4Watcher;
import app.ui.listener.OtpVerifyClickListener;

import dorratra.java.infosec.FA2.R;

public final class OtpActivity extends AppCompatActivity {
    /**
     * Holds the "otp" intent extra, and stays null when the extra is absent.
     */
    public String otp;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_otp);
        ((Toolbar) findViewById(R.id.toolbarTask)).setNavigationOnClickListener(new OtpCloseClickListener(this));
        if (getIntent().hasExtra("otp")) {
            this.otp = getIntent().getStringExtra("otp");
        } else {
            // finish only schedules the activity to close, so the watchers and listeners below are
            // still attached even when there is no otp.
            finish();
        }
        ((EditText) findViewById(R.id.et_1)).addTextChangedListener(new OtpField2Watcher(this));
        ((EditText) findViewById(R.id.et_2)).addTextChangedListener(new OtpField3Watcher(this));
        ((EditText) findViewById(R.id.et_3)).addTextChangedListener(new OtpField4Watcher(this));
        ((EditText) findViewById(R.id.et_4)).addTextChangedListener(new OtpField4ClearWatcher(this));
        findViewById(R.id.btnVerifyOTP).setOnClickListener(new OtpVerifyClickListener(this));
    }
}
