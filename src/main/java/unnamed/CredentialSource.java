package unnamed;

/**
 * The out-of-band payload value.
 */
public interface CredentialSource extends SuccessResponse, OutOfBandPayloadSource {
}
