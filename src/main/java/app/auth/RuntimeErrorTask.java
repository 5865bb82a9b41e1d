package app.auth;

public final class RuntimeErrorTask implements Runnable {
    private final KeyAttestationValidator validator;
    private final String message;
    private final RuntimeException error;

    public RuntimeErrorTask(KeyAttestationValidator validator, String message, RuntimeException error) {
        this.validator = validator;
        this.message = message;
        this.error = error;
    }

    @Override
    public void run() {
        KeyAttestationValidator.notifyRuntimeError(validator, message, error);
    }
}
