package unnamed;

/**
 * The protection status of a PIN or password authenticator as its credential store keeps it: whether
 * it may be tried now, must cool down after failed tries, or is locked out. The store reads it.
 */
public interface ProtectionStatus {
}
