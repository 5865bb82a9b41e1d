package unnamed;

/**
 * The out-of-band payload value.
 */
public interface CredentialSource extends SuccessResponse, OutOfBandPayloadSource {
    /** The version of the payload's format. */
    String version();

    /** Whether the payload is plain or encrypted. */
    PayloadType contentType();
}
