/*
 * Static helper that returns the stream of any given collection.
 */
package app.auth;

import java.util.Collection;
import java.util.stream.Stream;

public final class CollectionStreams {
    public static Stream toStream(Collection collection) {
        return collection.stream();
    }
}
