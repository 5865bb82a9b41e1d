package app.auth;

import java.util.function.Supplier;

/**
 * Supplies the result of {@link DeviceCredentialsSyncer#illegalState(String)} for a message.
 *
 * @see DeviceCredentialsSyncer#illegalState(String)
 */
public final class StringSupplier5 implements Supplier {

  public final String value;

  /**
   * @param msg exception message
   */
  public StringSupplier5(final String msg) {
    this.value = msg;
  }

  @Override
  public final Object get() {
    return DeviceCredentialsSyncer.illegalState(value);
  }
}
