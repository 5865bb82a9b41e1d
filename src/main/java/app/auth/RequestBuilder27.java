/*
 * An abstract fluent request builder. url, headers and method return the builder for chaining, and
 * build produces a ServerResponse. A separate hint-based dispatch entry point is also declared.
 */
package app.auth;

import java.util.List;

public abstract class RequestBuilder27 {
  public abstract RequestBuilder27 url(String url);

  public abstract ServerResponse build();

  public abstract RequestBuilder27 headers(List<ExtensionsConfig> headers);

  public abstract Object dispatch(int hint, Object... args);

  public abstract RequestBuilder27 method(ServiceAdapter method);
}
