package unnamed;

/**
 * Compares the device information kept here with what the servers know.
 */
public interface DeviceInformationCheck extends HeaderRequest {
    void execute();
}
