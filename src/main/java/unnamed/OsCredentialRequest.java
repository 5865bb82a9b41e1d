package unnamed;

/**
 * Takes the answer of a fingerprint user verifier: listen for the operating system's credentials,
 * or cancel.
 */
public interface OsCredentialRequest {

    AuthenticationHandle listenForOsCredentials();

    void cancel();
}
