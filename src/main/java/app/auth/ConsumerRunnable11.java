/*
 * Captures a consumer and a RegistrationPolicy so that running it passes both to a static helper
 * on AsmAuthenticationProcessor. Both run and invoke share one token-keyed switch.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.RegistrationPolicy;

public final class ConsumerRunnable11 implements Runnable {

    public final Consumer<Object> consumer;

    public final RegistrationPolicy argument;

    public ConsumerRunnable11(Consumer<Object> c, RegistrationPolicy p) {
        super();
        consumer = c;
        argument = p;
    }

    private Object execute(int token, Object... args) {
        // Only a token whose remainder under the runtime modulus is 2295 makes the call; any other
        // token returns null with no effect.
        switch (token % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2295: {
                AsmAuthenticationProcessor.$r8$lambda$NDjtg0BiWYvWnxk2BzoKfl5J514(consumer, argument);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void run() {
        execute(60215);
    }

    public final Object invoke(int token, Object... outer) {
        return execute(token, outer);
    }
}
