/*
 * Abstract failure type with a static factory. The factory builds a FailureWithDescription and
 * wraps a possibly null cause through OptionalWrapper5.wrapNullable.
 */
package app.auth;

import java.util.Optional;

import unnamed.ErrorInfo;

public abstract class FailureResult7 implements ErrorInfo, unnamed.Failure {
   public static FailureResult7 create(String description, Exception cause) {
      return (FailureResult7) dispatchStatic(40547, description, cause);
   }

   public static Object dispatchStatic(int _op, Object... _args) {
      // Only remainder 3 builds an instance; for any other remainder, create returns null.
      switch ((_op)%(0x512bda34^EntropySource.nextInt2())) {
         case 3:
            String description = (String) _args[0];
            Exception cause = (Exception) _args[1];
            return new FailureWithDescription(description, OptionalWrapper5.wrapNullable(cause));
         default: return null;
      }
   }

   @Override public abstract String description();
   @Override public abstract Optional cause();
}
