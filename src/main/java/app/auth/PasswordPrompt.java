package app.auth;

import java.util.Objects;
import java.util.Optional;

import unnamed.PasswordListener;

/**
 * Holds a password or a cancellation flag; the public callbacks hand their work to
 * {@link #runWhenReady} under this instance's lock.
 */
class PasswordPrompt extends ReadyGate implements PasswordListener {

    private char[] passwordChars;

    private boolean cancelled;

    public PasswordPrompt() {
    }

    /**
     * Stores the given password on the prompt.
     */
    public static void applyPassword(PasswordPrompt p, char[] password) {
        p.setPasswordChars(password);
    }

    /**
     * Marks the prompt as cancelled.
     */
    public static void cancelPrompt(PasswordPrompt p) {
        p.markCancelled();
    }

    public synchronized Optional<char[]> password() {
        return OptionalWrapper.wrap(passwordChars);
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }

    private void setPasswordChars(char[] passwordChars) {
        Objects.requireNonNull(passwordChars);
        this.passwordChars = passwordChars;
    }

    private void markCancelled() {
        cancelled = true;
    }

    @Override
    public synchronized void cancel() {
        runWhenReady(new ActionRunner2(this));
    }

    @Override
    public synchronized void password(char[] chars) {
        runWhenReady(new WipePinTask(this, chars));
    }
}
