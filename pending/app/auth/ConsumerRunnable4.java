/*
 * Wraps a Consumer as a Runnable. Both run() and invoke() go through dispatch, which hands the
 * consumer to DeviceBackendChecker.runConsumer only when the selector's remainder equals 2295.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerRunnable4 implements Runnable {
   /**
    * Passed as is to DeviceBackendChecker.runConsumer and never null-checked here.
    */
   public final Consumer consumer;

   public ConsumerRunnable4(Consumer consumer) {
      this.consumer = consumer;
   }

   // Runs the consumer only for the selector used by run().
   private Object dispatch(int selector, Object... args) {
      if(selector % (EntropySource.nextInt2() ^ 1361828404) != 2295) {
         return null;
      } else {
         DeviceBackendChecker.runConsumer(this.consumer);
         return null;
      }
   }

   @Override
   public final void run() {
      this.dispatch(251351, new Object[0]);
   }

   public Object invoke(int selector, Object... args) {
      return this.dispatch(selector, args);
   }
}
