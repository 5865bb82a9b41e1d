/*
 * Implements Executable like DefaultProvider3 but with different results. getConfig yields
 * AuthState.EMPTY, and performExecute runs Setup.runPending and then IntegrityChecker5.verify.
 * Each method reaches its branch through the opcode's remainder against a ConstantProvider value.
 */
package app.auth;

public class NullProvider implements Executable {
    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 2817:
                return AuthState.EMPTY;
            case 2892:
                Setup.runPending();
                IntegrityChecker5.verify();
                return null;
            // Any remainder without a case returns null, so performExecute then does nothing.
            default:
                return null;
        }
    }

    @Override // app.auth.Executable
    public void performExecute() {
        dispatch(31852, new Object[0]);
    }

    @Override // app.auth.Executable
    public AuthState getConfig() {
        return (AuthState) dispatch(217121, new Object[0]);
    }

    public Object dispatch2(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
