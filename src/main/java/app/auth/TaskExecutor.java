/*
 * Abstraction for running a Runnable, with a second method that also takes a Duration.
 */
package app.auth;

public interface TaskExecutor
{
    void execute(final Runnable p0);
    
    void executeWithListener(final Runnable p0, final Duration p1);
}
