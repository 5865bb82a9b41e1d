package app.auth;

/** The attestation validator's error for a revocation list that could not be fetched. */
final class CrlErrorResult {
    private CrlErrorResult() {
    }

    static ErrorResult4 create(CrlFetchError error) {
        return ErrorResult4.create(error.getMessage(), error);
    }
}
