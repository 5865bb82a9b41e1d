package app.auth;

import android.content.res.Resources;
import android.os.Handler;

/**
 * Targets of the tasks that the SDK posts to the main thread: each hands the failure it is given
 * back to that thread, and {@link #divideCounter()} divides by the level that
 * {@link ReflectionHelper3#setLevel(int)} set (a level of 0 makes it fail).
 */
public final class UiHelper {
    public static int divisor;
    private static int counter;
    private static int upperText;
    private static int editText;

    private UiHelper() {}

    public static void divideCounter() {
        counter = counter / divisor;
    }

    public static void updateUpperText() {
        upperText++;
    }

    public static void showEditText() {
        editText++;
    }

    public static void invokeOnHandler(Handler handler, Runnable task) {
        handler.post(task);
    }

    public static void rethrowError(Error error) {
        throw error;
    }

    public static void rethrowNpe(NullPointerException exception) {
        throw exception;
    }

    public static void onResourceNotFound(Resources.NotFoundException exception) {
        throw exception;
    }

    public static void onClassNotFound(ClassNotFoundException cause) {
        ThrowUtils.sneakyThrow(cause);
    }

    public static void onUncaughtError(Thread thread, Throwable error) {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        } else {
            ThrowUtils.sneakyThrow(error);
        }
    }
}
