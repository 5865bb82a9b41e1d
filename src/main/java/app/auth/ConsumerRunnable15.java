/*
 * Wraps an owner, a callback and an item set so that running it on any thread calls
 * owner.doSyncCallback0(callback, items) with the captured values.
 */
package app.auth;

import java.util.Set;
import java.util.function.Consumer;

public final class ConsumerRunnable15 implements Runnable {
    public final DeviceCredentialsSyncer owner;
    public final Consumer callback;
    public final Set items;

    public ConsumerRunnable15(DeviceCredentialsSyncer owner, Consumer callback, Set items) {
        this.owner = owner;
        this.callback = callback;
        this.items = items;
    }

    @Override
    public final void run() {
        this.owner.doSyncCallback0(this.callback, this.items);
    }
}
