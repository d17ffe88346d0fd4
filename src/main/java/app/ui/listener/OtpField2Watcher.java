/*
 * A text watcher that moves focus to the et_2 field as soon as the watched field holds exactly one
 * character. Other lengths, including empty, leave focus where it is.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import dorratra.java.infosec.FA2.R;
import dorratra.java.infosec.fa2.activity.OtpActivity;

public final class OtpField2Watcher implements TextWatcher {
    public final OtpActivity activity;

    public OtpField2Watcher(OtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only the length is checked, so pasting several characters at once does not move focus.
        if (editable.length() == 1) {
            activity.findViewById(R.id.et_2).requestFocus();
        }
    }
}
