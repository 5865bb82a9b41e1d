/*
 * Captures a payload request, payload and response so that running this task can hand all three to
 * PayloadRequest.deliverSuccess.
 */
package app.auth;

public final class CallbackRunner7 implements Runnable {

   public final PayloadRequest request;
   public final OutOfBandPayload2 payload;
   public final OobResponse response;

   public CallbackRunner7(PayloadRequest request, OutOfBandPayload2 payload, OobResponse response) {
      this.request = request;
      this.payload = payload;
      this.response = response;
   }

   private Object dispatch(int code, Object... args) {
      // The code is reduced by a divisor derived from EntropySource at run time; only a remainder
      // of 2295 delivers, and any other remainder does nothing.
      switch(code % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 2295:
         PayloadRequest.deliverSuccess(this.request, this.payload, this.response);
         return null;
      default:
         return null;
      }
   }

   @Override
   public final void run() {
      // run passes one fixed code, so whether delivery happens depends on the divisor the entropy
      // source yields.
      this.dispatch(167367);
   }

   public Object dispatch2(int code, Object... args) {
      return this.dispatch(code, args);
   }
}
