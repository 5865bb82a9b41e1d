package app.auth;

import unnamed.PinValidator;

/** Runs the PIN enrolment check of CredentialValidator on the main thread. */
public final class CharsRunnable implements Runnable {
    public final PinValidator target;
    public final char[] buffer;
    public final ValueHolder4 listener;

    public CharsRunnable(PinValidator target, char[] buffer, ValueHolder4 listener) {
        this.target = target;
        this.buffer = buffer;
        this.listener = listener;
    }

    @Override
    public final void run() {
        CredentialValidator.validateEnrollStatic(this.target, this.buffer, this.listener);
    }
}
