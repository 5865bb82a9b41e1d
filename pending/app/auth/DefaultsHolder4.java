/*
 * Holds one ProviderRegistry, created eagerly when the class is first initialized and shared
 * through INSTANCE.
 */
package app.auth;

final class DefaultsHolder4 {

  private DefaultsHolder4() {}

  static final ProviderRegistry INSTANCE = new ProviderRegistry();
}
