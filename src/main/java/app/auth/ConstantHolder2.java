/*
 * Holds one SingletonProvider7, created when this class is first initialised.
 */
package app.auth;

final class ConstantHolder2 {
  static final SingletonProvider7 sharedInstance = new SingletonProvider7();

  private ConstantHolder2() {}
}
