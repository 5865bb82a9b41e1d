/*
 * Returns the value inside an Optional. When the Optional is empty, it throws the exception made
 * by the supplier instead. The raw argument is cast to Optional<?> first.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalUnwrap
{

   
   public static <X extends Throwable> Object orElseThrow (Optional target, Supplier<? extends X> exceptionSupplier) throws X
   {
      return ((Optional<?>) target).orElseThrow (exceptionSupplier);
   }
}
