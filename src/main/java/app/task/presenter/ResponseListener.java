package app.task.presenter;

import app.core.feature.model.ApiResponse;

import i.b.l.b;

import k.i.a.a;

public final class ResponseListener implements b {
    public final TaskPresenter presenter;

    public ResponseListener(TaskPresenter taskPresenter) {
        this.presenter = taskPresenter;
    }

    @Override
    public final void a(Object obj) {
        TaskPresenter taskPresenter = this.presenter;
        ApiResponse apiResponse = (ApiResponse) obj;
        a.e(taskPresenter, "this$0");
        TaskView taskView = taskPresenter.view;
        a.d(apiResponse, "result");
        taskView.showResponse(apiResponse);
    }
}
