/*
 * Runnable that, when run, passes a fixed key to runTask, whose one real branch calls
 * OsCredentialCanceller.startListeningFor on the stored owner.
 */
package app.auth;

public final class ServiceTask implements Runnable {
    public final OsCredentialCanceller owner;

    public ServiceTask(OsCredentialCanceller owner) {
        this.owner = owner;
    }

    private Object runTask(int i, Object[] objArr) {
        // Any other remainder does nothing and returns null.
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2295:
                OsCredentialCanceller.startListeningFor(this.owner);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        runTask(97863, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return runTask(i, objArr);
    }
}
