package unnamed;

/** Where an attested key lives, as the attestation validator reports it. */
public enum SecurityStatus {
    SOFTWARE,
    TRUSTED_ENVIRONMENT,
    STRONG_BOX
}
