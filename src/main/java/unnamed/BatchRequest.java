package unnamed;

/** What the app gives to a password enrollment; the registration handler runs it against the authenticator. */
public interface BatchRequest {
}
