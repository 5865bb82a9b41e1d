/*
 * Runnable whose dispatch case 2295 calls CredentialPrompt.cancelSilently on the stored prompt.
 * run and invoke pass selectors that dispatch reduces modulo a value from EntropySource, and any
 * other remainder does nothing.
 */
package app.auth;

public final class StateRunnable implements Runnable {

    public final CredentialPrompt prompt;

    public StateRunnable(CredentialPrompt prompt) {
        this.prompt = prompt;
    }

    private Object dispatch(int selector, Object... args) {
        switch (selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2295:
                CredentialPrompt.cancelSilently(this.prompt);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        this.dispatch(45735);
    }

    public Object invoke(int selector, Object... args) {
        return this.dispatch(selector, args);
    }
}
