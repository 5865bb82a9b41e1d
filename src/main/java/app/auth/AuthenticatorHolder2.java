/*
 * Creates one SingletonProvider9 when the class loads and keeps it in a package-visible final
 * field; the private constructor blocks instances.
 */
package app.auth;

final class AuthenticatorHolder2 {
  static final SingletonProvider9 defaultModel;

  static {
    defaultModel = new SingletonProvider9();
  }

  private AuthenticatorHolder2() {}
}
