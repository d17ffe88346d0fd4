/*
 * One listener is shared by HomeActivity's three buttons; it tells them apart by view id and calls
 * back into the activity it holds.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import app.web.InfoFragment;
import app.web.OtpFragment;

import dorratra.java.infosec.FA2.R;
import dorratra.java.infosec.fa2.activity.HomeActivity;
import dorratra.java.infosec.fa2.activity.TaskActivity;

public final class HomeClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.btnTask) {
            activity.startActivity(new Intent(activity, TaskActivity.class));
        } else {
            // Any id other than btnTask and btnOtp, btnInfo included, gets a fresh InfoFragment,
            // so a new button wired to this listener shows the info page unless it gets its own
            // branch.
            activity.showFragment(view.getId() == R.id.btnOtp ? new OtpFragment() : new InfoFragment());
        }
    }
}
