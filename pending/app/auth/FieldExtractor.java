/*
 * Returns the value field of a ValueHolder; any other input fails with a ClassCastException.
 */
package app.auth;

import java.util.function.Function;

import unnamed.ValueHolder;

@SuppressWarnings("rawtypes")
public final class FieldExtractor implements Function {

    @Override
    public final Object apply(final Object source) {
        return ((ValueHolder) source).value;
    }
}
