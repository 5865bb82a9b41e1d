/*
 * Keeps one ListSupplier, created when the class is initialized and shared by all users; the
 * private constructor prevents instances.
 */
package app.auth;

final class SingletonHolder15 {
  static final ListSupplier INSTANCE = new ListSupplier();
  
  private SingletonHolder15() {}
}
