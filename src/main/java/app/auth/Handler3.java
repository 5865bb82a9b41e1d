/*
 * Executable whose getConfig and performExecute pass fixed opcodes to one dispatcher. One
 * remainder returns AuthState.INITIAL. Another runs pending tasks through TaskRunner4 and then
 * IntegrityChecker8.verify. Every other remainder returns null.
 */
package app.auth;

public class Handler3 implements Executable {
    private Object dispatch(int opcode, Object... args) {
        int sel = opcode % (EntropySource.nextInt2() ^ 1361828404);
        if (sel != 2817) {
            if (sel != 2892) {
                return null;
            }
            TaskRunner4.runPending();
            IntegrityChecker8.verify();
            return null;
        }
        return AuthState.INITIAL;
    }

    @Override // app.auth.Executable
    public AuthState getConfig() {
        return (AuthState) dispatch(153409, new Object[0]);
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    @Override // app.auth.Executable
    public void performExecute() {
        dispatch(170860, new Object[0]);
    }
}
