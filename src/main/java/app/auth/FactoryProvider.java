/*
 * Wraps a ContextHolder of Base64Codec and, when asked, turns the codec it holds into a
 * ResponseConverter. The static factories and the instance accessors all pass a fixed integer id
 * to one of two dispatchers, runStatic and run. Each dispatcher's switch reduces that id modulo a
 * value computed at runtime to pick a branch. Ids that match no case yield null.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

public final class FactoryProvider implements ValueSupplierApi {

    private final ContextHolder<Base64Codec> source;

    private FactoryProvider(final ContextHolder<Base64Codec> sourceParam) {
        this.source = sourceParam;
    }

    public static FactoryProvider create(final ContextHolder<Base64Codec> s) {
        // Casts the dispatcher result, so a null from an unmatched id is passed on as null.
        return (FactoryProvider) runStatic(275123, s);
    }

    public static Object runStatic(int n, Object... params) {
        switch (n % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 4:
                Base64Codec codec = (Base64Codec)params[0];
                return new ResponseConverter(codec);
            case 3:
                ContextHolder<Base64Codec> rds = (ContextHolder<Base64Codec>)params[0];
                return new FactoryProvider(rds); 
        }
        return null;
    }

    public static ResponseConverter of(final Base64Codec c) {
        return (ResponseConverter) runStatic(228788, c);
    }

    private Object run(int n, Object... params) {
        switch (n % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 764:
                return getValue();
            case 1:
                // Calls source.get() on every request instead of caching a converter.
                return of(source.get());
        }
        return null;
    }

    public ResponseConverter getValue() {
        return (ResponseConverter) run(136113);
    }

    @Override
    public Object get() {
        return run(110812);
    }

    /**
     * Exposes run to outside callers with any id, including ids that reach no case.
     */
    public Object dispatch(int n, Object... params) {
        return run(n, params);
    }
}
