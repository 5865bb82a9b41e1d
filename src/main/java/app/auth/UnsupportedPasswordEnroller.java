/*
 * PasswordEnroller that supports none of its operations: enrolling, the valid-credentials
 * notification and the policy query all route through invoke, whose handled cases each throw an
 * IllegalStateException with a decoded message. A remainder outside those cases makes invoke
 * return null, so the call returns normally and passwordPolicy yields null.
 */
package app.auth;

import unnamed.PasswordEnroller;
import unnamed.PasswordRequest;
import unnamed.PasswordListener;
import unnamed.PasswordPolicy;

public class UnsupportedPasswordEnroller implements PasswordEnroller {
    public static Object createException(int code, Object... args) {
        // Returns null unless the reduced code equals 2; the exception is only built here, and
        // callers of illegalState throw it.
        if (code % (KeyGenerator.getInt() ^ 0x512bda34) != 2) return null;
        return new IllegalStateException(
                SystemUtil2.decodeShifted(
                        "",
                        (short) (SeedGenerator.getIntValue() ^ 0x63a),
                        (short) (SeedGenerator.getIntValue() ^ 23675)
                )
        );
    }

    // Every supported member code fails with the same exception.
    private Object invoke(int code, Object... args) {
        switch (code % (KeyGenerator.getInt() ^ 0x512bda34)) {
            case 626: {
                // Both arguments are cast first, so a wrongly typed argument fails with
                // ClassCastException instead.
                PasswordRequest password = (PasswordRequest) args[0];
                PasswordListener data = (PasswordListener) args[1];
                throw illegalState();
            }
            case 1970: {
                throw illegalState();
            }
            case 2008: {
                throw illegalState();
            }
        }
        return null;
    }

    private static IllegalStateException illegalState() {
        return (IllegalStateException) createException(107154);
    }

    @Override
    public void enrollPassword(PasswordRequest init, PasswordListener config) {
        invoke(235202, init, config);
    }

    @Override
    public void onValidCredentialsProvided() {
        invoke(85954);
    }

    @Override
    public PasswordPolicy passwordPolicy() {
        return (PasswordPolicy) invoke(22280);
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }
}
