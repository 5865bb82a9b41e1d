/*
 * Supplies SilentHandler objects through integer-coded dispatch. The remainder of each fixed code
 * by a divisor derived from DispatchKey.seed() selects the branch, and unmatched remainders return
 * null, which the casts let through. get and fetchInstance use the private dispatch, which can
 * reach getDefaultInstance. getDefaultInstance and getInstance go through the static
 * createInstance.
 */
package app.auth;

import app.auth.Provider2;

public final class InstanceSupplier10 implements Provider2 {

    private Object dispatch(int invokeId, Object... args) {
          // Remainder 1 leads to the static factory path and 764 back to fetchInstance. Anything
          // else is null.
          switch (invokeId % (DispatchKey.seed() ^ 0x512bda34)) {
          case 1:
                  return getDefaultInstance();
          case 764:
                  return fetchInstance();
        }
        return null;
    }

    public static SilentHandler getDefaultInstance() {
        return (SilentHandler) createInstance(167972);
    }

    @Override
    public Object get() {
        return dispatch(26828);
    }

    public Object invoke(int invokeId, Object... args) {
        return dispatch(invokeId, args);
    }

    public SilentHandler fetchInstance() {
        return (SilentHandler) dispatch(162177);
    }

    /**
     * Get the singleton instance
     *
     * @return singleton instance
     */
    public static InstanceSupplier10 getInstance() {
        return (InstanceSupplier10) createInstance(153491);
    }

    public static Object createInstance(int invokeId, Object... args) {
        // Remainder 3 returns the shared holder instance. Remainder 4 creates a new SilentHandler
        // each time.
        switch (invokeId % (DispatchKey.seed() ^ 0x512bda34)) {
            case 3:
                    return InstanceSupplierHolder.INSTANCE;
            case 4:
                    return new SilentHandler();
        }
        return null;
    }

}
