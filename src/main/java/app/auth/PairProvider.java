package app.auth;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

/**
 * Supplies {@link PolicyChecker} instances built from a {@link PolicyMatcher}
 * and a {@link TextCodec}.
 */
public final class PairProvider
    implements ValueSupplierApi {

  private final ContextHolder<PolicyMatcher> firstProvider;

  private final ContextHolder<TextCodec> secondProvider;

  /**
   * Creates a supplier reading from the given providers.
   *
   * @param firstProvider  provider of the matcher
   * @param secondProvider provider of the codec
   */
  private PairProvider(
      ContextHolder<PolicyMatcher> firstProvider, ContextHolder<TextCodec> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  /**
   * Constructs a new {@link PairProvider}.
   *
   * @param firstProvider  provider of the matcher
   * @param secondProvider provider of the codec
   * @return a new supplier
   */
  public static PairProvider of(
      ContextHolder<PolicyMatcher> firstProvider, ContextHolder<TextCodec> secondProvider) {
    return new PairProvider(firstProvider, secondProvider);
  }

  @Override
  public Object get() {
    return build();
  }

  public PolicyChecker build() {
    return createPair(firstProvider.get(), secondProvider.get());
  }

  public static PolicyChecker createPair(
      PolicyMatcher firstProvider, TextCodec secondProvider) {
    return new PolicyChecker(firstProvider, secondProvider);
  }
}
