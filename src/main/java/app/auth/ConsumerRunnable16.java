/*
 * Runnable that captures an owner, an authenticator selection flow, a failure callback and a
 * response listener, and on run passes a fixed selector to its dispatch. The branch for remainder
 * 2295 asks the owner to delete and deliver an error using the three captured values.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.ClientResponse;

public final class ConsumerRunnable16 implements Runnable {
   public final AuthenticationBuilder owner;
   public final AuthenticatorSelectionFlow authenticatorAttachment;
   public final Consumer callbackOnFailure;
   public final ClientResponse responseListener;

   public ConsumerRunnable16(AuthenticationBuilder owner, AuthenticatorSelectionFlow authenticatorAttachment, Consumer callbackOnFailure, ClientResponse responseListener) {
      this.owner = owner;
      this.authenticatorAttachment = authenticatorAttachment;
      this.callbackOnFailure = callbackOnFailure;
      this.responseListener = responseListener;
   }

   // Routes a call by its selector, reduced with a key read at runtime.
   private Object dispatch(int selector, Object... args) {
      // Any other remainder does nothing and returns null, so a call to run may have no effect.
      int code = selector % (EntropySource.nextInt2() ^ 0x512bda34);
      if (code == 2295) {
         this.owner.deleteAndDeliverError(this.authenticatorAttachment, this.callbackOnFailure, this.responseListener);
      }

      return null;
   }

   @Override
   public final void run() {
      this.dispatch(170263);
   }

   public Object dispatchAny(int selector, Object... args) {
      return this.dispatch(selector, args);
   }
}
