/*
 * An authentication failure value that carries a description and an optional cause. The static
 * factory routes through createInternal, which reduces a request code by a runtime key and picks a
 * case. The case shown builds a FailureDetail whose cause is wrapped as a present Optional.
 */
package app.auth;

import java.util.Optional;

import unnamed.Failure;

public abstract class AuthFailure6 implements Failure, unnamed.ErrorResult {

    public static Object createInternal(int code, Object... args) {
        // The code is reduced modulo a key that is read at runtime. Any code that does not land on
        // the single case falls through and returns null.
        switch (code % (DispatchKey.get() ^ 0x512bda34)) {
            case 2:
                String description = (String) args[0];
                FidoUafException cause = (FidoUafException) args[1];
                // The cause is wrapped as a present Optional, so callers of cause() get a
                // non-empty Optional holding exactly the exception that was passed in.
                return new FailureDetail(description, OptionalFactory33.wrapPresent(cause));
        }
        return null;
    }

    /** Creates a failure with the given cause. */
    public static AuthFailure6 create(String description, FidoUafException cause) {
        // The result is cast directly, so a code that does not reach the FailureDetail case yields
        // null rather than an exception.
        return (AuthFailure6) createInternal(8690, description, cause);
    }

    @Override
    public abstract String description();

    @Override
    public abstract Optional cause();
}
