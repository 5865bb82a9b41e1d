/*
 * Immutable UserLookup that pairs a username with a last recoverable error; username() reads its
 * field through a code-checked dispatch, and lastRecoverableError wraps the stored error in an
 * Optional.
 */
package app.auth;

import java.util.Optional;

import unnamed.UserLookup;
import unnamed.ErrorRecord;

class UserInfo implements UserLookup {
    final String username;
    final ErrorRecord lastError;

    public UserInfo(String username, ErrorRecord d) {
        this.username = username;
        // Stored without a null check, so lastError may be null.
        this.lastError = d;
    }

    private Object dispatch(int i, Object... objArr) {
        if (i % (DispatchSeed.value() ^ 0x512bda34) != 2632) {
            return null;
        }
        return this.username;
    }

    public Optional<ErrorRecord> lastRecoverableError() {
        return NullableWrapper2.optionalOf(this.lastError);
    }

    public String username() {
        return (String) dispatch(205352, new Object[0]);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
