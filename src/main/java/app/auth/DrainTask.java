/*
 * Packages the arguments of one DeviceCredentialsSyncer.drainItems call as a Runnable. Calling run
 * routes through dispatchState, and when the selector lands on the draining case, all seven values
 * captured by the constructor are passed on unchanged.
 */
package app.auth;

import java.util.Iterator;
import java.util.function.Consumer;

import unnamed.RegistrationOptions;

public final class DrainTask implements Runnable {
   public final DeviceCredentialsSyncer owner;
   public final Iterator items;
   public final TargetConfig context;
   public final RegistrationOptions observer;
   public final EntrySource tracker;
   public final Consumer consumer;
   public final Runnable finisher;

   public DrainTask(DeviceCredentialsSyncer owner, Iterator items, TargetConfig context, RegistrationOptions observer, EntrySource tracker, Consumer consumer, Runnable finisher) {
      this.owner = owner;
      this.items = items;
      this.context = context;
      this.observer = observer;
      this.tracker = tracker;
      this.consumer = consumer;
      this.finisher = finisher;
   }

   /**
    * The case is the remainder of x modulo the value mixed from EntropySource, so which branch a
    * selector reaches rests on that value. Case 2295 has no break and falls into default, so it
    * also returns null after draining.
    */
   private Object dispatchState(int x, Object... args) {
      switch(x % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 2295:
         DeviceCredentialsSyncer.drainItems(this.owner, this.items, this.context, this.observer, this.tracker, this.consumer, this.finisher);
      default:
         return null;
      }
   }

   @Override
   public final void run() {
      this.dispatchState(260039, new Object[0]);
   }

   public Object dispatch(int x, Object... args) {
      return this.dispatchState(x, args);
   }
}
