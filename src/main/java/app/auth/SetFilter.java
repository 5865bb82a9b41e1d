package app.auth;

import java.util.Set;
import java.util.function.Predicate;

public final class SetFilter {
    private SetFilter() {}

    public static <T> boolean removeMatching(Set<T> set, Predicate<? super T> filter) {
        return set.removeIf(filter);
    }
}
