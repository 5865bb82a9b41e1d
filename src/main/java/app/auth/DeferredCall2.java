/*
 * A Runnable that keeps a PayloadRequest and a name, so that running it later can report a message
 * error for that pair through PayloadRequest.notifyMessageError.
 */
package app.auth;

public final class DeferredCall2 implements Runnable {
   public final PayloadRequest owner;
   public final String name;

   public DeferredCall2(PayloadRequest owner, String name) {
      this.owner = owner;
      this.name = name;
   }

   @Override
   public final void run() {
    this.dispatch(106551);
   }

   public Object dispatchFallback(int code, Object... args) {
    return this.dispatch(code, args);
   }

   private Object dispatch(int code, Object... args) {
    switch (code % (SeedSource.nextInt3() ^ 0x512bda34)) {
       // Only this case has an effect; every other remainder returns null and does nothing.
       case 2295:
          PayloadRequest.notifyMessageError(this.owner, this.name);
          return null;
       default:
          return null;
    }
   }
}
