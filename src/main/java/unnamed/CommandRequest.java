package unnamed;

/** What the app gives to a PIN enrollment; the registration handler runs it against the authenticator. */
public interface CommandRequest {
}
