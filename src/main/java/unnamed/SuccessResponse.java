package unnamed;

/**
 * The out-of-band payload that a payload decode hands to onSuccess.
 */
public interface SuccessResponse extends OutOfBandPayloadSource {
}
