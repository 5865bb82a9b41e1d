/*
 * A Runnable that, when run, passes the stored BiometricRegistration to
 * BiometricRegistration.accessOnOutOfBandAuthentication. run and dispatch both reach that call
 * through runTarget. Only remainder 2295 acts; any other code does nothing and returns null.
 */
package app.auth;

public final class TargetRunnable implements Runnable {

    public final BiometricRegistration target;

    public TargetRunnable(BiometricRegistration target) {
        this.target = target;
    }

    private Object runTarget(int functionId, Object... args) {
        switch (functionId % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 2295:
                BiometricRegistration.accessOnOutOfBandAuthentication(target);
                break;
        }
        return null;
    }

    @Override
    public final void run() {
        runTarget(42839);
    }

    public Object dispatch(int i, Object... objArr) {
        return runTarget(i, objArr);
    }
}
