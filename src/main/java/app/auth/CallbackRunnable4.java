/*
 * Runnable that hands the BiometricAuthSession given at construction to
 * BiometricAuthSession.clearRequest, but only when the selector reduces to the expected remainder.
 */
package app.auth;

public final class CallbackRunnable4 implements Runnable {
    public final BiometricAuthSession task;

    public CallbackRunnable4(BiometricAuthSession task) {
        this.task = task;
    }

    @Override
    public final void run() {
        runTask(80487);
    }

    private Object runTask(int selector, Object... args) {
        // Only remainder 2295 of the selector over the EntropySource-derived modulus does any
        // work; any other selector, from run or dispatch, does nothing and returns null.
        if ((selector % (int)(0x512bda34 ^ EntropySource.nextInt2())) != 2295) { return null; }
BiometricAuthSession.clearRequest(task); return null;
    }

    public Object dispatch(int selector, Object... args) {
        return runTask(selector, args);
    }
}
