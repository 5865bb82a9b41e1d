/*
 * Runnable holding a FingerprintAuthCallback. run sends a fixed opcode to runShutdown, which calls
 * FingerprintAuthCallback.onStartCallback with that listener only when the reduced remainder is
 * 2295, and does nothing otherwise.
 */
package app.auth;

public final class ShutdownTask3 implements Runnable {
   public final FingerprintAuthCallback listener;

   public ShutdownTask3(FingerprintAuthCallback listener) {
      this.listener = listener;
   }

   private Object runShutdown(int opcode, Object... args) {
      if (opcode % (EntropySource.nextInt2() ^ 1361828404) != 2295) {
         return null;
      } else {
         FingerprintAuthCallback.onStartCallback(this.listener);
         return null;
      }
   }

   @Override
   public final void run() {
      this.runShutdown(242663);
   }

   public Object dispatch(int opcode, Object... args) {
      return this.runShutdown(opcode, args);
   }
}
