package app.auth;

import java.util.function.Consumer;

import unnamed.ClientResponse;

public final class ConsumerTask implements Runnable {
    public final AuthenticationBuilder owner;
    public final AuthenticatorSelectionFlow source;
    public final Consumer action;
    public final ClientResponse listener;

    public ConsumerTask(AuthenticationBuilder passkey, AuthenticatorSelectionFlow autofillClient, Consumer consumer, ClientResponse passkeyListener) {
        this.owner = passkey;
        this.source = autofillClient;
        this.action = consumer;
        this.listener = passkeyListener;
    }

    @Override
    public final void run() {
        AuthenticationBuilder.invokeCallback(this.owner, this.source, this.action, this.listener);
    }

    // Index-based entry point; only the run index triggers the callback
    public Object invoke(int i, Object... os) {
        if (i % (EntropySource.nextInt2() ^ 0x512bda34) != 2295) {
            return null;
        }
        AuthenticationBuilder.invokeCallback(this.owner, this.source, this.action, this.listener);
        return null;
    }
}
