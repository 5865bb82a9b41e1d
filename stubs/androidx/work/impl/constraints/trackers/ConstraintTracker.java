// Stands in for androidx.work:work-runtime's androidx.work.impl.constraints.trackers.ConstraintTracker
// (the callers only construct trackers).
package androidx.work.impl.constraints.trackers;

import android.content.Context;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public abstract class ConstraintTracker<T> {
    protected final Context appContext;
    protected final TaskExecutor taskExecutor;

    protected ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }
}
