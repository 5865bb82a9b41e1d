/*
 * An Executable whose cases return AuthState.DEFAULT_STATE or run pending setup followed by
 * session initialization. getConfig and performExecute reach them by passing op codes to handle,
 * which reduces each code by a value computed at runtime.
 */
package app.auth;

public class DefaultStateHolder implements Executable {
    @Override
    public void performExecute() {
        handle(86876);
    }

    @Override
    public AuthState getConfig() {
        return (AuthState) handle(164993);
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    // Routes an operation code to the matching member body.
    private Object handle(int op, Object... args) {
        switch (op % (KeyProvider5.nextInt2() ^ 0x512bda34)) {
            case 2817:
                return AuthState.DEFAULT_STATE;
            case 2892:
                // Pending setup runs before the session is initialized.
                Setup.runPending();
                UniqueNameHelper.initializeSession();
                return null;
        }
        // Any other selector returns null.
        return null;
    }
}
