/*
 * Abstract error outcome that exposes an error code and a description as a ClientResponse, and
 * leaves invoke to subclasses. The static value() yields a new ResultBuilder8 only when the
 * reduced opcode is 3, and null otherwise.
 */
package app.auth;

import unnamed.ClientResponse;
import unnamed.Config;

public abstract class BaseError extends Outcome implements ClientResponse {
   @Override
   public abstract Config errorCode();

   @Override
   public abstract String description();

   public static AbstractRequest value() {
      return (AbstractRequest)dispatchStatic(104259);
   }

   public static Object dispatchStatic(int opcode, Object... args) {
      return opcode % (EntropySource.nextInt2() ^ 1361828404) != 3 ? null : new ResultBuilder8();
   }

   @Override
   public abstract Object invoke(int opcode, Object... args);
}
