package unnamed;

/**
 * Asks the servers for the out-of-band operations waiting for this device.
 */
public interface PendingOutOfBandOperations extends HeaderResult {
    void execute();
}
