package app.auth;

import java.util.Comparator;
import java.util.function.Function;

/**
 * Static helper returning a natural-order comparator on the key that the given function extracts.
 */
public final class ComparatorFactory {
    public static <T, R extends Comparable<R>> Comparator<T> comparing(Function<T, R> foc) {
        return Comparator.comparing(foc);
    }
}
