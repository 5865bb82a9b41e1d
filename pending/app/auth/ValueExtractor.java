/*
 * Function that casts its input to ByteString and returns its bytes; any other input type throws
 * ClassCastException.
 */
package app.auth;

import java.util.function.Function;

import unnamed.ByteString;

public final class ValueExtractor implements Function
{
    @Override
    public final Object apply(final Object o) {
        return ((ByteString)o).toByteArray();
    }
}
