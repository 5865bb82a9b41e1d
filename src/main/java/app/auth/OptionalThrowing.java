package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalThrowing {

  /**
   * Returns the value of the optional, or throws the exception produced by the supplier.
   *
   * @param optional the optional to read
   * @param supplier the supplier of the exception to be thrown
   * @param <T> type of the optional
   * @param <X> type of the throwable to be thrown
   * @return the value of the optional
   */
  public static <T, X extends Throwable> T orElseThrow(
      Optional<T> optional, Supplier<? extends X> supplier) throws X {
    return optional.orElseThrow(supplier);
  }
}
