package unnamed;

/**
 * The password change builder.
 */
public interface PasswordChangeAction extends PasswordChange {
}
