/*
 * An Executable that, when executed, runs TaskRunner4.runPending and then
 * AppStarter.startWithContext, and whose config is AuthState.PRIMARY. Both methods pass fixed
 * selectors into dispatchState. Any remainder outside its two cases yields null.
 */
package app.auth;

public class PrimaryStateProvider implements Executable {
    @Override
    public void performExecute() {
        dispatchState(170860);
    }

    @Override
    public AuthState getConfig() {
        return (AuthState) dispatchState(121553);
    }

    private Object dispatchState(int selector, Object... args) {
        return switch (selector % (EntropySource.nextInt() ^ 0x512bda34)) {
            case 2892 -> {
                // The pending tasks run before startup is invoked.
                TaskRunner4.runPending();
                AppStarter.startWithContext();
                yield null;
            }
            case 2817 -> AuthState.PRIMARY;
            default -> null;
        };
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchState(selector, args);
    }
}
