/*
 * Holds one shared ConfigHolder, created when this class is first initialized.
 */
package app.auth;

final class ConstantsHolder13 {
  static final ConfigHolder INSTANCE = new ConfigHolder();

  private ConstantsHolder13() {
  }
}
