/*
 * Implements Executable by routing getConfig and performExecute through one selector switch: one
 * remainder returns AuthState.DEFAULT, and another runs pending tasks and then an integrity check.
 */
package app.auth;

public class DefaultHandler implements Executable {

    private Object dispatchCall(final int selector, final Object... args) {
        switch (selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2817:
                return AuthState.DEFAULT;
            case 2892:
                // Pending tasks run first; this path returns null.
                TaskRunner4.runPending();
                ApkIntegrityChecker4.verifyIntegrity();
                break;
        }
        return null;
    }

    @Override
    public AuthState getConfig() {
        return (AuthState) dispatchCall(214225);
    }

    public Object invoke(final int selector, final Object... args) {
        return dispatchCall(selector, args);
    }

    @Override
    public void performExecute() {
        dispatchCall(228780);
    }

}
