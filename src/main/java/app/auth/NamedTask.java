/*
 * Runs one status update for a fingerprint callback. run passes a fixed id to handle. On the
 * matching case, handle calls FingerprintAuthCallback.showStatus with the stored owner and name,
 * and always returns null.
 */
package app.auth;

public final class NamedTask implements Runnable {
    public final FingerprintAuthCallback owner;
    /**
     * Set once at construction and passed unchanged to showStatus. The constructor does no null
     * check.
     */
    public final String name;

    public NamedTask(FingerprintAuthCallback service, String name) {
        this.owner = service;
        this.name = name;
    }

    @Override
    public final void run() {
        this.handle(286103);
    }

    public Object invoke(int id, Object... args) {
        return this.handle(id, args);
    }

    private Object handle(int id, Object... args) {
        switch (id % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2295:
                FingerprintAuthCallback.showStatus(owner, name);
                return null;
            default:
                return null;
        }
    }
}
