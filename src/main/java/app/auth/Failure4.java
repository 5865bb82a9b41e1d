/*
 * Abstract failure report that pairs a description with an optional cause. create hands a username
 * and a FidoUafException to dispatchStatic, whose case 2 builds an AuthFailure4 with the exception
 * wrapped by OptionalOf6.
 */
package app.auth;

import java.util.Optional;

import unnamed.FailureInfo;

public abstract class Failure4 implements FailureInfo, unnamed.ErrorReport {

    public static Failure4 create(String username, FidoUafException exception) {
        return (Failure4) dispatchStatic(173762, username, exception);
    }

    public static Object dispatchStatic(int code, Object... args) {
        // The case is the code modulo a value derived from EntropySource.nextInt2(), so any other
        // remainder returns null.
        int commandId = code % (EntropySource.nextInt2() ^ 0x512bda34);

        switch (commandId) {
            case 2: {
                String username = (String) args[0];
                FidoUafException exception = (FidoUafException) args[1];
                return new AuthFailure4(username, OptionalOf6.optionalOf(exception));
            }
        }

        return null;
    }

    @Override
    public abstract Optional cause();

    @Override
    public abstract String description();

}
