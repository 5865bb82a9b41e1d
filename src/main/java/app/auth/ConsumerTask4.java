/*
 * Runnable that, when run, hands its stored BiometricRegistration and Consumer to a static method
 * of BiometricRegistration through a single-case dispatch, with the case picked by a run-time
 * divisor.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerTask4
        implements Runnable {
    public final BiometricRegistration owner;
    public final Consumer callback;

    public ConsumerTask4(BiometricRegistration biometricRegistration, Consumer consumer) {
        this.owner = biometricRegistration;
        this.callback = consumer;
    }

    private Object dispatch(int n, Object ... objectArray) {
        // Only one case exists; any other remainder does nothing and returns null.
        switch (n % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 2295: {
                BiometricRegistration.$r8$lambda$Vq5mwZK6QaDOp5pRExcjUYBPQyc(this.owner, this.callback);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void run() {
        this.dispatch(51527);
    }

    /**
     * Lets callers reach dispatch with an opcode of their own.
     */
    public Object invoke(int n, Object ... objectArray) {
        return this.dispatch(n, objectArray);
    }
}
