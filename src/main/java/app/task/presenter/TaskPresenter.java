/*
 * Holds the view that the error, response and result listeners reach through presenter.view, along
 * with a CompositeDisposable.
 */
package app.task.presenter;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

public final class TaskPresenter {
    public CompositeDisposable disposables = new CompositeDisposable();
    public final TaskView view;

    public TaskPresenter(TaskView taskView) {
        // A null view is rejected here, and the field is final, so the listeners never see a null
        // view.
        Intrinsics.checkNotNullParameter(taskView, "activity");
        this.view = taskView;
    }
}
