package dorratra.java.infosec.fa2.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import f.b.c.j_2;

import g.c.e.r;

import app.core.feature.model.ApiResponse;
import app.ui.listener.TaskCloseClickListener;
import app.ui.listener.TaskLoginClickListener;
import app.task.presenter.TaskPresenter;
import app.task.presenter.TaskView;

import dorratra.java.infosec.FA2.R;

import k.i.a.a;

public final class TaskActivity extends j_2 implements TaskView {
    public TaskPresenter presenter;

    @Override
    public void showResponse(ApiResponse apiResponse) {
        a.e(apiResponse, "response");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_task);
        ((Toolbar) findViewById(R.id.toolbarTask)).setNavigationOnClickListener(new TaskCloseClickListener(this));
        this.presenter = new TaskPresenter(this);
        ((Button) findViewById(R.id.btnCheckEncryptFlag)).setOnClickListener(new TaskLoginClickListener(this));
    }

    @Override
    public void showError(Throwable t) {
        a.e(t, "t");
        ((ProgressBar) findViewById(R.id.progress)).setVisibility(8);
        Toast.makeText(this, "Something went wrong!", 1).show();
    }

    @Override
    public void showResult(r response) {
        a.e(response, "response");
    }
}
