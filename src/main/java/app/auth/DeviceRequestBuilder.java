package app.auth;

/**
 * Builder used to create {@link Environment} objects.
 */
public abstract class DeviceRequestBuilder {

  /**
   * Set the user's username for which the current device is, or should be,
   * registered.
   *
   * @param username the username for which the device should be registered
   * @return this builder object
   */
  public abstract DeviceRequestBuilder setUsername(String username);

  /**
   * Set the credentials the current device authenticates with.
   *
   * @param credentials the credentials the device authenticates with
   * @return this builder object
   */
  public abstract DeviceRequestBuilder setCredentials(Alias credentials);

  /**
   * Set a name that is associated with the device. This is useful in case the
   * user has more than one device registered so they can recognize the device
   * if needed.
   *
   * @param deviceName the name the user knows this device by, e.g.
   *                   "my iPhone".
   * @return this builder object
   */
  public abstract DeviceRequestBuilder setDeviceName(String deviceName);

  /**
   * Set a token for the device.
   *
   * @param token the token for the device
   * @return this builder object
   */
  public abstract DeviceRequestBuilder setToken(String token);

  /**
   * Builds a {@link Environment} object.
   *
   * @return the built {@link Environment} object
   */
  public abstract Environment build();
}
