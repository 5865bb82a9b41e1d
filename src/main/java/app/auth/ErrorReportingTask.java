package app.auth;

/**
 * The authentication callback of a {@link BiometricAuthenticator3}: the operating system's prompt
 * has no try to repeat, so a failed try is reported as the outcome, as a failure is.
 */
final class ErrorReportingTask extends FingerprintAuthCallback {

    ErrorReportingTask(OutcomeHolder outcome, Runnable cancelAction, Registrar registrar, Dispatcher dispatcher, String label, Object marker) {
        super(outcome, cancelAction, registrar, dispatcher, label);
    }

    @Override
    public void onAuthenticationSucceeded(AttestationInfo info) {
        this.onAuthenticationFailed(info);
    }
}
