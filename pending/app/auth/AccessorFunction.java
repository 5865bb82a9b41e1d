/*
 * Function adapter that casts its argument to Filter and returns what evaluate() gives.
 */
package app.auth;

import java.util.function.Function;

public final class AccessorFunction
  implements Function
{
  @Override
  public final Object apply(Object value) {
    return ((Filter) value).evaluate();
  }
}
