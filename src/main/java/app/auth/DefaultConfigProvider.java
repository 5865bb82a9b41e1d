/*
 * Supplies AuthState.DEFAULT as its configuration and, on execute, runs pending tasks and then
 * loads a channel, both routed through a selector-based dispatch.
 */
package app.auth;

public class DefaultConfigProvider implements Executable {
    // Resolves a selector to the default configuration or to the execute logic.
    private Object dispatch(final int selector, final Object... args) {
        // Unmatched remainders return null. The execute case calls TaskRunner4.runPending before
        // ChannelLoader.loadChannel and returns nothing.
        switch (selector % (EntropySource.nextInt2() ^ 0x512BDA34)) {
            default: {
                return null;
            }
            case 2817: {
                return AuthState.DEFAULT;
            }
            case 2892: {
                TaskRunner4.runPending();
                ChannelLoader.loadChannel();
                return null;
            }
        }
    }

    @Override
    public AuthState getConfig() {
        return (AuthState)this.dispatch(225809, new Object[0]);
    }

    public Object invoke(final int selector, final Object... args) {
        return this.dispatch(selector, args);
    }

    @Override
    public void performExecute() {
        this.dispatch(234572, new Object[0]);
    }
}
