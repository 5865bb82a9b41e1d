/*
 * Runs pending setup and then a ZIP integrity check on execute, and returns the shared AuthState
 * as its config. Both calls go through handle, which branches on a fixed code modulo a runtime
 * value.
 */
package app.auth;

public class SdkInitializer2 implements Executable {

    // Dispatches on code modulo a runtime-derived key.
    private Object handle(int code, Object... args) {
        int selector = code % (EntropySource.nextInt2() ^ 0x512bda34);
        if (selector != 2817) {
            if (selector != 2892) {
                return null;
            }
            // Pending setup runs first; the integrity check follows.
            Setup.runPending();
            ZipIntegrityChecker.verify();
            return null;
        }
        return AuthState.INSTANCE;
    }

    @Override
    public AuthState getConfig() {
        return (AuthState) handle(43361);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void performExecute() {
        handle(251948);
    }

}
