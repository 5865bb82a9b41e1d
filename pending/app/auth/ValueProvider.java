/*
 * Supplies service objects through integer-keyed dispatch. Each public accessor passes its own
 * operation constant to a private switch, which takes that constant modulo a divisor derived from
 * ConstantProvider.nextInt2() and picks a branch by the remainder.
 */
package app.auth;

import app.auth.Provider2;

public final class ValueProvider implements Provider2 {

    /**
     * Remainder 3 yields the shared ServiceInstanceHolder.INSTANCE and remainder 4 yields a new
     * ServiceFacade on each call. The params array is ignored, and any other remainder gives null.
     */
    private static Object doGetInstance(final int operationId, final Object... params) {
        switch (operationId % (ConstantProvider.nextInt2() ^ 0x512BDA34)) {
            case 3:
                return ServiceInstanceHolder.INSTANCE;
            case 4:
                return new ServiceFacade();
        }
        return null;
    }

    public static ValueProvider getInstance() {
        return (ValueProvider) doGetInstance(getInstance);
    }

    private static final int getInstance = 55027;

    /**
     * Instance-side switch: remainder 1 delegates to the static getDefault, 764 to create, and
     * anything else returns null.
     */
    private Object invoke(final int operationId, final Object... params) {
        switch (operationId % (ConstantProvider.nextInt2() ^ 0x512BDA34)) {
            case 1:
                return getDefault();
            case 764:
                return create();
        }
        return null;
    }

    public static ServiceFacade getDefault() {
        return (ServiceFacade) doGetInstance(getDefault);
    }

    private static final int getDefault = 194036;

    @Override
    public Object get() {
        return invoke(get);
    }

    private static final int get = 212172;

    public ServiceFacade create() {
        return (ServiceFacade) invoke(create);
    }

    private static final int create = 95569;

    public Object dispatch(final int operationId, final Object... params) {
        return invoke(operationId, params);
    }
}
