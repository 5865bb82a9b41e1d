/*
 * Supplier that creates an IllegalStateException for a stored message only when get is called,
 * through DeviceRegistrationManager.illegalState.
 */
package app.auth;

import java.util.function.Supplier;

public final class StringSupplier2 implements Supplier<IllegalStateException> {

  public final String value;

  public StringSupplier2(final String param) {
    this.value = param;
  }

  @Override
  public final IllegalStateException get() {
    return DeviceRegistrationManager.illegalState(value);
  }
}
