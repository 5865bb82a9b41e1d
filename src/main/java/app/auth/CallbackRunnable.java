/*
 * Runnable wrapper that, when run, may call RetryTask.run on the RetryTask captured at
 * construction.
 */
package app.auth;

public final class CallbackRunnable implements Runnable {

    public final RetryTask target;

    public CallbackRunnable(RetryTask target) {
        this.target = target;
    }

    @Override
    public final void run() {
        dispatch(97863);
    }

    private Object dispatch(int code, Object... args) {
        // Only remainder 2295 reaches RetryTask.run; any other remainder makes run return without
        // touching the target.
        if (code % (0x512bda34 ^ EntropySource.nextInt2()) != 2295) {
            return null;
        }
        RetryTask.run(target);
        return null;
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
