package app.auth;

import java.util.Optional;

import unnamed.PromptBuilder;

public abstract class FailureResult4 implements PromptBuilder {

  // Selects the operation from the remainder of the id.
  public static Object dispatchStatic(int id, Object... args) {
    if (id % (EntropySource.nextInt2() ^ 0x512bda34) != 3) {
      return null;
    }
    return new ErrorBuilder6();
  }

  public static PromptBuilderBase create() {
    return (PromptBuilderBase) dispatchStatic(191139);
  }

  public abstract Exception getFailure();

  @Override
  public abstract String description();

  /**
   * Returns the value of {@link #getFailure()} as an {@code Optional}.
   *
   * @return an {@code Optional} with the cause exception
   */
  @Override
  public Optional<Exception> cause() {
    return OptionalWrapper11.ofNullable(getFailure());
  }

  public abstract Object dispatch(int id, Object... args);
}
