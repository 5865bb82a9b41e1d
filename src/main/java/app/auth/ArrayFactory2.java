/*
 * Supplies arrays of a requested length through AttestationApplicationId.newSequenceArray.
 */
package app.auth;

import java.util.function.IntFunction;

public final class ArrayFactory2
implements IntFunction<Object> {
    @Override
    public final Object apply(int n) {
        return AttestationApplicationId.newSequenceArray(n);
    }
}
