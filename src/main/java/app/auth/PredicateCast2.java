package app.auth;

import java.util.function.Predicate;

public final class PredicateCast2
{
    public static Predicate asPredicate(Object o) {
        return (Predicate) o;
    }
}
