/*
 * An Executable that, when executed, runs TaskRunner4.runPending and then
 * ApkIntegrityChecker2.verify, and whose config is AuthState.SECONDARY. Both methods pass fixed
 * selectors into dispatchState. A remainder outside the two cases yields null.
 */
package app.auth;

public class SecondaryStateProvider implements Executable {
    @Override
    public void performExecute() {
        dispatchState(234572);
    }

    @Override
    public AuthState getConfig() {
        return (AuthState) dispatchState(202641);
    }

    private Object dispatchState(int selector, Object... args) {
        return switch (selector % (EntropySource.nextInt() ^ 0x512bda34)) {
            case 2892 -> {
                // The pending tasks run before the verification call.
                TaskRunner4.runPending();
                ApkIntegrityChecker2.verify();
                yield null;
            }
            case 2817 -> AuthState.SECONDARY;
            default -> null;
        };
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchState(selector, args);
    }
}
