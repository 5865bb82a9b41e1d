/*
 * Abstract base for reportable errors: subclasses supply the description, error code and
 * exception, and cause() wraps that exception in an Optional. A static factory picks what to build
 * from the remainder of a message id.
 */
package app.auth;

import java.util.Optional;

import unnamed.Config;
import unnamed.ErrorTypes;

public abstract class BaseError2 implements ErrorTypes.ReportableError
{

    public static Object create(final int messageId, final Object... args)
    {
        // The divisor is a constant XORed with DispatchSeed.get(), so the case an id reaches
        // depends on that seed; any remainder other than 3 yields null.
        final int messageType = messageId % (0x512bda34 ^ DispatchSeed.get());
        final int switchVar = messageType;

        switch (switchVar)
        {
            case 3:
                return new ErrorBuilder.Details();
        }
        return null;
    }

    public static DispatchBase getInstance()
    {
        // A null result from the factory passes through the cast as null.
        return (DispatchBase)create(251955);
    }

    @Override
    public abstract String description();

    public abstract Object dispatchEvent(final int seed, final Object... args);

    public abstract Exception getException();

    @Override
    public abstract Config errorCode();

    /**
     * Empty when getException() returns null.
     */
    @Override
    public Optional<Exception> cause()
    {
        return Optional.ofNullable(getException());
    }
}
