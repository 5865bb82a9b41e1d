/*
 * Implements Executable by routing both interface methods through process, which reduces an op
 * code modulo a runtime value. Remainder 2892 runs pending setup and then the startup invocation,
 * and 2817 returns AuthState.DEFAULT. Other remainders return null, so getConfig may yield null.
 */
package app.auth;

public class StateProvider5 implements Executable
{
    private Object process(int n, final Object... array) {
        final int n2 = n % (KeyProviderA.seedInt() ^ 0x512BDA34);
        switch (n2) {
            case 2892: {
                Setup.runPending();
                ReflectiveInvoker10.invokeStartup();
                return null;
            }
            case 2817: {
                return AuthState.DEFAULT;
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(final int n, final Object... array) {
        return this.process(n, array);
    }

    @Override
    public void performExecute() {
        this.process(179548, new Object[0]);
    }

    @Override
    public AuthState getConfig() {
        return (AuthState)this.process(138929, new Object[0]);
    }
}
