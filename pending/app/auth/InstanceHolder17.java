/*
 * Holds one shared HolderFactory, created when this class is first initialized.
 */
package app.auth;

final class InstanceHolder17 {
  final static        HolderFactory instance = new HolderFactory();

  private InstanceHolder17() {}
}
