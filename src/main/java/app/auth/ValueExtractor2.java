/*
 * Function that casts its input to KeyEncoding and returns getValue(); an input of any other type
 * throws ClassCastException.
 */
package app.auth;

import java.util.function.Function;

import unnamed.KeyEncoding;

public final class ValueExtractor2 implements Function {
   @Override
   public final Object apply(Object value) {
      return ((KeyEncoding)value).getValue();
   }
}
