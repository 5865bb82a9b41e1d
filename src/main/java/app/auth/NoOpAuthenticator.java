/*
 * Singleton RegistrationPolicy.Option with a private constructor. The static initializer creates
 * the single instance, and getInstance fetches it through dispatch, which returns null when the
 * selector's remainder matches no case.
 */
package app.auth;

import unnamed.RegistrationPolicy;

public class NoOpAuthenticator implements RegistrationPolicy.Option {
    private static final RegistrationPolicy.Option INSTANCE;

    public static Object dispatch(int k, Object... args) {
        switch (k % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 3:
                return INSTANCE;
        }
        return null;
    }

    private NoOpAuthenticator() {}

    public static RegistrationPolicy.Option getInstance() {
        return (RegistrationPolicy.Option)dispatch(211411, new Object[0]);
    }

    static {
        INSTANCE = new NoOpAuthenticator();
    }
}
