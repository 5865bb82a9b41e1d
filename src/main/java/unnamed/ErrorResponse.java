package unnamed;

/**
 * The error an out-of-band payload decode gives to onError: the payload could not be read, is not
 * a valid payload, or is no longer valid. Its kinds describe it and may carry the cause.
 */
public interface ErrorResponse {
}
