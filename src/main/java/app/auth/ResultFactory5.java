/*
 * Abstract failure type with a cause and a description. create() routes through a static selector
 * dispatch; for remainder 2 it builds a FailureDetail2 with a message made from runtime keys and
 * an empty cause, and for any other remainder it returns null.
 */
package app.auth;

import java.util.Optional;

import unnamed.FailureReason;

public abstract class ResultFactory5 implements FailureReason, unnamed.FailureInfo {
   public static ResultFactory5 create() {
      Object result = dispatchStatic(170866);
      return (ResultFactory5)result;
   }

   // Routes a call by its selector, reduced with a key read at runtime.
   public static Object dispatchStatic(int selector, Object... args) {
      if (selector % (EntropySource.nextInt2() ^ 0x512bda34) != 2) {
         return null;
      }

      return new FailureDetail2(Helpers.decodeString("", (short)(EntropySource.nextInt2() ^ 0xffffd5ec), (short)(EntropySource.nextInt2() ^ 0xffffbed0)), OptionalEmptyKt.empty());
   }

   @Override
   public abstract Optional cause();

   @Override
   public abstract String description();
}
