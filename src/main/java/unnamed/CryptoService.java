package unnamed;

/** The device's capabilities (DeviceCapabilities) as the dependency graph names them (ServiceFactory8). */
public interface CryptoService extends DeviceCapabilities {
}
