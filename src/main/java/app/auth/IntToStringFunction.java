/*
 * Function that formats an Integer through String.valueOf(Object), so a null input yields the text
 * "null".
 */
package app.auth;

import java.util.function.Function;

public final class IntToStringFunction implements Function<Integer, String> {
  @Override
  public final String apply(final Integer param) {
    return String.valueOf(param);
  }
}
