package app.ui.listener;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;

import app.api.RetrofitClient;
import app.api.model.ApiResponse;
import app.task.presenter.ErrorListener;
import app.task.presenter.ResponseListener;
import app.task.presenter.TaskPresenter;
import dorratra.java.infosec.FA2.R;
import dorratra.java.infosec.fa2.activity.TaskActivity;

import java.util.HashMap;

public final class TaskLoginClickListener implements View.OnClickListener {
    public final TaskActivity activity;

    public TaskLoginClickListener(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TextInputEditText usernameField = (TextInputEditText) activity.findViewById(R.id.etUsername);
        String username = String.valueOf(usernameField.getText());
        TextInputEditText passwordField = (TextInputEditText) activity.findViewById(R.id.etPassword);
        String password = String.valueOf(passwordField.getText());
        if (username.length() > 0 && password.length() > 0) {
            ((ProgressBar) activity.findViewById(R.id.progress)).setVisibility(View.VISIBLE);
            HashMap<String, String> params = new HashMap<>(3);
            params.put("USER", username);
            params.put("PASS", password);
            System.out.println("+++++++ params: " + params.keySet());
            TaskPresenter presenter = activity.presenter;
            i.b.j.a disposables = presenter.disposables.d ? new i.b.j.a() : presenter.disposables;
            i.b.d<ApiResponse> request = RetrofitClient.INSTANCE.getApiService().login(params).e(i.b.n.a.a_4);
            i.b.g_2 mainScheduler = i.b.i.a.a.a_4;
            if (mainScheduler == null) {
                throw new NullPointerException("scheduler == null");
            }
            disposables.c(request.a(mainScheduler).b(new ResponseListener(presenter), new ErrorListener(presenter)));
        } else {
            Toast.makeText(activity, "Please enter details!", Toast.LENGTH_SHORT).show();
        }
    }
}
