package app.auth;

import java.util.function.Function;

public final class ResponseMapper implements Function {

  @Override
  public final Object apply(Object obj1) {
    return KeyDescription.describe((IntTriple2) obj1);
  }
}
