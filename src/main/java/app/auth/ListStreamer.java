/*
 * Returns a sequential stream over the list; a null list throws NullPointerException.
 */
package app.auth;

import java.util.List;
import java.util.stream.Stream;

public final class ListStreamer {
    public static Stream stream(List list) {
        return list.stream();
    }
}
