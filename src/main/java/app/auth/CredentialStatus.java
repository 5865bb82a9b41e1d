/*
 * Immutable holder of a username, an optional last recoverable error and a protection status,
 * exposed through the AuthenticatorStatus accessors.
 */
package app.auth;

import java.util.Optional;

import unnamed.AuthenticatorStatus;
import unnamed.ProtectionStatus;
import unnamed.RecoverableError;

class CredentialStatus implements AuthenticatorStatus {
    final String username;

    final RecoverableError lastRecoverableError;

    final ProtectionStatus authenticatorProtectionStatus;


    /**
     * The errorData argument is stored as the protection status; none of the arguments is checked
     * for null.
     */
    public CredentialStatus(String username, RecoverableError lastRecoverableError, ProtectionStatus errorData) {
        this.username = username;
        this.lastRecoverableError = lastRecoverableError;
        this.authenticatorProtectionStatus = errorData;
    }

    public Object dispatch(int raw, Object... args) {
        return dispatch2(raw, args);
    }
    private Object dispatch2(int raw, Object... args) {
        // Case 220 yields the protection status and case 2632 the username; other remainders give
        // null.
        switch (raw %(ConstantProvider.nextInt2() ^ 0x512bda34)) {
        case 220:{
            return this.authenticatorProtectionStatus;
        }
        case 2632:{
            return this.username;
        }
        }
        return null;
    }

    @Override
    public ProtectionStatus authenticatorProtectionStatus() {
        return (ProtectionStatus) dispatch2(168188);
    }

    @Override
    public Optional<RecoverableError> lastRecoverableError() {
        // Unlike the other accessors, this one reads its field directly instead of going through
        // dispatch2, wrapping it via OptionalFactory18.
        return OptionalFactory18.ofNullable(this.lastRecoverableError);
    }

    @Override
    public String username() {
        return (String) dispatch2(34488);
    }
}
