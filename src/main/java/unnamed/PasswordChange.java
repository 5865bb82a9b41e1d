package unnamed;

/**
 * Changes the password of a user; runs on the device only.
 */
public interface PasswordChange {
    void execute();
}
