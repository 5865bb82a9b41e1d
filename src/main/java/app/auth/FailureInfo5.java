/*
 * Error info base whose cause is findException's result wrapped by NullableOptionalFactory3, with
 * description and findException left to subclasses. newHelper gets a FailureBuilder3 through
 * helperDispatch. That builder is returned only when the code reduced modulo a divisor from
 * EntropySource.nextInt2() equals 3, and null otherwise.
 */
package app.auth;

import java.util.Optional;

import unnamed.ErrorSource;

public abstract class FailureInfo5 implements ErrorSource.Info {
  public static Object helperDispatch(int variant, Object... args) {
    if (variant % (0x512bda34 ^ EntropySource.nextInt2()) != 3) {
        return null;
    }
    return new FailureBuilder3();
  }

  public static ErrorBuilder4 newHelper() {
    return (ErrorBuilder4) helperDispatch(159283);
  }

  @Override
  public Optional<Exception> cause() {
    return NullableOptionalFactory3.wrapNullable(findException());
  }

  @Override
  public abstract String description();

  public abstract Object dispatch(int service, Object... params);

  public abstract Exception findException();
}
