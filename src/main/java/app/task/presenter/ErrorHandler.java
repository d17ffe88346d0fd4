package app.task.presenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorHandler implements Consumer {
    public final TaskPresenter presenter;

    public ErrorHandler(TaskPresenter taskPresenter) {
        this.presenter = taskPresenter;
    }

    @Override
    public final void accept(Object obj) {
        TaskPresenter taskPresenter = this.presenter;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(taskPresenter, "this$0");
        TaskView taskView = taskPresenter.view;
        Intrinsics.checkNotNullExpressionValue(error, "error");
        taskView.showError(error);
    }
}
