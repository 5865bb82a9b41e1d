package unnamed;

/** An error of a password change, as the SDK reports it to the app. */
public interface PasswordError {
}
