/*
 * A Function that casts its input to Route and returns the result of resolve(). Any input that is
 * not a Route throws ClassCastException.
 */
package app.auth;

import java.util.function.Function;

public final class ResultExtractor2 implements Function {
  @Override
  public final Object apply(Object value) {
    return ((Route)value).resolve();
  }

}
