/*
 * Implements Executable with fixed behaviour chosen by dispatch. getConfig yields AuthState.READY,
 * and performExecute runs Setup.runPending followed by ReflectiveInitializer2.initialize. Each
 * method reaches its branch through the opcode's remainder against a ConstantProvider value, and
 * any other remainder returns null.
 */
package app.auth;

public class DefaultProvider3 implements Executable {
    @Override // app.auth.Executable
    public void performExecute() {
        dispatch(153484, new Object[0]);
    }

    @Override // app.auth.Executable
    public AuthState getConfig() {
        return (AuthState) dispatch(196849, new Object[0]);
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 2817:
                return AuthState.READY;
            case 2892:
                // Pending setup runs before initialization, the same order NullProvider uses
                // before its own second step.
                Setup.runPending();
                ReflectiveInitializer2.initialize();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch2(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
