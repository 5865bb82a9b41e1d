/*
 * Holds one InstanceSupplier7, created eagerly at class initialization and shared through
 * INSTANCE.
 */
package app.auth;

final class ConfigHolder4 {

  private ConfigHolder4() {}

  static final InstanceSupplier7 INSTANCE = new InstanceSupplier7();
}
