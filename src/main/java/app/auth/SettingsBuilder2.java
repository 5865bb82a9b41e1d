/*
 * Abstract builder contract for an ApiRequest: setters return a SettingsBuilder2 for chaining, and
 * withTimeout takes a boxed Integer, so null can be passed.
 */
package app.auth;

public abstract class SettingsBuilder2 {

  public abstract Object dispatch2(int key, Object... args);

  public abstract SettingsBuilder2 withName(String name);
  public abstract SettingsBuilder2 withToken(String token);
  public abstract ApiRequest build();
  public abstract SettingsBuilder2 withTimeout(Integer timeout);
}
