/*
 * Abstract failure type whose subclasses supply cause and description. The static create passes a
 * description and a ReasonedException through dispatchStatic, whose matching case builds an
 * ErrorDetails with the cause wrapped by OptionalFactory14.of.
 */
package app.auth;

import java.util.Optional;

import unnamed.FailureApi;

public abstract class ErrorFactory3 implements FailureApi.Failure {
    public static Object dispatchStatic(int k, Object... args) {
        switch (k % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 2:
                String description = (String)args[0];
                ReasonedException cause = (ReasonedException)args[1];
                return new ErrorDetails(description, OptionalFactory14.of(cause));
        }
        return null;
    }

    public static ErrorFactory3 create(String description, ReasonedException cause) {
        // If the selector's remainder matches no case, dispatchStatic returns null and create
        // returns null.
        return (ErrorFactory3)dispatchStatic(101362, new Object[] { description, cause });
    }

    @Override
    public abstract Optional cause();

    @Override
    public abstract String description();
}
