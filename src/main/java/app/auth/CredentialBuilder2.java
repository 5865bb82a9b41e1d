/*
 * Abstract builder for an AuthEvent whose setters are left to subclasses. withName routes through
 * a selector dispatch that forwards to withUsername for remainder 1, so implementing withUsername
 * covers both setters.
 */
package app.auth;

import unnamed.DispatchChannel;
import unnamed.EventPayload;

public abstract class CredentialBuilder2 {
   // Routes a call by its selector, reduced with a key read at runtime.
   private Object dispatch(int selector, Object... args) {
      // Other remainders return null, and withName then returns that null in place of the builder.
      if (selector % (EntropySource.nextInt2() ^ 0x512bda34) != 1) {
         return null;
      } else {
         return this.withUsername((String)args[0]);
      }
   }

   public abstract AuthEvent build();

   public CredentialBuilder2 withName(String userName) {
      Object result = this.dispatch(170865, userName);
      return (CredentialBuilder2)result;
   }

   public abstract CredentialBuilder2 withHandler(DispatchChannel handler);

   public Object invoke(int selector, Object... args) {
      return this.dispatch(selector, args);
   }

   public abstract CredentialBuilder2 withUsername(String userName);

   public abstract CredentialBuilder2 withSettings(EventPayload registrationSettings);

   public abstract CredentialBuilder2 withTimeout(long timeout);
}
