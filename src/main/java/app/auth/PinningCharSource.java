package app.auth;

import unnamed.Pinnable;

/**
 * Forwards the PIN chosen during an enrolment and keeps it, so that the authentication that follows
 * the registration can use it without asking again.
 */
class PinningCharSource implements Pinnable {
    private final Pinnable delegate;
    private char[] pin;

    PinningCharSource(Pinnable delegate, Reserved marker) {
        this.delegate = delegate;
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public void pin(char[] pin) {
        this.pin = pin;
        delegate.pin(pin);
    }

    /** The PIN that was chosen, or null if none was. */
    public static char[] getBuffer(PinningCharSource source) {
        return source.pin;
    }
}
