package unnamed;

/**
 * Takes the old and the new password that the user entered for a password change, or a cancel.
 */
public interface PasswordCallback {
    void passwords(char[] oldPassword, char[] newPassword);

    void cancel();
}
