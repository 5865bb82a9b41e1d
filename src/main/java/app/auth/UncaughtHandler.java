/*
 * Sends each uncaught exception, together with its thread, to UiHelper.onUncaughtError.
 */
package app.auth;

public final class UncaughtHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        UiHelper.onUncaughtError(thread, th);
    }
}
