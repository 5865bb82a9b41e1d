package unnamed;

/**
 * Has the user pass the biometric prompt of an authenticator: it hands the prompt options to the
 * handler, which then listens for the operating system's answer.
 */
public interface BiometricUserVerifier {

    void verifyBiometric(AuthenticatorProvider context, AuthSession handler);

    void onValidCredentialsProvided();
}
