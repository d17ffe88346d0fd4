package app.task.presenter;

import kotlin.jvm.internal.Intrinsics;

public final class TaskPresenter {
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public final TaskView view;

    public TaskPresenter(TaskView taskView) {
        Intrinsics.checkNotNullParameter(taskView, "activity");
        this.view = taskView;
    }
}
