/*
 * Assembles an AttestationCache from a ResultSource and a TextCodec that are held in two context
 * holders. Instance calls read both holders at call time and pass the values to the static combine
 * step. Creating the provider and building the cache both go through a static keyed dispatcher.
 * Unknown keys return null.
 */
package app.auth;

import unnamed.ValueSupplierApi;
import unnamed.ContextHolder;

public final class CombinedProvider
    implements ValueSupplierApi {
  private final ContextHolder<ResultSource> firstProvider;
  private final ContextHolder<TextCodec> secondProvider;
  /**
   * A remainder of 1 combines the holders' current values. A remainder of 764 routes back through
   * build(), which re-enters this method with its own key. Any other remainder returns null.
   */
  private Object dispatchGet(int key, Object... args) {
    int branch = key % (KeySalt.value() ^ 0x512bda34);
    if (branch != 1) {
      if (branch != 764) {
        return null;
      }
      return build();
    }
    // The holders are read on every call rather than once at construction, so each call gets
    // whatever values they hold at that moment.
    return combine(firstProvider.get(), secondProvider.get());
  }

  /**
   * A remainder of 3 wraps two holders in a new provider, and a remainder of 4 builds an
   * AttestationCache from two plain values. In both cases args[0] and args[1] are cast without
   * checks, so wrong types fail with a ClassCastException.
   */
  public static Object dispatchStatic(int key, Object... args) {
    int branch = key % (KeySalt.value() ^ 0x512bda34);
    if (branch != 3) {
      if (branch != 4) {
        return null;
      }
      ResultSource codeIndex = (ResultSource) args[0];
      TextCodec textCodec = (TextCodec) args[1];
      return new AttestationCache(codeIndex, textCodec);
    }
    ContextHolder<ResultSource> firstProvider = (ContextHolder<ResultSource>) args[0];
    ContextHolder<TextCodec> secondProvider = (ContextHolder<TextCodec>) args[1];
    return new CombinedProvider(firstProvider, secondProvider);
  }

  /**
   * The constructor is private, so outside code obtains instances only through create().
   */
  private CombinedProvider(ContextHolder<ResultSource> first, ContextHolder<TextCodec> second) {
    this.firstProvider = first;
    this.secondProvider = second;
  }

  public static CombinedProvider create(ContextHolder<ResultSource> first, ContextHolder<TextCodec> second) {
    return (CombinedProvider) dispatchStatic(86883, new Object[] {first, second});
  }

  @Override
  public Object get() {
    return dispatchGet(272988, new Object[0]);
  }

  public static AttestationCache combine(ResultSource source, TextCodec codec) {
    return (AttestationCache) dispatchStatic(78196, new Object[] {source, codec});
  }

  public AttestationCache build() {
    return (AttestationCache) dispatchGet(133217, new Object[0]);
  }

  public Object dispatch(int key, Object... args) {
    return dispatchGet(key, args);
  }
}
