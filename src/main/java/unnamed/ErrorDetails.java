package unnamed;

/** A described error raised on the device, with no server involved. */
public interface ErrorDetails extends DescribedError, OperationError {
}
