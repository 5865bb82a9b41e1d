package app.auth;

/** The device information could not be stored. */
public class DeviceInfoStorageException extends SyncException {
    public DeviceInfoStorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
