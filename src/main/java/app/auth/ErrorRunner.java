/*
 * Runnable that captures a KeyAttestationValidator, a message and an exception, and on run passes
 * all three to the static KeyAttestationValidator.notifyException, so the report waits until the
 * Runnable executes.
 */
package app.auth;

public final class ErrorRunner implements Runnable {
    public final KeyAttestationValidator source;
    public final String message;
    public final Exception cause;

    @Override
    public final void run() {
        KeyAttestationValidator.notifyException(this.source, this.message, this.cause);
    }

    public ErrorRunner(KeyAttestationValidator source, String message, Exception cause) {
        this.source = source;
        this.message = message;
        this.cause = cause;
    }
}
