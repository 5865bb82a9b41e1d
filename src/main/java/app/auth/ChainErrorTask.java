package app.auth;

public final class ChainErrorTask implements Runnable {
    private final KeyAttestationValidator validator;
    private final AuthException error;

    public ChainErrorTask(KeyAttestationValidator validator, AuthException error) {
        this.validator = validator;
        this.error = error;
    }

    @Override
    public void run() {
        KeyAttestationValidator.notifyChainFailure(validator, error);
    }
}
