/*
 * Holds a single InstanceProvider4, created eagerly when this class is initialized.
 */
package app.auth;

final class InstanceHolder4 {
  static final InstanceProvider4 instance = new InstanceProvider4();

  private InstanceHolder4() {}
}
