// Stands in for androidx.work:work-runtime's androidx.work.impl.utils.taskexecutor.TaskExecutor
// (only passed along by the callers).
package androidx.work.impl.utils.taskexecutor;

public interface TaskExecutor {
}
