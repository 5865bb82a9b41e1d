package unnamed;

/**
 * An out-of-band payload as an operation takes it.
 */
public interface OutOfBandPayloadSource extends OperationPayload {
}
