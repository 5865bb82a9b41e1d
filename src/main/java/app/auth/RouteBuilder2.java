package app.auth;

/**
 * Abstract fluent builder for options, host and path that yields a ConfigSection2, plus a dispatch
 * hook for subclasses.
 */
public abstract class RouteBuilder2 {

  public abstract RouteBuilder2 withOptions(KeyType options);

  public abstract RouteBuilder2 withHost(String host);

  public abstract RouteBuilder2 withPath(String path);

  public abstract ConfigSection2 build();

  public abstract Object dispatch(int opcode, Object... args);
}
