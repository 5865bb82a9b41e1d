/*
 * Abstract builder that collects a label, a name and a Content option and produces a
 * RegistrationInfo. Each setter returns a builder for chaining.
 */
package app.auth;

import unnamed.Content;

public abstract class ConfigBuilder3 {
  public abstract Object dispatch(int a, Object... args);

  public abstract RegistrationInfo build();

  public abstract ConfigBuilder3 withLabel(String keyLabel);

  public abstract ConfigBuilder3 withName(String keyName);

  public abstract ConfigBuilder3 withOption(Content content);
}
