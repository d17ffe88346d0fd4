package app.task.presenter;

import g.c.e.r;

import i.b.l.b;

import k.i.a.a;

public final class ResultListener implements b {
    public final TaskPresenter presenter;

    public ResultListener(TaskPresenter taskPresenter) {
        this.presenter = taskPresenter;
    }

    @Override
    public final void a(Object obj) {
        TaskPresenter taskPresenter = this.presenter;
        r result = (r) obj;
        a.e(taskPresenter, "this$0");
        TaskView taskView = taskPresenter.view;
        a.d(result, "result");
        taskView.showResult(result);
    }
}
