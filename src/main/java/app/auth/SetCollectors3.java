/*
 * Returns a standard Collector that gathers stream elements into a Set.
 */
package app.auth;

import java.util.stream.Collector;
import java.util.stream.Collectors;

public final class SetCollectors3 {
    
    public static Collector toSet() {
        return Collectors.toSet();
    }
}
