/*
 * Immutable value that holds a failure's description, error code and cause. Equality and hashing
 * are defined against any ErrorModel through its accessors, so an instance equals another
 * ErrorModel implementation that holds the same three values. toString places the fields between
 * decoded literal segments. invoke forwards to a private dispatch, which picks an accessor,
 * equals, hashCode or toString from the remainder of k; keys that match no case return null.
 */
package app.auth;

import unnamed.Config;

final class ApiFailure extends ErrorModel {

  private final String description;
  private final Config errorCode;
  private final Exception cause;

  private ApiFailure(String description, Config errorCode, Exception cause) {
    this.description = description;
    this.errorCode = errorCode;
    this.cause = cause;
  }

  /**
   * This public constructor ignores its ConstructionMarker argument and only delegates to the
   * private constructor.
   */
  public ApiFailure(
      String description, Config errorCode, Exception cause, ConstructionMarker marker) {
    this(description, errorCode, cause);
  }

  @Override
  public String description() {
    return this.description;
  }

  @Override
  public Config errorCode() {
    return this.errorCode;
  }

  @Override
  public Exception cause() {
    return this.cause;
  }

  @Override
  public String toString() {
    return new StringBuilder()
        .append(TextDecoder.decode("", (short) (DispatchSeed.value() ^ 0xfffff531)))
        .append(this.description)
        .append(
            PairDecoder.decode(
                "", (short) (SeedPool.value() ^ 0x4e1a), (short) (SeedPool.value() ^ 0x33f1)))
        .append(this.errorCode)
        .append(StringUnmasker.decode("", (short) (SeedPool.value() ^ 0x1c3f)))
        .append(this.cause)
        .append(MaskedText.decode("", (short) (SeedBank.value() ^ 0x1578)))
        .toString();
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    // description and errorCode are dereferenced without a guard, so they must be non-null. Only
    // cause may be null, and a null cause matches only a null cause on the other object.
    return another instanceof ErrorModel
        && this.description.equals(((ErrorModel) another).description())
        && this.errorCode.equals(((ErrorModel) another).errorCode())
        && (this.cause == null
            ? ((ErrorModel) another).cause() == null
            : this.cause.equals(((ErrorModel) another).cause()));
  }

  @Override
  public int hashCode() {
    // Multiply-and-xor over the three fields, in the same order that equals compares them; a null
    // cause contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= this.description.hashCode();
    h *= 1000003;
    h ^= this.errorCode.hashCode();
    h *= 1000003;
    h ^= (this.cause == null) ? 0 : this.cause.hashCode();
    return h;
  }

  private Object dispatch(int k, Object... a) {
      switch (k % (DispatchSeed.value() ^ 0x512bda34)) {
case 636:
{
  return this.equals(a[0]);
}
case 2562:
{
  return this.toString();
}
case 640:
{
  return this.errorCode();
}
case 1352:
{
  return this.hashCode();
}
case 2:
{
  return this.cause();
}
case 528:
{
  return this.description();
}
}
      return null;
  }

  @Override
  public Object invoke(int k, Object... a) {
      return this.dispatch(k, a);
  }

}
