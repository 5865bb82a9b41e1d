// Stands in for com.google.android.gms.tasks.Task (Play services tasks, play-services-tasks AAR,
// not on Maven Central): the result of an asynchronous call. Only the members the app uses.
// Listeners added to a task that has already finished run at once on the calling thread.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);
}
