/*
 * Returns a one-element Stream holding the given object.
 */
package app.auth;

import java.util.stream.Stream;

public final class StreamOf {

    public static Stream streamOf(final Object element) {
        return Stream.of(element);
    }
}
