/*
 * Describes an error by a text and an optional cause. create routes through dispatchStatic, which,
 * when the opcode's remainder against a ConstantProvider value is 2, builds a DescribedFailure2
 * from the description and the cause wrapped by OptionalWrap3.of. Any other remainder makes create
 * return null.
 */
package app.auth;

import java.util.Optional;

import unnamed.FailureInfo;

public abstract class ErrorInfo6 implements FailureInfo.Source, unnamed.DescribedError, unnamed.AuthFailure.Generic {
    @Override // unnamed.FailureInfo.Source
    public abstract Optional cause();

    @Override // unnamed.FailureInfo.Source
    public abstract String description();

    public static ErrorInfo6 create(String description, Exception cause) {
        return (ErrorInfo6) dispatchStatic(202722, description, cause);
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        if (opcode % (ConstantProvider.nextInt2() ^ 0x512bda34) != 2) {
            return null;
        }
        String str = (String) args[0];
        Exception exc = (Exception) args[1];
        // The cause reaches DescribedFailure2 only in the form OptionalWrap3.of gives it.
        return new DescribedFailure2(str, OptionalWrap3.of(exc));
    }
}
