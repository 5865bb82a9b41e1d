/*
 * Creates one ProviderHolder7 when the class loads and keeps it in a package-visible final field;
 * the private constructor blocks instances.
 */
package app.auth;

final class ProviderHolder8 {
  static final ProviderHolder7 sharedHelper;

  static {
    sharedHelper = new ProviderHolder7();
  }

  private ProviderHolder8() {}
}
