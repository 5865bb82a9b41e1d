/*
 * Holds one shared StateProvider3, created when the class initializes, in a holder class that
 * cannot be instantiated.
 */
package app.auth;

final class DefaultHolder4 {
  static final StateProvider3 DEFAULT = new StateProvider3();

  private DefaultHolder4() {
    super();
  }
}
