/*
 * Runnable that keeps its OsCredentialCanceller and, when run, passes it to the static
 * OsCredentialCanceller.notifyCancel.
 */
package app.auth;

public final class CleanupTask implements Runnable {

    public final OsCredentialCanceller owner;

    public CleanupTask(final OsCredentialCanceller owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        OsCredentialCanceller.notifyCancel(owner);
    }

}
