/*
 * A Function that casts its input to byte[] and builds an AttestationApplicationId from those
 * bytes.
 */
package app.auth;

import java.util.function.Function;

public final class AttestationIdFunction implements Function {
    @Override
    public final Object apply(Object encoded) {
        return AttestationApplicationId.createAttestationApplicationId((byte[])encoded);
    }
}
