/*
 * A click handler that closes the task screen by finishing the TaskActivity passed to its
 * constructor.
 */
package app.ui.listener;

import android.view.View;

import dorratra.java.infosec.fa2.activity.TaskActivity;

public final class TaskCloseClickListener implements View.OnClickListener {
    public final TaskActivity activity;

    public TaskCloseClickListener(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
