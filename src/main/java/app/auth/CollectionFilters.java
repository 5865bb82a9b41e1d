package app.auth;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Predicate;

public class CollectionFilters {

    private CollectionFilters() {
        // Do not instantiate this class.
    }

    /**
     * Filters the collection given using the predicate given.
     *
     * @param collection the collection to filter.
     * @param predicate the predicate to match.
     * @param <T> the type of objects that the collection holds.
     * @return set containing those members matching the predicate.
     */
    public static <T> Set<T> filter(final Collection<T> collection,
            final Predicate<T> predicate) {
        final Set<T> ts = new LinkedHashSet<>();
        for (final T value : collection) {
            if (predicate.test(value)) {
                ts.add(value);
            }
        }
        return ts;
    }

    /**
     * Returns true if no element of the collection given matches the predicate given.
     *
     * @param collection the collection to filter.
     * @param predicate the predicate to match.
     * @param <T> the type of objects that the collection holds.
     * @return true if none of the elements matches the predicate.
     */
    public static <T> boolean noneMatch(final Collection<T> collection,
            final Predicate<T> predicate) {
        for (final T value : collection) {
            if (predicate.test(value)) {
                return false;
            }
        }
        return true;
    }
}
