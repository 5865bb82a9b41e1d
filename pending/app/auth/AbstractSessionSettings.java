package app.auth;

public abstract class AbstractSessionSettings {
  public abstract AbstractSessionSettings setMetered(boolean enabled);

  public abstract AbstractSessionSettings setLogging(boolean enabled);

  public abstract AbstractSessionSettings setDebug(boolean enabled);

  public abstract AbstractSessionSettings setCompressed(boolean enabled);

  public abstract AbstractSessionSettings setVerified(boolean enabled);

  public abstract Object dispatch(int code, Object... args);

  public abstract AbstractSessionSettings setAsync(boolean enabled);

  public abstract AbstractSessionSettings setBuffered(boolean enabled);

  public abstract AbstractSessionSettings setSecure(boolean enabled);

  public abstract AbstractSessionSettings setRetry(boolean enabled);

  public abstract AuthenticatorStatus build();

}
