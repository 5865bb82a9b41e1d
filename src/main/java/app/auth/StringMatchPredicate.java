/*
 * Tests each ResultInfo by passing it, with the expected string fixed at construction, to
 * KeyAttestationValidator.serialMatches.
 */
package app.auth;

import java.util.function.Predicate;

public final class StringMatchPredicate implements Predicate<ResultInfo> {

    public final String expected;

    public StringMatchPredicate(String expected) {
        this.expected = expected;
    }

    @Override
    public final boolean test(ResultInfo attestation) {
        return KeyAttestationValidator.serialMatches(expected, attestation);
    }
}
