package unnamed;

/**
 * The SDK's own view of its server configuration, with the lock-screen check setting.
 */
public interface EndpointConfig extends ServerConfig {
    boolean enforceLockScreenCheckInDebugFlavor();
}
