package app.auth;

import java.util.Objects;
import java.util.Optional;

import unnamed.Pinnable;

/**
 * Holds the PIN that the user chose during a PIN enrolment, or that the enrolment was cancelled;
 * either opens the gate that the enrolment command waits on.
 */
public class SecureCharBuffer extends ReadyGate implements Pinnable {
    private char[] pin;
    private boolean cancelled;

    @Override
    public synchronized void pin(char[] pin) {
        Objects.requireNonNull(pin);
        runWhenReady(() -> this.pin = pin.clone());
    }

    @Override
    public synchronized void cancel() {
        runWhenReady(() -> this.cancelled = true);
    }

    public synchronized Optional<char[]> pin() {
        return Optional.ofNullable(pin);
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }
}
