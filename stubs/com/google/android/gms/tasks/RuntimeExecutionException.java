// Stands in for com.google.android.gms.tasks.RuntimeExecutionException (Play services tasks):
// thrown by getResult() of a task that failed, with the failure as cause.
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
