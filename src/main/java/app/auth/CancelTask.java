/*
 * Runnable that forwards a fixed selector to dispatch when run. Only remainder 2295 calls
 * PasswordVerifyRequest.finish on the request given at construction, and every path returns null.
 */
package app.auth;

public final class CancelTask implements Runnable {
   public final PasswordVerifyRequest request;

   public CancelTask(PasswordVerifyRequest request) {
      this.request = request;
   }

   @Override
   public final void run() {
      this.dispatch(228183, new Object[0]);
   }

   private Object dispatch(int selector, Object ... args) {
      switch (selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
         case 2295:
            PasswordVerifyRequest.finish(this.request);
            return null;
         default:
            return null;
      }
   }

   public Object invoke(int selector, Object ... args) {
      return this.dispatch(selector, args);
   }
}
