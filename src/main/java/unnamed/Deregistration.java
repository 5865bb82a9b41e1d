package unnamed;

/**
 * Removes a user's registrations from the server and the device.
 */
public interface Deregistration extends HeaderSink {
    void execute();
}
