package app.auth;

/** The revocation list of the attestation certificates could not be fetched. */
final class CrlFetchError extends Exception {
    CrlFetchError(String message, Throwable cause) {
        super(message, cause);
    }
}
