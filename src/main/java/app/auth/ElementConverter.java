/*
 * Function that casts each element to KeyEncoding and returns
 * AuthenticationResponse.isNonEmptyValue's result; other types throw ClassCastException.
 */
package app.auth;

import java.util.function.Function;

import unnamed.KeyEncoding;

public final class ElementConverter implements Function {
    public ElementConverter() {}

    @Override
    public final Object apply(final Object element) {
        return AuthenticationResponse.isNonEmptyValue((KeyEncoding) element);
    }

}
