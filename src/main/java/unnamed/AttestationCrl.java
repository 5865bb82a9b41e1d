package unnamed;

/**
 * The attestation certificate revocation list as read from JSON by AttestationCrlDeserializer.
 */
public interface AttestationCrl extends RevocationList {
}
