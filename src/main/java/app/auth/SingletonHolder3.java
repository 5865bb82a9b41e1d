/*
 * Holds one shared SharedHolder3, created when this class is first initialized.
 */
package app.auth;

final class SingletonHolder3 {
  
  static final SharedHolder3 instance = new SharedHolder3();
  
  private SingletonHolder3() {}
  
}
