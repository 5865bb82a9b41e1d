package unnamed;

/**
 * Has the user enter the device passcode (PIN, pattern or password of the device) for an
 * authenticator: it hands the prompt options to the handler, which then listens for the operating
 * system's answer.
 */
public interface DevicePasscodeUserVerifier {

    void verifyDevicePasscode(CredentialStore context, AuthSession handler);

    void onValidCredentialsProvided();
}
