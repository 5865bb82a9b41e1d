package unnamed;

/**
 * The base type of the statuses and recoverable errors that the PIN, password and fingerprint
 * authenticators report (ContextualInterface); callers use it as a type only.
 */
public interface m55 {
}
