/*
 * Captures a registration and an authentication result, so that
 * BiometricRegistration.accessNotifyResult can be called with both later as a single Runnable, for
 * example on another thread.
 */
package app.auth;

import unnamed.AuthenticationResult;

public final class ScheduledAction implements Runnable {
    public final BiometricRegistration registration;
    public final AuthenticationResult result;

    public ScheduledAction(BiometricRegistration biometricRegistration, AuthenticationResult registrationResult) {
        this.registration = biometricRegistration;
        this.result = registrationResult;
    }

    private Object runScheduled(int i, Object... os) {
        // Only a selector with remainder 2295 delivers the result. run supplies its own fixed
        // selector, while invoke forwards whatever selector the caller gives.
        if (i % (EntropySource.nextInt2() ^ 0x512bda34) != 2295) {
            return null;
        }
        BiometricRegistration.accessNotifyResult(this.registration, this.result);
        return null;
    }

    @Override
    public final void run() {
        runScheduled(202119, new Object[0]);
    }

    public Object invoke(int i, Object... os) {
        return runScheduled(i, os);
    }
}
