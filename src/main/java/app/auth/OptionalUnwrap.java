package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalUnwrap
{

   
   public static Object orElseThrow (Optional target, Supplier exceptionSupplier) throws Throwable
   {
      return target.orElseThrow (exceptionSupplier);
   }
}
