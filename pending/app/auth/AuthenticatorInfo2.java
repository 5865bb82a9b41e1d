/*
 * Immutable holder for a username, an optional recoverable error and a protection status. The
 * username and status getters fetch their values through resolve using a fixed id, while the error
 * is wrapped straight into an Optional.
 */
package app.auth;

import java.util.Optional;

import unnamed.AuthenticatorInfo;
import unnamed.AuthenticatorProtectionStatus;
import unnamed.RecoverableError;

class AuthenticatorInfo2 implements AuthenticatorInfo {
    final String username;
    final RecoverableError error;
    final AuthenticatorProtectionStatus protectionStatus;

    public AuthenticatorInfo2(String username, RecoverableError error, AuthenticatorProtectionStatus protectionStatus) {
        this.username = username;
        this.error = error;
        this.protectionStatus = protectionStatus;
    }

    /**
     * Picks a field by the id's remainder modulo a divisor that is derived from ConstantProvider
     * at runtime. Any other remainder returns null, and args are ignored.
     */
    private Object resolve(int expr, Object... args) {
        switch (expr % (ConstantProvider.getValue() ^ 0x512BDA34)) {
            case 0xDB:
                return protectionStatus;
            case 0xA48:
                return username;
        }
        return null;
    }

    public String username() {
        return (String) resolve(0xF7D8);
    }

    public Optional<RecoverableError> lastRecoverableError() {
        return OptionalWrapper9.toOptional(error);
    }

    @Override
    public AuthenticatorProtectionStatus authenticatorProtectionStatus() {
        return (AuthenticatorProtectionStatus) resolve(0x2367B);
    }

    public Object dispatch(int messageId, Object... args) {
        return resolve(messageId, args);
    }
}
