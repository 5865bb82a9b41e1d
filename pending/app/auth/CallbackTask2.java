/*
 * Runnable that, when run, passes a fixed key to runTask, whose one real branch calls
 * AuthenticatorSelectionFlow.cancelAuthenticator with the stored owner and callback.
 */
package app.auth;

import unnamed.CallbackHandle;

public final class CallbackTask2 implements Runnable {
    public final CallbackHandle callback;
    public final AuthenticatorSelectionFlow owner;

    public CallbackTask2(AuthenticatorSelectionFlow owner, CallbackHandle callback) {
        this.owner = owner;
        this.callback = callback;
    }

    private Object runTask(int i, Object[] objArr) {
        // The branch comes from the key's remainder against a divisor computed on each call; any
        // other remainder does nothing and returns null.
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2295:
                AuthenticatorSelectionFlow.cancelAuthenticator(this.owner, this.callback);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        runTask(245559, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return runTask(i, objArr);
    }
}
