/*
 * Ignores its input and returns the result of parent.a.h.c(), reached through the parent given at
 * construction.
 */
package unnamed;

public final class ApplyFunction implements fv {
    public final lq0.g parent;

    public ApplyFunction(lq0.g parent) {
        this.parent = parent;
    }

    @Override
    public final ds4 apply(Object input) {
        return this.parent.a.h.c();
    }
}
