/*
 * Runnable holding a verifier, a policy and a session. run passes a fixed opcode to runInternal,
 * which calls BiometricVerifier.verifyBiometric with the three fields only when the opcode reduces
 * to 2295 and otherwise does nothing. dispatch reaches the same code with any opcode.
 */
package app.auth;

import unnamed.AuthenticatorPolicy;
import unnamed.BiometricUserVerifier;

public final class CallbackRunnable6 implements Runnable {

    public final BiometricAuthSession result;
    public final AuthenticatorPolicy listener;
    public final BiometricUserVerifier context;

    public CallbackRunnable6(
            BiometricUserVerifier context, AuthenticatorPolicy b, BiometricAuthSession result) {
        this.context = context;
        this.listener = b;
        this.result = result;
    }

    private Object runInternal(int opcode, Object... rest) {
        int key = opcode % (EntropySource.nextInt2() ^ 0x512bda34);
        if (key != 2295) {
            return null;
        } else {
            BiometricVerifier.verifyBiometric(this.context, this.listener, this.result);
            return null;
        }
    }

    @Override
    public final void run() {
        runInternal(31255);
    }

    public Object dispatch(int key, Object... args) {
        return runInternal(key, args);
    }
}
