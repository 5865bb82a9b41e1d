/*
 * Function adapter casting its argument to AuthenticatorCommand and returning getData().
 */
package app.auth;

import java.util.function.Function;

public final class SessionFunction
  implements Function
{
  @Override
  public final Object apply(Object value) {
    return ((AuthenticatorCommand) value).getData();
  }
}
