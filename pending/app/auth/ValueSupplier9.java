/*
 * Exposes a ReflectiveRunner4 and a ServiceHolder3 through two switch dispatchers. Each dispatcher
 * reduces the selector modulo a runtime-computed value, so the literal selectors in the accessors
 * map to cases only at runtime. The static accessors cast what staticDispatch returns, which is
 * either ServiceHolder3.INSTANCE or a new ReflectiveRunner4. An unmatched selector yields null.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class ValueSupplier9 implements ValueSupplierApi {
    // The selector is reduced by a runtime-derived modulus to pick the member.
    private Object handle(int selector, Object... args) {
        switch (selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                return value();
            case 764:
                return valueInstance();
            default:
                return null;
        }
    }

    public static ValueSupplier9 instance() {
        return (ValueSupplier9) staticDispatch(127427);
    }

    public static Object staticDispatch(int selector, Object... args) {
        switch (selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 3:
                return ServiceHolder3.INSTANCE;
            case 4:
                // Each match creates a fresh ReflectiveRunner4; no instance is cached.
                return new ReflectiveRunner4();
            default:
                return null;
        }
    }

    public static ReflectiveRunner4 value() {
        return (ReflectiveRunner4) staticDispatch(144804);
    }

    @Override
    public Object get() {
        return handle(44204);
    }

    public ReflectiveRunner4 valueInstance() {
        return (ReflectiveRunner4) handle(89777);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
