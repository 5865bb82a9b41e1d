/*
 * Consumer bound to a UafProcessor and a FidoUafException. It forwards each received
 * FingerprintEnrollOperation, together with both bound values, to UafProcessor.failRegistration.
 */
package app.auth;

import java.util.function.Consumer;

public final class DispatchConsumer implements Consumer {

   public final UafProcessor dispatcher;
   public final FidoUafException target;

   public DispatchConsumer(UafProcessor dispatcher, FidoUafException target) {
      this.dispatcher = dispatcher;
      this.target = target;
   }

   @Override
   public final void accept(Object fingerprintEnrollOperation) {
      UafProcessor.failRegistration(this.dispatcher, this.target, (FingerprintEnrollOperation)fingerprintEnrollOperation);
   }

}
