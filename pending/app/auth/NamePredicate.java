/*
 * Predicate that casts its input to Session and asks ProtectionStore.isStateOf whether it matches
 * the name fixed at construction.
 */
package app.auth;

import java.util.function.Predicate;

public final class NamePredicate implements Predicate {
    public final String name;

    public NamePredicate(String name) {
        this.name = name;
    }

    @Override
    public final boolean test(Object other) {
        return ProtectionStore.isStateOf(name, (Session)other);
    }
}
