/*
 * Adapts AuthEvent.toText to the Function interface, casting each input to AuthEvent.
 */
package app.auth;

import java.util.function.Function;

public final class ResultFunction3 implements Function
{
  @Override
  public final Object apply(final Object param1)
  {
    return AuthEvent.toText((AuthEvent)param1);
  }
}
