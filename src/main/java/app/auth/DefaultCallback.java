/*
 * Executable whose getConfig, performExecute and invoke all go through one opcode-keyed
 * dispatcher.
 */
package app.auth;

public class DefaultCallback implements Executable {

    // The opcode is reduced by a runtime key before it selects a member.
    private Object dispatchExecute(int opcode, Object ... args) {
        switch (opcode % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2817: {
                // Remainder 2817 reports UNAUTHENTICATED. Every other unmatched remainder yields
                // null, which getConfig casts to a null AuthState.
                return AuthState.UNAUTHENTICATED;
            }
            case 2892: {
                // Remainder 2892 runs TaskRunner4.runPending first, then InstallHelper.install,
                // and always returns null.
                TaskRunner4.runPending();
                InstallHelper.install();
                return null;
            }
        }
        return null;
    }

    @Override
    public AuthState getConfig() {
        return (AuthState)this.dispatchExecute(138929, new Object[0]);
    }

    public Object invoke(int n, Object ... objectArray) {
        return this.dispatchExecute(n, objectArray);
    }

    @Override
    public void performExecute() {
        this.dispatchExecute(78188, new Object[0]);
    }
}
