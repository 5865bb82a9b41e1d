package unnamed;

/** A key attestation result that a check of the attestation failed (AttestationResultFactory). */
public interface AttestationResult extends AttestationOutcome {
    /** The read-out of the attestation, with the exception of the failed check. */
    interface Details extends AttestationResult, AttestationData {
        Exception cause();
    }
}
