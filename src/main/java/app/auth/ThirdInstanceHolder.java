/*
 * Holds one ServiceSupplier2, created once when this class is initialised.
 */
package app.auth;

final class ThirdInstanceHolder {
  static final ServiceSupplier2 instance = new ServiceSupplier2();

  private ThirdInstanceHolder() {}
}
