package unnamed;

/**
 * Takes the password the user entered for a password verification, or a cancel.
 */
public interface PasswordChallenge {

    void verifyPassword(char[] password);

    void cancel();
}
