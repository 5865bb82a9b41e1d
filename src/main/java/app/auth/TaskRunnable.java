package app.auth;

/** Tells the waiting password enrolment check that the password passed the policy. */
public final class TaskRunnable implements Runnable {
    public final ValueHolder4 target;

    public TaskRunnable(ValueHolder4 target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.refresh();
    }
}
