/*
 * Abstract entry type that leaves the pair and server accessors to subclasses, and offers a static
 * factory routed through a selector dispatch whose branch depends on a key read at runtime.
 */
package app.auth;

import unnamed.RegistrationInput;
import unnamed.RequestContext;
import unnamed.ServerUsers;

public abstract class AuthContext implements ServerUsers.Entry {
   // Routes a call by its selector, reduced with a key read at runtime.
   public static Object dispatch(int selector, Object... args) {
      // A remainder of 2 builds a new RequestBuilder23, and any other remainder returns null.
      if (selector % (EntropySource.nextInt2() ^ 0x512bda34) == 2) {
         return new RequestBuilder23();
      }

      return null;
   }

   public static ResponseBuilder4 create() {
      Object result = dispatch(191138);
      return (ResponseBuilder4)result;
   }

   @Override
   public abstract RequestContext.IdUsernamePair idUsernamePair();

   @Override
   public abstract RegistrationInput server();
}
