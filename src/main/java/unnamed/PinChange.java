package unnamed;

/**
 * Changes the PIN of a user; runs on the device only.
 */
public interface PinChange {
    void execute();
}
