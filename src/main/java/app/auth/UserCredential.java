/*
 * Credential policy value that holds a username and an optional last recoverable error. The
 * username is read back through a selector switch with a single case. The error is exposed wrapped
 * in an Optional.
 */
package app.auth;

import java.util.Optional;

import unnamed.BuilderApi;
import unnamed.CredentialPolicy;

class UserCredential implements CredentialPolicy {
    final String username;
    final BuilderApi lastError;

    public UserCredential(String username, BuilderApi lastError) {
        this.username = username;
        this.lastError = lastError;
    }

    private Object dispatch(int selector, Object... args) {
        switch (selector % (DispatchKey.value() ^ 0x512bda34)) {
        case 2632:
            return this.username;
        default:
            return null;
        }
    }

    public String username() {
        // Casts the switch result, so a selector that misses case 2632 makes username() return
        // null.
        return (String) dispatch(106888);
    }

    @Override
    public Optional<BuilderApi> lastRecoverableError() {
        // Wraps the stored error on each call; no Optional is kept in a field.
        return OptionalOfNullable4.wrapNullable(this.lastError);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
