/*
 * Supplies ApiLevelBuilder objects built from an ApiLevelChecker held in a ContextHolder. The
 * static of factory reaches the private constructor through dispatch. get routes to dispatch2,
 * whose case 1 reads provider.get() and passes the checker to create, which dispatches again to
 * build a new ApiLevelBuilder.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

public final class ProviderFactory3 implements ValueSupplierApi {
    /**
     * The holder is read each time case 1 runs, so the checker is taken at call time, not at
     * construction.
     */
    private final ContextHolder<ApiLevelChecker> provider;

    private ProviderFactory3(ContextHolder<ApiLevelChecker> applicationContextHolder) {
        this.provider = applicationContextHolder;
    }

    @Override
    public Object get() {
        return dispatch2(139772);
    }

    // Selects the member by id modulo a runtime key.
    public static Object dispatch(int _fnId, Object... _args) {
        switch ((_fnId % (EntropySource.nextInt2() ^ 0x512bda34))) {
            case 3: {
                return new ProviderFactory3((ContextHolder<ApiLevelChecker>) _args[0]);
            }
            case 4: {
                // Nothing is cached: each run of this case builds a new ApiLevelBuilder.
                return new ApiLevelBuilder((ApiLevelChecker) _args[0]);
            }
        }
        return null;
    }

    private Object dispatch2(int _fnId, Object... _args) {
        switch ((_fnId % (EntropySource.nextInt2() ^ 0x512bda34))) {
            case 1: {
                return create(provider.get());
            }
            case 764: {
                return createInstance();
            }
        }
        return null;
    }

    public static ProviderFactory3 of(ContextHolder<ApiLevelChecker> applicationContextHolder) {
        return (ProviderFactory3) dispatch(228787, applicationContextHolder);
    }

    public ApiLevelBuilder createInstance() {
        return (ApiLevelBuilder) dispatch2(196929);
    }

    public static ApiLevelBuilder create(ApiLevelChecker applicationContext) {
        return (ApiLevelBuilder) dispatch(89780, applicationContext);
    }

    public Object invoke(int _fnId, Object... _args) {
        return dispatch2(_fnId, _args);
    }
}
