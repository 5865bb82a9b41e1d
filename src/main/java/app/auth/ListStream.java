/*
 * Static helper that returns a sequential stream over the given list.
 */
package app.auth;

import java.util.List;
import java.util.stream.Stream;

public final class ListStream
{
    public static Stream stream(final List list) {
        return list.stream();
    }
}
