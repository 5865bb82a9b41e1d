/*
 * Wraps Comparator.comparingLong to order elements by the long key the function extracts.
 */
package app.auth;

import java.util.Comparator;
import java.util.function.ToLongFunction;

/**
 * Provides ToLong-based comparators.
 */
public final class LongComparators {

    public static Comparator comparingLong(ToLongFunction fn) {
        return Comparator.comparingLong(fn);
    }

}
