package unnamed;

/**
 * Has the user choose the password of a password authenticator during a registration and hands it
 * to the handler.
 */
public interface PasswordEnroller extends BatchRequest {

    void enrollPassword(PasswordRequest context, PasswordListener handler);

    void onValidCredentialsProvided();

    PasswordPolicy passwordPolicy();
}
