package app.auth;

import java.util.Collection;
import java.util.function.Predicate;

public final class MatchHelper {
    public static boolean noneMatch(Collection collection, Predicate predicate) {
        return collection.stream().noneMatch(predicate);
    }
}
