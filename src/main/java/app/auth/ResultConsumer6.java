/*
 * Consumer that reports a failed authentication: each accepted value is cast to AuthOperation and
 * passed with the stored target and callback to UafProcessor.failAuthentication.
 */
package app.auth;

import java.util.function.Consumer;

public final class ResultConsumer6 implements Consumer {
   public final UafProcessor target;
   public final FidoUafException callback;

   public ResultConsumer6(UafProcessor target, FidoUafException callback) {
      this.target = target;
      this.callback = callback;
   }

   @Override
   public final void accept(Object operation) {
      UafProcessor.failAuthentication(this.target, this.callback, (AuthOperation)operation);
   }
}
