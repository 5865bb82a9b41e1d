/*
 * Removes every element that matches predicate; returns true if any was removed.
 */
package app.auth;

import java.util.Set;
import java.util.function.Predicate;

public final class SetFilters {
    public static boolean removeMatching(Set set, Predicate predicate) {
        return set.removeIf(predicate);
    }
}
