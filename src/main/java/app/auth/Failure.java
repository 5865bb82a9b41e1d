/*
 * Abstract error type that joins ErrorInfo and AsmError. create passes the description and cause
 * to the static dispatch, whose case 2 builds a DescribedError3 with the cause wrapped by
 * NullableOptional5.ofNullable. Any other remainder gives null.
 */
package app.auth;

import unnamed.AsmError;

import java.util.Optional;

import unnamed.ErrorInfo;

public abstract class Failure implements ErrorInfo, AsmError {
    public static Failure create(String description, Exception cause) {
        return (Failure) dispatch(49234, description, cause);
    }

    public static Object dispatch(int selector, Object... args) {
        switch (selector % (SelectorSalt.value() ^ 0x512bda34)) {
            case 2:
                String description = (String) args[0];
                Exception cause = (Exception) args[1];
                return new DescribedError3(description, NullableOptional5.ofNullable(cause));
            default:
                return null;
        }
    }

    @Override // unnamed.ErrorInfo
    public abstract Optional cause();

    @Override // unnamed.ErrorInfo
    public abstract String description();
}
