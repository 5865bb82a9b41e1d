package app.auth;

import java.util.Collection;
import java.util.function.Consumer;

import unnamed.RegistrationOptions;

public final class ConsumeTask2 implements Runnable {
    public final DeviceCredentialsSyncer owner;
    public final Collection items;
    public final RegistrationOptions listener;
    public final Consumer consumer;
    public final EntrySource callback;

    public ConsumeTask2(DeviceCredentialsSyncer owner, Collection items, RegistrationOptions listener, Consumer consumer, EntrySource callback) {
        this.owner = owner;
        this.items = items;
        this.listener = listener;
        this.consumer = consumer;
        this.callback = callback;
    }

    private Object dispatch(int code, Object... args) {
        if (code % (EntropySource.nextInt2() ^ 0x512bda34) == 2295) {
            DeviceCredentialsSyncer.$r8$lambda$47y83Mf8PAkugDgxV4qe9qubRpg(this.owner, this.items, this.listener, this.consumer, this.callback);
            return null;
        }
        return null;
    }

    @Override
    public final void run() {
        dispatch(138407, new Object[0]);
    }

    public Object dispatchAny(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
