package unnamed;

/** What the app gives to a PIN change (the old and the new PIN); the registration handler runs it against the authenticator. */
public interface QueryRequest {
}
