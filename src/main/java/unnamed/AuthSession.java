package unnamed;

/**
 * Takes the answer of a biometric user verifier: the prompt options to listen for the operating
 * system's credentials with, or a cancel.
 */
public interface AuthSession {

    AuthenticationHandle listenForOsCredentials(PromptOptions promptOptions);

    void cancel();
}
