/*
 * A Runnable that captures eight references at construction and, when run, passes them in the same
 * order to DeviceCredentialsSyncer.deleteCredentialsInServers via dispatch. The collections and
 * sets are stored as given, not copied, so changes made to them before run are seen by the
 * deletion.
 */
package app.auth;

import java.util.Collection;
import java.util.Set;

import unnamed.RegistrationOptions;

public final class TaskRunner2 implements Runnable {
    public final DeviceCredentialsSyncer scheduler;
    public final Collection items;
    public final Set keys;
    public final TargetConfig handler;
    public final RegistrationOptions listener;
    public final EntrySource callback;
    public final Set flags;
    public final Runnable finisher;

    public TaskRunner2(DeviceCredentialsSyncer scheduler, Collection items, Set keys, TargetConfig handler, RegistrationOptions listener, EntrySource callback, Set flags, Runnable finisher) {
        this.scheduler = scheduler;
        this.items = items;
        this.keys = keys;
        this.handler = handler;
        this.listener = listener;
        this.callback = callback;
        this.flags = flags;
        this.finisher = finisher;
    }

    private Object dispatch(int fmt, Object... args) {
        switch (fmt % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2295:
                // The syncer is passed as an argument to a static method, not used as a receiver;
                // any result is discarded and null is returned.
                DeviceCredentialsSyncer.deleteCredentialsInServers(scheduler, items, keys, handler, listener, callback, flags, finisher);
                return null;
        }
        return null;
    }

    @Override
    public final void run() {
        dispatch(28359);
    }

    public Object invoke(int fmt, Object... args) {
        return dispatch(fmt, args);
    }
}
