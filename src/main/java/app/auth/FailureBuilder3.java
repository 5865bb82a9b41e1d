/*
 * Mutable builder for OperationOutcome.Failure that holds a message and an optional cause. Each
 * public method forwards a fixed code to dispatch94, which switches on that code modulo a value
 * derived from the seed. One case stores the message and rejects null. One stores the cause. One
 * builds a FailureResult5 once a message is set. Two re-enter createResult or withKey. Unmatched
 * keys go to ErrorBuilder4.invoke.
 */
package app.auth;

import unnamed.OperationOutcome;

final class FailureBuilder3 extends ErrorBuilder4
{

    public FailureBuilder3()
    {
    }

    @Override
    public OperationOutcome.Failure build()
    {
        return (OperationOutcome.Failure)dispatch94(171130);
    }

    @Override
    public OperationOutcome.Failure.Builder description(final String description)
    {
        return (OperationOutcome.Failure.Builder)dispatch94(15002, description);
    }

    @Override
    public ErrorBuilder4 withKey(final String key)
    {
        return (ErrorBuilder4)dispatch94(136115, key);
    }

    @Override
    public FailureInfo5 createResult()
    {
        return (FailureInfo5)dispatch94(167969);
    }

    @Override
    public ErrorBuilder4 wrapError(final Exception exception)
    {
        return (ErrorBuilder4)dispatch94(23172, exception);
    }

    @Override
    public Object invoke(final int code, final Object... args)
    {
        return dispatch94(code, args);
    }

    private Object dispatch94(final int code, final Object... args)
    {
        final int key = code % (Constants.seed() ^ 0x512bda34);
        switch(key)
        {
        case 3:
            final String msg = (String)args[0];
            // A null message is not stored: AssertionHelper.validate runs and null is returned in
            // place of this builder.
            if(msg != null)
            {
                message = msg;
                return this;
            } else
            {
                AssertionHelper.validate(TextDecoder.decode("", (short)(Constants.seed() ^ 0xffff92d0)));
                return null;
            }

        case 4:
            // The cause is optional: a null exception is accepted and stored.
            cause = (Exception)args[0];
            return this;

        case 1:
            // Building needs a message. Without one, StateChecks.fail is called and null is
            // returned. The third FailureResult5 argument is always null here.
            if(message != null)
                return new FailureResult5(message, cause, null);
            final String defaultMessage = MessageDecoder.decode("", (short)(RandomGenerator.seedInt() ^ 0x5840));
            StateChecks.fail(EnvConfig.decodeString("", (short)(SaltProvider.salt() ^ 0xfffff048), (short)(SaltProvider.salt() ^ 0xffffcf35)), defaultMessage);
            return null;

        case 266:
            return createResult();

        case 522:
            return withKey((String)args[0]);
        }
        // The superclass receives the reduced key rather than the original code.
        return super.invoke(key, args);
    }

    private String message;
    private Exception cause;
}
