/*
 * Holds one ValueProvider7, created once when this class is initialised.
 */
package app.auth;

final class FirstInstanceHolder {
  static final ValueProvider7 instance = new ValueProvider7();

  private FirstInstanceHolder() {}
}
