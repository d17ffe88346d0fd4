/*
 * Hands each JsonElement that reaches this RxJava consumer to the presenter's view as a result.
 */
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
        // A non-JsonElement fails this cast, and the two checks then reject a null presenter or a
        // null result before showResult runs.
        JsonElement result = (JsonElement) obj;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullExpressionValue(result, "result");
        presenter.view.showResult(result);
    }
}
