package unnamed;

/** What a key attestation validation hands to its success callback. */
public interface AttestationOutcome {
}
