/*
 * An abstract fluent builder for a TargetConfig; subclasses implement the setters and build.
 */
package app.auth;

import java.util.Set;

public abstract class ConfigBuilder8 {

  public abstract ConfigBuilder8 withHost(String host);

  public abstract ConfigBuilder8 withFilters(Set<UserAccount> fakeServices);

  /**
   * Delegates to withVersion, so a default name ends up wherever the subclass stores the version
   * value.
   */
  public ConfigBuilder8 withDefaultName(String name) {
    return this.withVersion(name);
  }

  public abstract ConfigBuilder8 withVersion(String fakeVersions);

  public abstract TargetConfig build();

  /** No operation of this builder is dispatched by selector. */
  public Object invoke(int selector, Object... args) {
    return null;
  }
}
