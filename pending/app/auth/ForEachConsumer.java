/*
 * Adapts six captured values into a Consumer. Each accepted element is cast to DeviceEntry and
 * handed, with the backend checker, downstream consumer, iterator, name, registration options and
 * entry source, to a static helper on DeviceBackendChecker. All fields are final and are set once
 * by the constructor.
 */
package app.auth;

import java.util.Iterator;
import java.util.function.Consumer;

import unnamed.DeviceEntry;
import unnamed.RegistrationOptions;

public final class ForEachConsumer implements Consumer {
    public final DeviceBackendChecker backendChecker;
    public final Consumer consumer;
    public final Iterator iterator;
    public final String name;
    public final RegistrationOptions options;
    public final EntrySource entrySource;

    public ForEachConsumer(DeviceBackendChecker deviceBackendChecker, Consumer consumer, Iterator it, String str, RegistrationOptions registrationOptions, EntrySource entrySource) {
        this.backendChecker = deviceBackendChecker;
        this.consumer = consumer;
        this.iterator = it;
        this.name = str;
        this.options = registrationOptions;
        this.entrySource = entrySource;
    }

    @Override
    public final void accept(Object obj) {
        // An argument that is not a DeviceEntry fails the cast with ClassCastException before the
        // helper runs.
        DeviceBackendChecker.$r8$lambda$Q7iouscKR4Pq1Z4iBSYvzuzI9rU(this.backendChecker, this.consumer, this.iterator, this.name, this.options, this.entrySource, (DeviceEntry) obj);
    }
}
