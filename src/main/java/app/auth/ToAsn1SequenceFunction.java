/*
 * Maps each AttestationApplicationId to its ASN.1 sequence; other input types throw
 * ClassCastException at the cast.
 */
package app.auth;

import java.util.function.Function;

/** {@code java.util.function.Function<AttestationApplicationId, Object>} providing AttestationApplicationId#toAsn1Sequence. */
public final class ToAsn1SequenceFunction implements Function {
    @Override
    public final Object apply(Object value) {
        return ((AttestationApplicationId)value).toAsn1Sequence();
    }
}
