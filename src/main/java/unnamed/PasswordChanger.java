package unnamed;

/**
 * Given by the app to a password change: asked for the old and the new password. The enrollment
 * client hands it to the registration handler as the change request.
 */
public interface PasswordChanger extends UpdateRequest {
    void changePassword(AuthenticatorStatus context, PasswordCallback handler);

    PasswordPolicy passwordPolicy();
}
