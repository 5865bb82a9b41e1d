/*
 * Bundles a SyncRequestHandler, an EntrySource, a Consumer, a label and an HttpResponse so that
 * running the task passes all five, in that order, to SyncRequestHandler.runRequest. Both run()
 * and invoke() share dispatch. Dispatch makes that call only when the selector's remainder modulo
 * EntropySource.nextInt2() ^ 1361828404 equals 2295, and otherwise returns null without side
 * effects.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerTask3 implements Runnable {
   public final EntrySource listener;
   public final SyncRequestHandler source;
   public final Consumer consumer;
   public final String label;
   public final HttpResponse extra;

   public ConsumerTask3(SyncRequestHandler source, EntrySource listener, Consumer consumer, String label, HttpResponse extra) {
      this.source = source;
      this.listener = listener;
      this.consumer = consumer;
      this.label = label;
      this.extra = extra;
   }

   // Runs the request only for the selector used by run().
   private Object dispatch(int selector, Object... args) {
      if(selector % (EntropySource.nextInt2() ^ 1361828404) != 2295) {
         return null;
      } else {
         SyncRequestHandler.runRequest(this.source, this.listener, this.consumer, this.label, this.extra);
         return null;
      }
   }

   @Override
   public final void run() {
      this.dispatch(260039);
   }

   public Object invoke(int selector, Object... args) {
      return this.dispatch(selector, args);
   }
}
