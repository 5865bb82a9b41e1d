/*
 * Adapts Host to a raw Function by returning its getValue result; any non-Host input throws
 * ClassCastException.
 */
package app.auth;

import java.util.function.Function;

public final class ExtractFunction2 implements Function {
  @Override
  public final Object apply(Object host) {
    return ((Host) host).getValue();
  }
}
