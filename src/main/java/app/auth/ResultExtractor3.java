/*
 * A Function that casts its input to KeyEncoding and returns the result of that object's toBytes.
 */
package app.auth;

import java.util.function.Function;

import unnamed.KeyEncoding;

public final class ResultExtractor3 implements Function {
    @java.lang.Override
    public final java.lang.Object apply(final Object obj) {
        return ((KeyEncoding) (obj)).toBytes();
    }
}
