package app.task.presenter;

import com.google.gson.JsonElement;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ResultListener implements Consumer {
    public final TaskPresenter presenter;

    public ResultListener(TaskPresenter taskPresenter) {
        this.presenter = taskPresenter;
    }

    @Override
    public final void accept(Object obj) {
        TaskPresenter taskPresenter = this.presenter;
        JsonElement result = (JsonElement) obj;
        Intrinsics.checkNotNullParameter(taskPresenter, "this$0");
        TaskView taskView = taskPresenter.view;
        Intrinsics.checkNotNullExpressionValue(result, "result");
        taskView.showResult(result);
    }
}
