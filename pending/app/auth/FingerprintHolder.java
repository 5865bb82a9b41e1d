/*
 * Holds one shared ObjectSupplier2 instance in a class nobody can instantiate.
 */
package app.auth;

final class FingerprintHolder {
  static final ObjectSupplier2 INSTANCE = new ObjectSupplier2();

  private FingerprintHolder() {
  }
}
