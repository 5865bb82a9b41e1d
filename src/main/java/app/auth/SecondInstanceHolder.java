/*
 * Holds one InstanceSupplier2, created once when this class is initialised.
 */
package app.auth;

final class SecondInstanceHolder {
  static final InstanceSupplier2 instance = new InstanceSupplier2();

  private SecondInstanceHolder() {}
}
