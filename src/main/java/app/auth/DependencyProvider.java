/*
 * Provider that holds three ContextHolder sources for PolicyMatcher, KeyManager and TextCodec, and
 * builds SignatureAlgorithmResolver instances from them. Instance calls go through handle and
 * static calls go through dispatchStatic. Each of these picks a case from the remainder of a fixed
 * index divided by a value from EntropySource. One handle case builds a resolver from the holders'
 * current values and another defers to getValue. The dispatchStatic cases construct either this
 * provider or a resolver.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

public final class DependencyProvider implements ValueSupplierApi {
  private final ContextHolder<PolicyMatcher> firstProvider;
  private final ContextHolder<KeyManager> secondProvider;
  private final ContextHolder<TextCodec> thirdProvider;

  /**
   * Private, so instances are made only inside this class, through the constructor case of
   * dispatchStatic.
   */
  private DependencyProvider(
      ContextHolder<PolicyMatcher> firstProvider,
      ContextHolder<KeyManager> secondProvider,
      ContextHolder<TextCodec> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static SignatureAlgorithmResolver create(
      PolicyMatcher p1, KeyManager p2, TextCodec p3) {
    return (SignatureAlgorithmResolver) dispatchStatic(263540, p1, p2, p3);
  }

  private Object handle(int methodIndex, Object... params) {
     switch (methodIndex % (EntropySource.nextInt2() ^ 0x512bda34)) {
          case 1: {
              // Calls get on every holder at this moment, so nothing is cached between calls.
              return create(firstProvider.get(), secondProvider.get(), thirdProvider.get());
          }
          case 764: {
              return getValue();
          }
          default: return null;
     }
  }

   public static Object dispatchStatic(int methodIndex, Object... params) {
     switch (methodIndex % (EntropySource.nextInt2() ^ 0x512bda34)) {
          case 3: {
              // params must hold three ContextHolder values in this order. A wrong type fails with
              // ClassCastException, and fewer than three with ArrayIndexOutOfBoundsException.
              ContextHolder first = (ContextHolder) params[0];
              ContextHolder second = (ContextHolder) params[1];
              ContextHolder third = (ContextHolder) params[2];
              return new DependencyProvider(first, second, third);
          }
          case 4: {
              // The same positional contract applies, with the three resolver dependencies in
              // constructor order.
              PolicyMatcher p1 = (PolicyMatcher) params[0];
              KeyManager p2 = (KeyManager) params[1];
              TextCodec p3 = (TextCodec) params[2];
              return new SignatureAlgorithmResolver(p1, p2, p3);
          }
          default: return null;
      }
  }

  public static DependencyProvider createFactory(
      ContextHolder<PolicyMatcher> firstProvider,
      ContextHolder<KeyManager> secondProvider,
      ContextHolder<TextCodec> thirdProvider) {
    return (DependencyProvider) dispatchStatic(144803, firstProvider, secondProvider, thirdProvider);
  }

  @Override
  public Object get() {
    return handle(47100);
  }
  
  public SignatureAlgorithmResolver getValue() {
    return (SignatureAlgorithmResolver) handle(40545);
  }

  public Object dispatch(int methodIndex, Object... params) {
    return handle(methodIndex, params);
  }
}
