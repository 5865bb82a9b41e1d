package unnamed;

public interface PinVerificationCallback {

    void onValidCredentialsProvided();

    /**
     * verifyPin is asked with the PIN authenticator and its status, and answers the handler.
     */
    void verifyPin(AuthenticatorDetails context, PinResponder handler);
}
