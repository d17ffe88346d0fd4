/*
 * Forwards an error that reaches this RxJava consumer to the view of the presenter it was built
 * with.
 */
package app.task.presenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorListener implements Consumer {
    public final TaskPresenter presenter;

    public ErrorListener(TaskPresenter taskPresenter) {
        this.presenter = taskPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // A non-Throwable item fails this cast, and the checks below throw when the presenter or
        // the error is null.
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullExpressionValue(error, "error");
        presenter.view.showError(error);
    }
}
