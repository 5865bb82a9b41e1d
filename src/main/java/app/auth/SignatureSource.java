package app.auth;

import java.security.Signature;
import java.util.Optional;

import unnamed.Defaults;

/**
 * {@link AttestationInfo} without a {@link Signature}.
 */
public abstract class SignatureSource implements AttestationInfo {

  /**
   * @param algorithm value wrapped into the created instance
   * @return a new instance
   */
  public static SignatureSource create(final String algorithm) {
    return (SignatureSource) dispatchStatic(205619, algorithm);
  }

  // Routes a call by its selector modulo the dispatch key.
  public static Object dispatchStatic(final int selector, final Object... args) {
    if (selector % (DispatchKey.value() ^ 0x512bda34) != 3) {
      return null;
    }
    final String algorithm = (String) args[0];
    return new FailureInfo2(OptionalOf4.wrap(algorithm), Defaults.VALUE);
  }

  @Override
  public Optional<Signature> signature() {
    return OptionalEmpty2.m();
  }

  public abstract Object invoke(int selector, Object... args);
}
