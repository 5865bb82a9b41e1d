/*
 * Runnable that captures an authentication callback and a Signature. When run, it hands both to
 * FingerprintAuthCallback.notifySignature, so the notification can be scheduled on a thread or
 * executor.
 */
package app.auth;

import java.security.Signature;

public final class SignatureTask implements Runnable {

    public final FingerprintAuthCallback owner;
    public final Signature signature;

    public SignatureTask(FingerprintAuthCallback owner, Signature signature) {
        this.owner = owner;
        this.signature = signature;
    }

    @Override
    public final void run() {
        dispatch(251351);
    }

    private Object dispatch(int salt, Object... args) {
        int selector = salt % (KeyProviderE.nextInt3() ^ 0x512bda34);
        // Any selector other than 2295 makes run a no-op.
        if (selector != 2295) {
            return null;
        }
        FingerprintAuthCallback.notifySignature(this.owner, this.signature);
        return null;
    }

    public Object dispatch2(int salt, Object... args) {
        return dispatch(salt, args);
    }
}
