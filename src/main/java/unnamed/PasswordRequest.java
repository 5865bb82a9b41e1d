package unnamed;

/**
 * What a password enroller is asked with when a registration needs a new password.
 */
public interface PasswordRequest {
}
