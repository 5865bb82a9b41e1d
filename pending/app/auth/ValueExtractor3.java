/*
 * A Function that casts its argument to ResponseWrapper and returns its value field, so any other
 * argument type throws ClassCastException.
 */
package app.auth;

import java.util.function.Function;

import unnamed.ResponseWrapper;

public final class ValueExtractor3 implements Function {
  @Override
  public final Object apply(final Object obj) {
    return ((ResponseWrapper) obj).value;
  }
}
