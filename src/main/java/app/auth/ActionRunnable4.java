/*
 * Runnable that keeps an owner and a callback. When run, it sends a fixed code through dispatch,
 * which calls KeyAttestationValidator.notifySuccess with both of them when the code's remainder
 * selects that branch.
 */
package app.auth;

import unnamed.AttestationOutcome;

public final class ActionRunnable4 implements Runnable {
    public final KeyAttestationValidator owner;
    public final AttestationOutcome callback;

    public ActionRunnable4(KeyAttestationValidator owner, AttestationOutcome callback) {
        this.owner = owner;
        this.callback = callback;
    }

    private Object dispatch(int i, Object... objArr) {
        // The divisor is computed at call time from EntropySource.nextInt2(). Any other remainder
        // does nothing and returns null.
        if (i % (EntropySource.nextInt2() ^ 0x512BDA34) == 2295) {
            KeyAttestationValidator.notifySuccess(this.owner, this.callback);
        }
        return null;
    }

    @Override
    public final void run() {
        dispatch(138407, new Object[0]);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
