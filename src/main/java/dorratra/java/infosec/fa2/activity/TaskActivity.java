/*
 * Acts as the presenter's view: it starts a request from its button and shows the outcome. A
 * successful response opens OtpActivity with the returned otp, while a failed response or an error
 * is shown as a toast. Both callbacks hide the progress indicator.
 */
package dorratra.java.infosec.fa2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonElement;

import app.core.feature.model.ApiResponse;
import app.ui.listener.TaskCloseClickListener;
import app.ui.listener.TaskLoginClickListener;
import app.task.presenter.TaskPresenter;
import app.task.presenter.TaskView;

import dorratra.java.infosec.FA2.R;

import kotlin.jvm.internal.Intrinsics;

public final class TaskActivity extends AppCompatActivity implements TaskView {
    public TaskPresenter presenter;

    @Override
    public void showResponse(ApiResponse apiResponse) {
        Intrinsics.checkNotNullParameter(apiResponse, "response");
        findViewById(R.id.progress).setVisibility(View.GONE);
        // When status is true, the response's otp becomes the "otp" extra that OtpActivity needs;
        // otherwise its message is shown in a long toast.
        if (apiResponse.status) {
            startActivity(new Intent(this, OtpActivity.class).putExtra("otp", apiResponse.otp));
        } else {
            Toast.makeText(this, apiResponse.message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_task);
        ((Toolbar) findViewById(R.id.toolbarTask)).setNavigationOnClickListener(new TaskCloseClickListener(this));
        // The presenter is created before the click listener is attached, and it holds this
        // activity as its view.
        this.presenter = new TaskPresenter(this);
        findViewById(R.id.btnCheckEncryptFlag).setOnClickListener(new TaskLoginClickListener(this));
    }

    @Override
    public void showError(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        findViewById(R.id.progress).setVisibility(View.GONE);
        // The throwable's own text is not shown, so every error gets the same fixed message.
        Toast.makeText(this, "Something went wrong!", Toast.LENGTH_LONG).show();
    }

    @Override
    public void showResult(JsonElement response) {
        // Beyond the null check, a result changes nothing on screen.
        Intrinsics.checkNotNullParameter(response, "response");
    }
}
