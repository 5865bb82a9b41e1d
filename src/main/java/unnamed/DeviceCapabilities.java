package unnamed;

/** What the device offers the SDK, as the initialized client hands it out (SecurityBootstrap.deviceCapabilities()). */
public interface DeviceCapabilities {
}
