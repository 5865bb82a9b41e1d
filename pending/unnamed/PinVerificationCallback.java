package unnamed;

public interface PinVerificationCallback {

    void onValidCredentialsProvided();

    /**
     * verifyPin receives the pin as a da6 together with an ea6 named masEntity.
     */
    void verifyPin(da6 pin, ea6 masEntity);
}
