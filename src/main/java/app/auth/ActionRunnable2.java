/*
 * Runs notifySuccess on the held FingerprintEnrollOperation, either directly as a Runnable or
 * through invoke.
 */
package app.auth;

public final class ActionRunnable2 implements Runnable {
    public final FingerprintEnrollOperation target;

    public ActionRunnable2(FingerprintEnrollOperation target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.notifySuccess();
    }

    public Object invoke(int r, Object... args) {
        // Reduce the code to select the operation
        int __opaque = r % (0x512bda34 ^ DispatchSeed.value());
        switch (__opaque) {
            // Only a remainder of 2295 calls notifySuccess. The args are ignored, and every code
            // returns null.
            case 2295:
                target.notifySuccess();
                return null;
            default: return null;
        }
    }
}
