/*
 * Implements Executable with both entry points routed through one dispatcher. One branch returns
 * AuthState.DEFAULT. The other runs PendingTasks.runPending and then
 * CacheDigestLoader.verifyEnvironment, in that order. Any other remainder yields null.
 */
package app.auth;

public class DefaultClientHandle implements Executable {

    private final Object dispatchPrivate(int op, Object... p) {
        switch (op % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 2892:
                PendingTasks.runPending();
                CacheDigestLoader.verifyEnvironment();
                return null;
            case 2817:
                return AuthState.DEFAULT;
            default:
                return null;
        }
    }

    @Override
    public AuthState getConfig() {
        return (AuthState) dispatchPrivate(63633);
    }

    public Object dispatchOverride(int op, Object... p) {
        return dispatchPrivate(op, p);
    }

    @Override
    public void performExecute() {
        dispatchPrivate(17372);
    }
}
