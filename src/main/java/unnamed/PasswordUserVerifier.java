package unnamed;

/**
 * Has the user enter the password of a password authenticator and hands it to the handler.
 */
public interface PasswordUserVerifier {

    void verifyPassword(AuthenticatorStatus context, PasswordChallenge handler);

    void onValidCredentialsProvided();
}
