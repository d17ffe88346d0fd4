/*
 * Delivers each ApiResponse that reaches this RxJava consumer to the presenter's view, unchanged
 * and unfiltered.
 */
package app.task.presenter;

import app.core.feature.model.ApiResponse;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseListener implements Consumer {
    public final TaskPresenter presenter;

    public ResponseListener(TaskPresenter taskPresenter) {
        this.presenter = taskPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Any other item type fails this cast with ClassCastException, and a null presenter or
        // response stops at the checks before the view is touched.
        ApiResponse apiResponse = (ApiResponse) obj;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullExpressionValue(apiResponse, "result");
        presenter.view.showResponse(apiResponse);
    }
}
