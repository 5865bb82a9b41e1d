/*
 * An abstract holder of a session and signing options. create obtains a new SessionBuilderImpl
 * through createImpl, which returns it only when the code's remainder by the seed-derived divisor
 * is 6, and null otherwise.
 */
package app.auth;

import unnamed.BiometricPromptInfo;

public abstract class TransportFactory {

    public abstract BiometricPromptInfo getSession();

    public abstract SignedPayload getOptions();

    /**
     * Creates a new builder for a {@link TransportFactory}.
     * @return a new builder.
     */
    public static ResultBuilder2 create() {
        return (ResultBuilder2) createImpl(266438);
    }

    public static Object createImpl(int what, Object... args) {
        if (what % (RandomSeedDispatcher.seed() ^ 0x512bda34) != 6) {
            return null;
        }
        return new SessionBuilderImpl();
    }

    public abstract Object dispatch(int what, Object... args);
}
