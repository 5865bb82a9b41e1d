package app.auth;

import unnamed.PromptOptions;

/**
 * Hands the prompt options a biometric user verifier chose to the session waiting on them.
 */
public final class ConnectionTask implements Runnable {
    public final BiometricAuthSession session;
    public final PromptOptions promptOptions;

    public ConnectionTask(BiometricAuthSession session, PromptOptions promptOptions) {
        this.session = session;
        this.promptOptions = promptOptions;
    }

    @Override
    public void run() {
        BiometricAuthSession.updatePromptOptions(session, promptOptions);
    }
}
