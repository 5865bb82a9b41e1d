/*
 * Creates certificate arrays of a requested size through
 * AttestationApplicationId.newCertificateArray.
 */
package app.auth;

import java.util.function.IntFunction;

public final class ArrayFactory implements IntFunction {
    @Override
    public final Object apply(int size) {
        return AttestationApplicationId.newCertificateArray(size);
    }
}
