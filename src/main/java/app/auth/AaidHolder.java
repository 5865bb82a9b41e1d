package app.auth;

import java.util.Optional;

import unnamed.AuthenticatorRequest;

/**
 * Holds the answer of an authenticator selection: the AAID chosen or a cancel. Either answer opens
 * the gate the selection waits on.
 */
public class AaidHolder extends ReadyGate implements AuthenticatorRequest {
    private volatile String aaid;
    private volatile boolean cancelled;

    @Override
    public void aaid(String aaid) {
        runWhenReady(() -> this.aaid = aaid);
    }

    @Override
    public void cancel() {
        runWhenReady(() -> this.cancelled = true);
    }

    public Optional<String> aaid() {
        return Optional.ofNullable(aaid);
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
