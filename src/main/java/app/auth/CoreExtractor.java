/*
 * Function that casts each input to KeyEncoding and returns its core(); an input of any other type
 * throws ClassCastException.
 */
package app.auth;

import java.util.function.Function;

import unnamed.KeyEncoding;

public final class CoreExtractor implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return ((KeyEncoding) obj).core();
    }
}
