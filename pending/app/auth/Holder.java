/*
 * Holds one eagerly created ProviderSingleton, shared through a static field.
 */
package app.auth;

final class Holder {
  static final ProviderSingleton INSTANCE = new ProviderSingleton();

  private Holder() {}
}
