/*
 * Function that casts its input to Integer and wraps it with OptionalIntFactory2.of.
 */
package app.auth;

import java.util.function.Function;

public final class IntegerMapper implements Function {
  @Override
  public final Object apply(Object object) {
    return OptionalIntFactory2.of((Integer)object);
  }
}
