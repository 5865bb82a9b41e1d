package unnamed;

/**
 * Resolves mismatches found by the device information check.
 */
public interface DeviceInformationSync extends RequestStep {
    void execute();
}
