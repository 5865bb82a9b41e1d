/*
 * Packages a FailureReporter2 and an AttestationInfo into a Runnable whose dispatcher, on case
 * 2295, passes both to FailureReporter2.notifyFailure; run and invoke both route through it.
 */
package app.auth;

public final class DeferredCall implements Runnable {
    public final FailureReporter2 reporter;
    public final AttestationInfo info;

    public DeferredCall(FailureReporter2 failureReporter2, AttestationInfo attestationInfo) {
        this.reporter = failureReporter2;
        this.info = attestationInfo;
    }

    private Object doCall(int selector, Object... args) {
        // The case is chosen by the selector modulo a value derived from EntropySource.nextInt2();
        // any other result returns null with no side effect.
        switch (selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2295:
                FailureReporter2.notifyFailure(this.reporter, this.info);
                return null;
            default:
                return null;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        doCall(63111);
    }

    public Object invoke(int selector, Object... args) {
        return doCall(selector, args);
    }
}
