package app.auth;

import java.util.Iterator;
import java.util.function.Consumer;

import unnamed.RegistrationOptions;

public final class ConsumerTask implements Runnable {
   public final DeviceCredentialsSyncer owner;
   public final Iterator iterator;
   public final TargetConfig handler;
   public final RegistrationOptions callback;
   public final EntrySource executor;
   public final Consumer consumer;
   public final Runnable onDone;

   public ConsumerTask(DeviceCredentialsSyncer owner, Iterator iterator, TargetConfig handler, RegistrationOptions callback, EntrySource executor, Consumer consumer, Runnable onDone) {
      this.owner = owner;
      this.iterator = iterator;
      this.handler = handler;
      this.callback = callback;
      this.executor = executor;
      this.consumer = consumer;
      this.onDone = onDone;
   }

   // Runs the member picked by the remainder of the selector
   private Object dispatch(int selector, Object... args) {
      if (selector % (EntropySource.nextInt2() ^ 1361828404) != 2295) {
         return null;
      } else {
         DeviceCredentialsSyncer.$r8$lambda$cKCC8A2fjRIsWWIONz2oOatdTDA(this.owner, this.iterator, this.handler, this.callback, this.executor, this.consumer, this.onDone);
         return null;
      }
   }

   @Override
   public final void run() {
      this.dispatch(147095);
   }

   public Object invoke(int selector, Object... args) {
      return this.dispatch(selector, args);
   }
}
