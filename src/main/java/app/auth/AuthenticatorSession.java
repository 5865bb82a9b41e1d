/*
 * Abstract base for AuthenticatorDetails that adds a selector-based dispatch and a snapshot into a
 * ConfigBuilder27. newInstance passes a fixed number to the static dispatch2, whose case 3 creates
 * an AuthenticatorBuilder. When the remainder reaches no case, newInstance returns null.
 */
package app.auth;

import unnamed.AuthenticatorDetails;
import unnamed.AuthenticatorPolicy;
import unnamed.ProtectionStatus;

public abstract class AuthenticatorSession implements AuthenticatorDetails {
    @Override // unnamed.AuthenticatorDetails
    public abstract AuthenticatorPolicy authenticator();

    @Override // unnamed.AuthenticatorDetails
    public abstract ProtectionStatus authenticatorProtectionStatus();

    public abstract Object dispatch(int selector, Object... args);

    public abstract ConfigBuilder27 snapshot();

    public static ConfigBuilder27 newInstance() {
        return (ConfigBuilder27) dispatch2(254851, new Object[0]);
    }

    public static Object dispatch2(int selector, Object... args) {
        switch (selector % (SelectorSalt.value() ^ 0x512bda34)) {
            case 3:
                return new AuthenticatorBuilder();
            default:
                return null;
        }
    }
}
