/*
 * Callbacks a screen implements to receive an error, an ApiResponse or a parsed JSON result.
 */
package app.task.presenter;

import com.google.gson.JsonElement;

import app.core.feature.model.ApiResponse;

public interface TaskView {
    void showError(Throwable error);

    void showResponse(ApiResponse apiResponse);

    void showResult(JsonElement result);
}
