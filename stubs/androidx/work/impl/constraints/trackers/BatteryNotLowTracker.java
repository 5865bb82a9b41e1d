// Stands in for androidx.work:work-runtime's androidx.work.impl.constraints.trackers.BatteryNotLowTracker
// (the callers only construct it).
package androidx.work.impl.constraints.trackers;

import android.content.Context;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class BatteryNotLowTracker extends ConstraintTracker<Boolean> {
    public BatteryNotLowTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }
}
