/*
 * Abstract fluent builder for session settings. Each setter takes a boolean flag and returns an
 * AbstractSessionSettings, which allows calls to be chained. build produces an
 * AuthenticatorStatus, and invoke takes an integer code plus arguments whose meaning subclasses
 * decide.
 */
package app.auth;

public abstract class AbstractSessionSettings {
  public abstract AbstractSessionSettings setConfirmRequired(boolean enabled);

  public abstract AbstractSessionSettings setLogging(boolean enabled);

  public abstract AbstractSessionSettings setDebug(boolean enabled);

  public abstract AbstractSessionSettings setCompressed(boolean enabled);

  public abstract AbstractSessionSettings setVerified(boolean enabled);

  public abstract Object invoke(int code, Object... args);

  public abstract AbstractSessionSettings setAsync(boolean enabled);

  public abstract AbstractSessionSettings setStrict(boolean enabled);

  public abstract AbstractSessionSettings setTrace(boolean enabled);

  public abstract AbstractSessionSettings setRetry(boolean enabled);

  public abstract AuthenticatorStatus build();

}
