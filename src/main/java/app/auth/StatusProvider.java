/*
 * Executable that reports AuthState.READY from one dispatch case and, from the other, runs pending
 * session work through AbstractSessionState.runPending before calling IntegrityChecker7.verify.
 * getConfig and performExecute reach these cases only through handle.
 */
package app.auth;

public class StatusProvider implements Executable {
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    // Selects the operation by the code modulo a runtime key.
    private Object handle(int code, Object... args) {
        switch (code % (Main.next() ^ 0x512bda34)) {
            case 2817: {
                return AuthState.READY;
            }
            case 2892: {
                AbstractSessionState.runPending();
                IntegrityChecker7.verify();
                return null;
            }
        }
        return null;
    }
    
    @Override
    public AuthState getConfig() {
        return (AuthState) handle(231601);
    }

    @Override
    public void performExecute() {
        handle(60812);
    }
}
