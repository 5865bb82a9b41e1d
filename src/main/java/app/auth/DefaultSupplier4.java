/*
 * Supplier whose get returns whatever AuthenticatorHandler.illegalState produces, for use as a
 * default value source.
 */
package app.auth;

import java.util.function.Supplier;

public final class DefaultSupplier4 implements Supplier {
  @Override
  public final Object get() {
    return AuthenticatorHandler.illegalState();
  }
}
