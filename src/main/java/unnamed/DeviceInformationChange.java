package unnamed;

/**
 * Changes the device information (its name) on the servers the device is registered with.
 */
public interface DeviceInformationChange extends RequestHeadersBuilder {
    void execute();
}
