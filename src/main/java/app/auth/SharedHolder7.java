package app.auth;

import unnamed.SessionFactory;

/**
 * Abstract SessionFactory.Provider whose static dispatch either forwards to create or returns a
 * new SharedHolderImpl.
 */
public abstract class SharedHolder7 implements SessionFactory.Provider {
    // Runs the member selected by the call id modulo the runtime key.
    public static Object dispatch(int i, Object... objArr) {
        // Reduced modulo the runtime key. Case 4 allocates a new SharedHolderImpl on each hit
        // instead of reusing one, and unmatched remainders return null.
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2:
                return create();
            case 4:
                return new SharedHolderImpl();
            default:
                return null;
        }
    }

    private static SharedHolder7 create() {
        return (SharedHolder7) dispatch(237476);
    }

    public static SharedHolder7 getInstance() {
        return (SharedHolder7) dispatch(159282);
    }
}
