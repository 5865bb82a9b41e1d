/*
 * Abstract error record with a description and an optional cause. create reaches dispatchCreate,
 * which returns null unless the key's remainder against an EntropySource value is 3. Otherwise it
 * builds an ErrorDetail2 whose cause is wrapped by CauseHolder.
 */
package app.auth;

import unnamed.AsmError;

import java.util.Optional;

import unnamed.ErrorInfo;

public abstract class ErrorDetail implements ErrorInfo, AsmError {
  public static ErrorDetail create(String description, Exception cause) {
    return (ErrorDetail) dispatchCreate(46339, description, cause);
  }

  public static Object dispatchCreate(int a, Object... args) {
    if (a % (EntropySource.nextInt2() ^ 0x512bda34) != 3) {
      return null;
    }
    String description = (String) args[0];
    Exception cause = (Exception) args[1];
    return new ErrorDetail2(description, CauseHolder.wrap(cause));
  }

  @Override
  public abstract Optional cause();

  @Override
  public abstract String description();
}
