package unnamed;

/** What the app gives to a password change (the old and the new password); the registration handler runs it against the authenticator. */
public interface UpdateRequest {
}
