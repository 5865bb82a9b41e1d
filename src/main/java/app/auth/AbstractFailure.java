/*
 * Abstract failure that exposes a description and an optional cause. create builds a
 * FailureWithCause that wraps the exception through OptionalWrapper, and dispatchStatic routes one
 * key to create.
 */
package app.auth;

import java.util.Optional;

import unnamed.ErrorReporting;

public abstract class AbstractFailure implements ErrorReporting.Failure, unnamed.Failure {

  @Override
  public abstract Optional cause();

  @Override
  public abstract String description();

  public static AbstractFailure create(String description, Exception cause) {
    return new FailureWithCause(
        description,
        OptionalWrapper.wrap(cause)
    );
  }

  public static Object dispatchStatic(int k, Object... a) {
      switch (k % (DispatchSeed.value() ^ 0x512bda34)) {
case 3:
{
  return AbstractFailure.create((String) a[0], (Exception) a[1]);
}
}
      return null;
  }

}
