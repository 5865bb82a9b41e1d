/*
 * Abstract failure report that exposes a description and an optional cause. create builds a
 * DefaultAuthError2 from a message and a FidoUafException, wrapping the exception with
 * NonNullOptionalKt.of.
 */
package app.auth;

import java.util.Optional;

import unnamed.Failure;

public abstract class Failure2 implements Failure, unnamed.ErrorReport
{
    @Override
    public abstract String description();
    
    public static Failure2 create(final String s, final FidoUafException ex) {
        return (Failure2)invoke(254850, s, ex);
    }
    
    public static Object invoke(final int n, final Object... array) {
        switch (n % (EntropySource.nextInt2() ^ 0x512BDA34)) {
            default: {
                return null;
            }
            case 2: {
                // Arguments are read positionally: array[0] is the message and array[1] the
                // exception.
                return new DefaultAuthError2((String)array[0], NonNullOptionalKt.of((FidoUafException)array[1]));
            }
        }
    }
    
    @Override
    public abstract Optional cause();
}
