package unnamed;

/** The security level of the keymaster that attested a key (implemented by {@link SecurityLevel}). */
public interface KeymasterSecurityLevel {
}
