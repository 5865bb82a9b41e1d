/*
 * Runnable that keeps one buffer and, when run, passes it to SecureCharBuffer.cancelOn.
 */
package app.auth;

public final class CallbackRunner4 implements Runnable {
    public final SecureCharBuffer handler;

    public CallbackRunner4(SecureCharBuffer handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        SecureCharBuffer.cancelOn(this.handler);
    }
}
