package app.auth;

import java.util.function.Function;

/**
 * @see OptionalLongs#of
 */
public final class LongMapper implements Function {

  @Override
  public final Object apply(Object o) {
    return OptionalLongs.of((Long) o);
  }
}
