package app.task.presenter;

import g.c.e.r;

import app.core.feature.model.ApiResponse;

public interface TaskView {
    void showError(Throwable error);

    void showResponse(ApiResponse apiResponse);

    void showResult(r result);
}
