package unnamed;

/** A pending out-of-band operation held by a server. */
public interface Operation extends app.auth.FallbackOutOfBandOperation {
}
