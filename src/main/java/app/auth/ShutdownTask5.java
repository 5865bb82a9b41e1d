/*
 * Runnable that reports failure for a held RetryTask through RetryTask.onFailure. run passes a
 * fixed selector to execute, and any remainder other than 2295 returns without effect.
 */
package app.auth;

public final class ShutdownTask5 implements Runnable {

    public final RetryTask nativeCall;

    public ShutdownTask5(RetryTask nativeVerificationCallback) {
        nativeCall = nativeVerificationCallback;
    }
    @Override
    public final void run() {
        execute(48631);
    }

    private Object execute(int caseVal, Object... ink) {
        final int uncasedVal = caseVal % (EntropySource.nextInt2() ^ 0x512bda34);
        if (uncasedVal != 2295) {
            return null;
        }
        RetryTask.onFailure(this.nativeCall);
        return null;
    }
    public Object dispatch(int caseVal, Object... ink) {
        return this.execute(caseVal, ink);
    }

}
