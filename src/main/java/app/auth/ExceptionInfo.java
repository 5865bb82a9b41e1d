/*
 * Abstract error detail that pairs a description with an optional cause. Instances come from
 * create(), which forwards to a selector dispatcher.
 */
package app.auth;

import unnamed.AsmError;

import java.util.Optional;

import unnamed.ErrorDetails;

public abstract class ExceptionInfo implements ErrorDetails, AsmError {
   public ExceptionInfo() {
   }

   public static ExceptionInfo create(String description, Exception error) {
      return (ExceptionInfo)dispatchCreate(283811, description, error);
   }

   /**
    * Only reduced selector 3 builds a FailureReason, passing the possibly null exception through
    * OptionalFactory36.ofNullable; other values return null.
    */
   public static Object dispatchCreate(int selector, Object... args) {
      selector %= EntropySource.nextInt2() ^ 0x512bda34;
      if (selector != 3) {
         return null;
      } else {
         String description = (String)args[0];
         Exception error = (Exception)args[1];
         return new FailureReason(description, OptionalFactory36.ofNullable(error));
      }
   }

   @Override
   public abstract Optional cause();

   @Override
   public abstract String description();
}
