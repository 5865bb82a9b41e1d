/*
 * Supplier whose get and createValue each read an Argon2Hasher and a Base64Codec from the two
 * ContextHolders and combine them into a new CommandBuilder. create wraps the holders, while
 * createFrom builds directly from values. The static and instance dispatch methods route keys to
 * these.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

public final class RequestProvider implements ValueSupplierApi {
  private final ContextHolder<Argon2Hasher> requestProvider;
  private final ContextHolder<Base64Codec> valueProvider;

  private RequestProvider(
      ContextHolder<Argon2Hasher> requestProvider, ContextHolder<Base64Codec> valueProvider) {
    this.requestProvider = requestProvider;
    this.valueProvider = valueProvider;
  }

  public static RequestProvider create(
      ContextHolder<Argon2Hasher> request, ContextHolder<Base64Codec> value) {
    return new RequestProvider(request, value);
  }

  public static CommandBuilder createFrom(Argon2Hasher request, Base64Codec value) {
    return new CommandBuilder(request, value);
  }

  @Override
  public Object get() {
    // Both holders are read on every call, so each result is built from whatever they supply at
    // that moment.
    Argon2Hasher p_value = requestProvider.get();
    Base64Codec p_request = valueProvider.get();
    return RequestProvider.createFrom(p_value, p_request);
  }

  public CommandBuilder createValue() {
    Argon2Hasher p_value = requestProvider.get();
    Base64Codec p_request = valueProvider.get();
    return RequestProvider.createFrom(p_value, p_request);
  }

  public static Object dispatchStatic(int k, Object... a) {
      switch (k % (DispatchSeed.value() ^ 0x512bda34)) {
case 3:
{
  return RequestProvider.create((ContextHolder<Argon2Hasher>) a[0], (ContextHolder<Base64Codec>) a[1]);
}
case 4:
{
  return RequestProvider.createFrom((Argon2Hasher) a[0], (Base64Codec) a[1]);
}
}
      return null;
  }

  private Object dispatch(int k, Object... a) {
      switch (k % (DispatchSeed.value() ^ 0x512bda34)) {
case 764:
{
  return this.createValue();
}
// Two keys reach createValue and produce the same kind of result.
case 1:
{
  return this.createValue();
}
}
      return null;
  }

  public Object invoke(int k, Object... a) {
      return this.dispatch(k, a);
  }

}
