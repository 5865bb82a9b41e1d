package unnamed;

/**
 * Has the user touch the fingerprint sensor for an authenticator: it tells the handler to start
 * listening for the operating system's answer, or cancels.
 */
public interface FingerprintUserVerifier {

    void verifyFingerprint(AuthSessionApi context, OsCredentialRequest handler);

    void onValidCredentialsProvided();
}
