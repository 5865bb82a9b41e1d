/*
 * Function that treats its argument as a Value, checks it against targetClass with Class.cast and
 * returns it as a TypedValue; a null argument passes through, and a non-instance raises
 * ClassCastException.
 */
package app.auth;

import java.util.function.Function;

import unnamed.Value;
import unnamed.TypedValue;

public final class CastFunction2 implements Function {

  public final Class targetClass;

  public CastFunction2(final Class class2) {
    targetClass = class2;
  }

  @Override
  public final Object apply(final Object object) {
    return (TypedValue) targetClass.cast((Value) object);
  }
}
