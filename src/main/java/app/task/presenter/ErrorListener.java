package app.task.presenter;

import i.b.l.b;

import k.i.a.a;

public final class ErrorListener implements b {
    public final TaskPresenter presenter;

    public ErrorListener(TaskPresenter taskPresenter) {
        this.presenter = taskPresenter;
    }

    @Override
    public final void a(Object obj) {
        TaskPresenter taskPresenter = this.presenter;
        Throwable error = (Throwable) obj;
        a.e(taskPresenter, "this$0");
        TaskView taskView = taskPresenter.view;
        a.d(error, "error");
        taskView.showError(error);
    }
}
