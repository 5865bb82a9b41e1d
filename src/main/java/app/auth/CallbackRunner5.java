/*
 * A Runnable that holds a FingerprintAuthCallback; running it sends a fixed selector to the
 * private dispatch, whose only non-default case calls FingerprintAuthCallback.notifyCancel on the
 * held callback.
 */
package app.auth;

public final class CallbackRunner5 implements Runnable {
   public final FingerprintAuthCallback callback;

   public CallbackRunner5(FingerprintAuthCallback callback) {
      this.callback = callback;
   }

   // Maps an encoded selector to the operation it stands for.
   private Object dispatch(int selector, Object... args) {
      // The NoiseGenerator modulus decides which case a selector reaches; unmatched selectors do
      // nothing and return null.
      switch (selector % (NoiseGenerator.nextInt2() ^ 1361828404)) {
         case 2295:
            FingerprintAuthCallback.notifyCancel(this.callback);
            return null;
         default:
            return null;
      }
   }

   @Override
   public final void run() {
      this.dispatch(57319);
   }

   public Object get(int selector, Object... args) {
      return this.dispatch(selector, args);
   }
}
