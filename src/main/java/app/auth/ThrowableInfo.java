/*
 * Describes an error as a description and an optional cause. create hands both to dispatch, which
 * for a remainder of 2 wraps the cause with OptionalWrapper and returns a BiometricErrorResult,
 * and otherwise returns null.
 */
package app.auth;

import java.util.Optional;

import unnamed.ErrorDetails;

public abstract class ThrowableInfo implements ErrorDetails {

    public static ThrowableInfo create(
            String description,
            Exception cause) {
        return (ThrowableInfo) dispatch(150594, description, cause);
    }

    // Selects the operation by the remainder of the given code.
    public static Object dispatch(int code, Object... args) {
        if (code % (DispatchKey.value() ^ 0x512bda34) != 2) {
            return null;
        }
        String description = (String) args[0];
        Exception cause = (Exception) args[1];
        return new BiometricErrorResult(description, OptionalWrapper.wrap(cause));
    }

    @Override
    public abstract Optional cause();

    @Override
    public abstract String description();
}
