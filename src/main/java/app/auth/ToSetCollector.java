/*
 * Returns Collectors.toSet as a raw Collector for gathering stream elements into a Set.
 */
package app.auth;

import java.util.stream.Collector;
import java.util.stream.Collectors;

public final class ToSetCollector {

    public static Collector toSet() {
        return Collectors.toSet();
    }
}
