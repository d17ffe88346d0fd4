package app.task.presenter;

import k.i.a.a;

public final class TaskPresenter {
    public i.b.j.a disposables = new i.b.j.a();
    public final TaskView view;

    public TaskPresenter(TaskView taskView) {
        a.e(taskView, "activity");
        this.view = taskView;
    }
}
