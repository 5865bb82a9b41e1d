package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

/** Wrapper class for {@link Optional#orElseThrow} call site. */
public final class OptionalOrElseThrow4 {

  /**
   * Call orElseThrow method on the {@code optional}.
   *
   * <p>This is a wrapper for the call site {@link Optional#orElseThrow}.
   */
  public static Object orElseThrow(Optional optional, Supplier supplier) throws Throwable {
    return optional.orElseThrow(supplier);
  }
}
