/*
 * Consumer that casts each received result to WrappedException2 and passes it, together with the
 * shared AtomicReference and CountDownLatch, to ModifyDeviceCallback.complete.
 */
package app.auth;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public final class ResultLatchConsumer implements Consumer {

   public final AtomicReference reference4It;
   public final CountDownLatch latch4Done;

   public ResultLatchConsumer(AtomicReference reference4It, CountDownLatch latch4Done) {
      this.reference4It = reference4It;
      this.latch4Done = latch4Done;
   }

   @Override
   public final void accept(Object result) {
      // A result that is neither a WrappedException2 nor null throws ClassCastException here.
      ModifyDeviceCallback.complete(this.reference4It, this.latch4Done, (WrappedException2)result);
   }

}
