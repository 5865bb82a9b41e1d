/*
 * ProviderBase configured by a fresh ProviderDefaults.create() on each construction.
 */
package unnamed;

public final class DefaultProvider extends ProviderBase {

  public DefaultProvider() {
    super(ProviderDefaults.create());
  }
}
