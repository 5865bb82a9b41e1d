/*
 * Supplies a value chosen by kind: 0 returns data() from a vm8 source, and any other kind turns a
 * ProgressSource reading into 0.3 or 1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final int kind;

    public final Object source;

    public ValueSupplier(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int type = kind;
        Object target = source;

        // The source is cast only here, so a source not matching its kind fails with
        // ClassCastException when invoked, not at construction.
        switch (type) {
            case 0:
                return ((vm8) target).data();
            default:
                // Progress below 1 gives 0.3, and 1 or more gives 1. For example 0.99 gives 0.3.
                // NaN also gives 0.3.
                return !(((ProgressSource)target).a() >= 1f) ? 0.3f : 1f;
        }
    }
}
