/*
 * Implements Executable through one numbered dispatcher. One case returns the fixed
 * AuthState.DEFAULT. Another runs TaskRunner4's pending work and then loads the channel, in that
 * order.
 */
package app.auth;

public class EmptyProvider implements Executable {
    @Override
    public void performExecute() {
        this.handle(43436);
    }

    @Override
    public AuthState getConfig() {
        return (AuthState) this.handle(66529);
    }

    public Object invoke(int id, Object... args) {
        return this.handle(id, args);
    }

    private Object handle(int id, Object... args) {
        switch (id % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2817:
                return AuthState.DEFAULT;
            // Pending tasks run before the channel loads. The case returns null, so performExecute
            // discards any result.
            case 2892:
                TaskRunner4.runPending();
                ChannelLoader.loadChannel();

                return null;
            default:
                return null;
        }
    }
}
