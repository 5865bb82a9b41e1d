/*
 * Adapts Key2.of to Function, casting each input to Integer.
 */
package app.auth;

import java.util.function.Function;

public final class IntegerFunction implements Function
{
  @Override
  public final Object apply(final Object param1)
  {
    return Key2.of((Integer)param1);
  }
}
