package app.auth;

import java.util.List;

/**
 * Abstract fluent spec for a request's scheme, host, path, query list and headers, finished by
 * build into a ServiceAdapter. getInstance returns a new RequestBuilder12 on every call, so
 * callers never share a builder.
 */
public abstract class RequestSpec {
  public static RequestSpec getInstance() {
    return new RequestBuilder12();
  }


  public abstract RequestSpec withScheme(String scheme);

  public abstract RequestSpec withHost(String host);

  public abstract RequestSpec withPath(String path);

  public abstract RequestSpec withQuery(List<ClientSettings> query);

  public abstract RequestSpec withHeaders(ShortPairAdapter headers);

  public abstract ServiceAdapter build();

  public abstract Object invoke(int opcode, Object... args);
}
