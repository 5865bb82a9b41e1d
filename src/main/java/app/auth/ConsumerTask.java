/*
 * Wraps one of two deferred actions as a Runnable, and which one depends on the constructor that
 * built it. The four-argument form stores an AuthenticationBuilder with its flow, consumer and
 * ClientResponse, and run passes them to deleteAndNotify. The seven-argument form stores a
 * DeviceCredentialsSyncer and its collaborators, and run routes through invoke, which hands them
 * all to a DeviceCredentialsSyncer static method. Fields not used by the chosen form stay null,
 * and a non-null syncer is what selects the second path.
 */
package app.auth;

import java.util.Iterator;
import java.util.function.Consumer;

import unnamed.ClientResponse;
import unnamed.RegistrationOptions;

public final class ConsumerTask implements Runnable {
    public final AuthenticationBuilder owner;
    public final AuthenticatorSelectionFlow source;
    public final Consumer action;
    public final ClientResponse listener;
    public final DeviceCredentialsSyncer syncer;
    public final Iterator iterator;
    public final TargetConfig handler;
    public final RegistrationOptions callback;
    public final EntrySource executor;
    public final Consumer consumer;
    public final Runnable onDone;

    public ConsumerTask(AuthenticationBuilder passkey, AuthenticatorSelectionFlow autofillClient, Consumer consumer, ClientResponse passkeyListener) {
        this.owner = passkey;
        this.source = autofillClient;
        this.action = consumer;
        this.listener = passkeyListener;
        this.syncer = null;
        this.iterator = null;
        this.handler = null;
        this.callback = null;
        this.executor = null;
        this.consumer = null;
        this.onDone = null;
    }

    public ConsumerTask(DeviceCredentialsSyncer owner, Iterator iterator, TargetConfig handler, RegistrationOptions callback, EntrySource executor, Consumer consumer, Runnable onDone) {
        this.owner = null;
        this.source = null;
        this.action = null;
        this.listener = null;
        this.syncer = owner;
        this.iterator = iterator;
        this.handler = handler;
        this.callback = callback;
        this.executor = executor;
        this.consumer = consumer;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        if (this.syncer != null) {
            this.invoke(147095);
            return;
        }
        this.owner.deleteAndNotify(this.source, this.action, this.listener);
    }

    // Index-based entry point; only the run index triggers the callback
    public Object invoke(int i, Object... os) {
        // Does nothing and returns null unless i, reduced modulo EntropySource.nextInt2() XOR
        // 0x512bda34, equals 2295; run supplies 147095 as i.
        if (i % (EntropySource.nextInt2() ^ 0x512bda34) != 2295) {
            return null;
        }
        if (this.syncer != null) {
            DeviceCredentialsSyncer.$r8$lambda$cKCC8A2fjRIsWWIONz2oOatdTDA(this.syncer, this.iterator, this.handler, this.callback, this.executor, this.consumer, this.onDone);
            return null;
        }
        // Reached only for an instance built with the four-argument constructor, and makes the
        // same call that run makes directly.
        this.owner.deleteAndNotify(this.source, this.action, this.listener);
        return null;
    }
}
