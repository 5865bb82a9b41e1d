/*
 * Wraps a value in an Optional, which is empty when the value is null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalFactory
{

   
   public static Optional ofNullable (Object value)	
   {
      return Optional.ofNullable (value);
   }
}
