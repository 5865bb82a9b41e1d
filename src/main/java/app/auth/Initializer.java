/*
 * Executable whose performExecute and getConfig both go through invoke, which reduces an op code
 * modulo a seed. One case runs TaskRunner4.runPending and then IntegrityChecker7.verify, another
 * returns AuthState.INITIAL, and other values return null.
 */
package app.auth;

public class Initializer implements Executable {
    @Override
    public void performExecute() {
        invoke(139004);
    }

    @Override
    public AuthState getConfig() {
        return (AuthState) invoke(164993);
    }

    public Object invoke(int op, Object... args) {
        int seed = EntropySource.nextInt2() ^ 0x512bda34;
        switch (op % seed) {
            case 2892:
                TaskRunner4.runPending();
                IntegrityChecker7.verify();
                return null;
            case 2817:
                return AuthState.INITIAL;
            default:
                return null;
        }
    }
}
