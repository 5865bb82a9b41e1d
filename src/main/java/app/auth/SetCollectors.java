/*
 * Static helper returning Collectors.toSet, for gathering stream elements into a Set.
 */
package app.auth;

import java.util.stream.Collector;
import java.util.stream.Collectors;

public final class SetCollectors {
    public static Collector toSetCollector() {
        return Collectors.toSet();
    }
}
