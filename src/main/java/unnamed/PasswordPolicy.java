package unnamed;

/**
 * The rules a new password must fit; the credential store checks it against them.
 */
public interface PasswordPolicy {
}
