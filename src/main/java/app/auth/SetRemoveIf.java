/*
 * Removes every element that matches the filter; returns true if any element was removed.
 */
package app.auth;

import java.util.Set;
import java.util.function.Predicate;

public final class SetRemoveIf {
    public static boolean removeIf(Set set, Predicate filter) {
        return set.removeIf(filter);
    }
}
