/*
 * Wraps a primitive int in an OptionalInt that always holds a value.
 */
package app.auth;

import java.util.OptionalInt;

public final class OptionalIntFactory2
{

   
   public static OptionalInt of (int value)	
   {
      return OptionalInt.of (value);
   }
}
