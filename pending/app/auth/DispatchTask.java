/*
 * Runnable that captures a syncer and six arguments at construction and, when run, passes them all
 * to DeviceCredentialsSyncer.runSyncDispatch. Both run and invoke go through one private dispatch
 * method, so the sync happens only when the id passes the remainder check.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.RegistrationOptions;

public final class DispatchTask implements Runnable {
    public final DeviceCredentialsSyncer owner;
    public final String name;
    public final String flag;
    public final RegistrationOptions key;
    public final Runnable completion;
    public final Consumer context;
    public final EntrySource operationTimeout;

    public DispatchTask(DeviceCredentialsSyncer owner, String name, String flag, RegistrationOptions key, Runnable completion, Consumer context, EntrySource operationTimeout) {
        this.owner = owner;
        this.name = name;
        this.flag = flag;
        this.key = key;
        this.completion = completion;
        this.context = context;
        this.operationTimeout = operationTimeout;
    }

    // Only the id whose remainder is 2295 runs the dispatch
    private Object dispatch(int cycleId, Object... p) {
        // The divisor is ReflectionHelper2.nextInt() XORed with a constant, so it is read on each
        // call; a non-matching id returns null and does nothing.
        if (cycleId % (ReflectionHelper2.nextInt() ^ 0x512bda34) != 2295) {
            return null;
        }
        // The varargs p are ignored; every argument comes from the captured fields.
        DeviceCredentialsSyncer.runSyncDispatch(owner, name, flag, key, completion, context, operationTimeout);
        return null;
    }

    @Override
    public final void run() {
        dispatch(205015);
    }

    public Object invoke(int cycleId, Object... p) {
        return dispatch(cycleId, p);
    }
}
