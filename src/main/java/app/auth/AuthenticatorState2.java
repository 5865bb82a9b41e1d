/*
 * Abstract AuthenticatorDetails that also exposes an AuthStep state. The static create factory
 * sends a fixed selector through dispatchCreate, which builds a new AuthenticatorBuilder3 when the
 * remainder is 5 and otherwise returns null.
 */
package app.auth;

import unnamed.AuthenticatorPolicy;
import unnamed.AuthenticatorDetails;
import unnamed.ProtectionStatus;

public abstract class AuthenticatorState2 implements AuthenticatorDetails {
    public static AuthStep create() {
        return (AuthStep) dispatchCreate(130325);
    }

    public static Object dispatchCreate(int i, Object... objArr) {
        if (i % (EntropySource.nextInt2() ^ 0x512bda34) != 5) {
            return null;
        }
        return new AuthenticatorBuilder3();
    }

    public abstract Object invoke(int messageWhat, Object... objArr);

    @Override
    public abstract AuthenticatorPolicy authenticator();

    public abstract AuthStep getState();

    @Override
    public abstract ProtectionStatus authenticatorProtectionStatus();
}
