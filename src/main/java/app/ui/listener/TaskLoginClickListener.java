/*
 * The login-button handler for the task screen. When both username and password are non-empty, it
 * shows the progress view and sends them as USER and PASS in a login call through RetrofitClient.
 * The call runs on the IO scheduler, and its result arrives on the main thread at ResponseListener
 * or ErrorListener, both built around the activity's presenter. Empty input only shows a toast,
 * and no request is made.
 */
package app.ui.listener;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;

import app.api.RetrofitClient;
import app.core.feature.model.ApiResponse;
import app.task.presenter.ErrorListener;
import app.task.presenter.ResponseListener;
import app.task.presenter.TaskPresenter;
import dorratra.java.infosec.FA2.R;
import dorratra.java.infosec.fa2.activity.TaskActivity;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public final class TaskLoginClickListener implements View.OnClickListener {
    public final TaskActivity activity;

    public TaskLoginClickListener(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TextInputEditText usernameField = activity.findViewById(R.id.etUsername);
        // String.valueOf turns a null getText() into the text "null", which then passes the length
        // check below.
        String username = String.valueOf(usernameField.getText());
        TextInputEditText passwordField = activity.findViewById(R.id.etPassword);
        String password = String.valueOf(passwordField.getText());
        if (username.length() > 0 && password.length() > 0) {
            activity.findViewById(R.id.progress).setVisibility(View.VISIBLE);
            HashMap<String, String> params = new HashMap<>(3);
            params.put("USER", username);
            params.put("PASS", password);
            // Only the key set is printed, so this line shows USER and PASS but not their values.
            System.out.println("+++++++ params: " + params.keySet());
            TaskPresenter presenter = activity.presenter;
            // If the presenter's CompositeDisposable is already disposed, a fresh one is made
            // here. It is not stored back on the presenter, so this subscription is held only by
            // that local container.
            CompositeDisposable disposables = presenter.disposables.isDisposed() ? new CompositeDisposable() : presenter.disposables;
            Observable<ApiResponse> request = RetrofitClient.INSTANCE.getApiService().login(params).subscribeOn(Schedulers.io());
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            if (mainScheduler == null) {
                throw new NullPointerException("scheduler == null");
            }
            // Adding the subscription to the container means that disposing the container cancels
            // a request still in flight.
            disposables.add(request.observeOn(mainScheduler).subscribe(new ResponseListener(presenter), new ErrorListener(presenter)));
        } else {
            Toast.makeText(activity, "Please enter details!", Toast.LENGTH_SHORT).show();
        }
    }
}
