/*
 * Function that casts its argument to ValueHolder and returns extractValue().
 */
package app.auth;

import java.util.function.Function;

public final class ValueExtractor6 implements Function {
  @Override
  public final Object apply(Object option) {
    return ((ValueHolder) option).extractValue();
  }
}
