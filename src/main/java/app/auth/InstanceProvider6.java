/*
 * Supplies ResetHandler objects through ValueSupplierApi. get and create go through dispatchGet,
 * and createDefault and getInstance go through the static dispatchStatic. Each dispatcher reduces
 * its code modulo a value derived from EntropySource and returns null when no case matches.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class InstanceProvider6 implements ValueSupplierApi {

    public static ResetHandler createDefault() {
        return (ResetHandler) dispatchStatic(110052);
    }

    public static Object dispatchStatic(int state0, Object... args) {

        // Case 4 builds a new ResetHandler on every call. Case 3 returns the shared
        // ConstantsHolder11.defaultConfig.
        int state = state0 % (EntropySource.nextInt2()^0x512bda34);
        switch (state)
        {

            case 3:
                return ConstantsHolder11.defaultConfig;
            case 4:
                return new ResetHandler();

            default: break;
        }
        return null;
    }

    private Object dispatchGet(int state0, Object... args) {

        // Case 1 re-enters the static dispatcher through createDefault. Case 764 re-enters this
        // dispatcher through create with that method's own code.
        int state = state0 % (EntropySource.nextInt2()^0x512bda34);
        switch (state)
        {

            case 1:
                return createDefault();
            case 764:
                return create();

            default: break;
        }
        return null;
    }

    public static InstanceProvider6 getInstance() {
        return (InstanceProvider6) dispatchStatic(278019);
    }

    @Override
    public Object get() {
        return dispatchGet(81852);
    }

    public Object dispatchOp(int state0, Object... args) {
        return dispatchGet(state0,args);
    }

    public ResetHandler create() {
        return (ResetHandler) dispatchGet(257745);
    }
}
