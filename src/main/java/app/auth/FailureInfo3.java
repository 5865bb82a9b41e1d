/*
 * Abstract error description with a text and an optional cause. create passes both values to
 * dispatchStatic. For a matching code, dispatchStatic wraps the exception with
 * OptionalWrapper23.ofNullable and builds an ErrorValue; otherwise it returns null.
 */
package app.auth;

import unnamed.AsmError;

import java.util.Optional;

import unnamed.ErrorDescription;

public abstract class FailureInfo3
    implements ErrorDescription, AsmError {

    public FailureInfo3()
    {
    }

    @Override
    public abstract String description();

    @Override
    public abstract Optional cause();

    public static FailureInfo3 create(final String description, final Exception ex)
    {
        return (FailureInfo3)dispatchStatic(130323, new Object[] {
            description, ex
        });
    }

    public static Object dispatchStatic(final int code, final Object... args)
    {
        switch(code % (Constants.seed() ^ 0x512bda34))
        {
        case 3:
            // args must hold the description first and the exception second, matching the order
            // create uses.
            final String description = (String)args[0];
            final Exception ex = (Exception)args[1];
            return new ErrorValue(description, OptionalWrapper23.ofNullable(ex));
        }
        return null;
    }

}
