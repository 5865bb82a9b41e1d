package unnamed;

/** A failure of a device information sync with one server. */
public interface SyncFailure extends OperationError {

    /** The server does not know this device (its device information must be sent again). */
    interface DeviceError extends SyncFailure {
    }
}
