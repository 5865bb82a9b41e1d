/*
 * Abstract ErrorApi.ErrorType exposing a description and an Optional cause; create may build a
 * FailureInfo8 from both arguments.
 */
package app.auth;

import java.util.Optional;

import unnamed.ErrorApi;

public abstract class FailureResult implements ErrorApi.ErrorType {

    public static FailureResult create(String description, Exception cause) {
        return (FailureResult) dispatchStatic(240371, description, cause);
    }

    @Override
    public abstract String description();

    @Override
    public abstract Optional<Exception> cause();

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x512bda34 ^ EntropySource.nextInt2())) {
            case 3:
                // The cause is wrapped through OptionalOf10.ofValue. This branch runs only for
                // remainder 3; other remainders return null.
                return new FailureInfo8((String) args[0], OptionalOf10.ofValue((Exception) args[1]));
        }
        return null;
    }
}
