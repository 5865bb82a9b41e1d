/*
 * Executable whose getConfig, performExecute and invoke all go through one opcode-keyed
 * dispatcher.
 */
package app.auth;

public class DefaultHandler3 implements Executable {

    // The opcode is reduced by a runtime key before it selects a member.
    private Object dispatch(int opcode, Object ... args) {
        switch (opcode % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2817: {
                // Remainder 2817 reports UNAUTHENTICATED. Any unmatched remainder returns null, so
                // getConfig then yields a null AuthState.
                return AuthState.UNAUTHENTICATED;
            }
            case 2892: {
                // Remainder 2892 runs pending tasks, then IntegrityChecker7.verify, and returns
                // null.
                TaskRunner4.runPending();
                IntegrityChecker7.verify();
                return null;
            }
        }
        return null;
    }

    @Override
    public AuthState getConfig() {
        return (AuthState)this.dispatch(144721, new Object[0]);
    }

    public Object invoke(int n, Object ... objectArray) {
        return this.dispatch(n, objectArray);
    }

    @Override
    public void performExecute() {
        this.dispatch(57916, new Object[0]);
    }
}
