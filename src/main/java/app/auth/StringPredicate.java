/*
 * A Predicate holding a text. Each candidate is cast to HashParams and checked against that text
 * with ProtectionStore.matchesRecordName.
 */
package app.auth;

import java.util.function.Predicate;

public final class StringPredicate implements Predicate {
    public final String text;

    public StringPredicate(String text) {
        this.text = text;
    }

    @Override
    public final boolean test(Object candidate) {
        return ProtectionStore.matchesRecordName(this.text, (HashParams)candidate);
    }
}
