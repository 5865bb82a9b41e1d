/*
 * Holds one shared ProviderHolder12, created when the class is initialized.
 */
package app.auth;

final class Constants7
{
  static final ProviderHolder12 INSTANCE = new ProviderHolder12();
  
  private Constants7() {}
}
