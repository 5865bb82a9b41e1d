/*
 * Abstract credential store whose static of() factory goes through the keyed invoke dispatcher,
 * which wraps the given AuthenticatorPolicy in a new AuthenticatorInfo3.
 */
package app.auth;

import unnamed.AuthenticatorPolicy;
import unnamed.CredentialStore;

public abstract class AuthenticatorHolder
implements CredentialStore {
    public static AuthenticatorHolder of(AuthenticatorPolicy authenticatorPolicy) {
        return (AuthenticatorHolder) AuthenticatorHolder.invoke(101363, authenticatorPolicy);
    }

    @Override
    public abstract AuthenticatorPolicy authenticator();

    // Only the key used by of() builds an instance; every other key yields null.
    public static Object invoke(int i, Object... objArray) {
        // The key is reduced modulo a divisor derived from EntropySource.nextInt2(), and only a
        // remainder of 3 builds the instance.
        if (i % (EntropySource.nextInt2() ^ 0x512bda34) != 3) {
            return null;
        }
        AuthenticatorPolicy authenticatorPolicy = (AuthenticatorPolicy) objArray[0];
        return new AuthenticatorInfo3(authenticatorPolicy);
    }
}
