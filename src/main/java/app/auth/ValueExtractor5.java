/*
 * Function that casts its input to KeyEncoding and returns its getBytes() result.
 */
package app.auth;

import java.util.function.Function;

import unnamed.KeyEncoding;

public final class ValueExtractor5 implements Function
{
    @Override
    public final Object apply(final Object input)
    {
        return ((KeyEncoding)input).getBytes();
    }
}
