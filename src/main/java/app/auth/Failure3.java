/*
 * Abstract failure with a description and an optional cause. create routes through dispatch, which
 * builds an ExecutionFailure when the reduced code is 2 and returns null otherwise. The
 * ExecutionFailure wraps the exception through OptionalOf13.ofNullable.
 */
package app.auth;

import unnamed.AsmError;

import java.util.Optional;

import unnamed.FailureInfo;

public abstract class Failure3 implements FailureInfo, AsmError {
    public static Failure3 create(String description, Exception exception) {
        return (Failure3) dispatch(5794, description, exception);
    }

    public static Object dispatch(int i, Object... args) {
        if (i % (ConstantProvider.nextInt2() ^ 0x512bda34) != 2) {
            return null;
        }
        String description = (String) args[0];
        Exception exception = (Exception) args[1];
        return new ExecutionFailure(description, OptionalOf13.ofNullable(exception));
    }

    @Override
    public abstract Optional cause();

    @Override
    public abstract String description();
}
