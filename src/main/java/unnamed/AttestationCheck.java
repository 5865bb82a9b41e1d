package unnamed;

/** A key attestation validation, configured and then executed (KeyAttestationValidator). */
public interface AttestationCheck {
    void execute();
}
