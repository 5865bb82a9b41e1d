/*
 * Abstract builder contract: the with-methods return a RequestBuilder10 for chaining, build yields
 * a ProviderBase, and dispatch routes integer keys.
 */
package app.auth;

public abstract class RequestBuilder10 {

  public abstract Object dispatch(int key, Object... args);

  public abstract RequestBuilder10 withPolicy(Key2 policy);
  public abstract RequestBuilder10 withHeaders(Category headers);
  public abstract ProviderBase build();
}
