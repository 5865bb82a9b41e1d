/*
 * Abstract failure that carries a description and an optional cause. create hands both to a static
 * dispatcher, whose case wraps the cause with ofNullable, so a null cause becomes an empty
 * Optional, and builds an AuthFailure5.
 */
package app.auth;

import java.util.Optional;

import unnamed.ErrorTypes;

public abstract class DescribedError5 implements ErrorTypes.Described, unnamed.Failure {
   public static DescribedError5 create(String description, Exception cause) {
      return (DescribedError5)handleStatic(101363, description, cause);
   }

   public static Object handleStatic(int code, Object... args) {
      switch(code % (DispatchKey.value() ^ 0x512bda34)) {
      case 3:
         String description = (String)args[0];
         Exception cause = (Exception)args[1];
         return new AuthFailure5(description, OptionalOfNullableKt.ofNullable(cause));
      default:
         return null;
      }
   }

   @Override
   public abstract Optional cause();

   @Override
   public abstract String description();
}
