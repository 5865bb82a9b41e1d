/*
 * Abstract ErrorDescriptor exposing a description and an optional cause. Its static create passes
 * the message and exception to dispatchCreate. There, case 3 builds an AuthFailure2 holding the
 * message and the exception wrapped by OptionalWrapper.wrap, and other reduced op codes return
 * null.
 */
package app.auth;

import java.util.Optional;

import unnamed.ErrorDescriptor;

public abstract class ThrowableDescriptor implements ErrorDescriptor {
    public static ThrowableDescriptor create(String message, ReasonedException reasoned) {
        return (ThrowableDescriptor) dispatchCreate(55027, message, reasoned);
    }

    @Override
    public abstract String description();

    @Override
    public abstract Optional cause();

    public static Object dispatchCreate(int op, Object... args) {
        int seed = EntropySource.nextInt2() ^ 0x512bda34;
        switch (op % seed) {
            case 3:
                final String message = (String) args[0];
                final ReasonedException reasoned = (ReasonedException) args[1];
                return new AuthFailure2(message, OptionalWrapper.wrap(reasoned));
            default:
                return null;
        }
    }
}
