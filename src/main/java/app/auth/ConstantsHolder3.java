/*
 * Holds one shared EmptyPayloadSupplier, created at class initialisation, in a class that cannot
 * be instantiated.
 */
package app.auth;

final class ConstantsHolder3 {
  static final EmptyPayloadSupplier supplier = new EmptyPayloadSupplier();

  private ConstantsHolder3() {
  }
}
