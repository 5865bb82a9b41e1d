package app.auth;

import java.util.Collection;
import java.util.Set;

public final class SdkCleanupTask implements Runnable {
    private final DeviceCredentialsSyncer syncer;
    private final Collection entries;
    private final Set contexts;
    private final Set issues;
    private final Runnable callback;

    public SdkCleanupTask(DeviceCredentialsSyncer syncer, Collection entries, Set contexts, Set issues, Runnable callback) {
        this.syncer = syncer;
        this.entries = entries;
        this.contexts = contexts;
        this.issues = issues;
        this.callback = callback;
    }

    @Override
    public void run() {
        DeviceCredentialsSyncer.removeCredentialsInSdkAndRun(syncer, entries, contexts, issues, callback);
    }
}
