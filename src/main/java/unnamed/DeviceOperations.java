package unnamed;

/**
 * The operations of the client on this device.
 */
public interface DeviceOperations extends ClockService {
}
