/*
 * Builds authentication task objects: either a plain AuthOperation around a callback, or a
 * FingerprintEnrollOperation for a URI that also receives the four collaborators fixed at
 * construction. Both public creators go through an integer-coded dispatch.
 */
package app.auth;

import java.net.URI;

import unnamed.BackgroundExecutor;

public class TaskFactory {
   private final AttestationFactory2 loader;
   private final BackgroundExecutor executor;
   private final TaskExecutor handler;
   private final Dispatcher config;

   public TaskFactory(AttestationFactory2 loader, Dispatcher config, TaskExecutor handler, BackgroundExecutor executor) {
      // Arguments are checked in turn (loader, config, handler, executor), and the first null one
      // throws NullPointerException before any later field is set.
      if (loader == null) {
         throw null;
      } else {
         this.loader = loader;
         if (config == null) {
            throw null;
         } else {
            this.config = config;
            if (handler == null) {
               throw null;
            } else {
               this.handler = handler;
               if (executor == null) {
                  throw null;
               } else {
                  this.executor = executor;
               }
            }
         }
      }
   }

   private Object dispatch(int code, Object... args) {
    switch (code % (SeedSource.nextInt3() ^ 0x512bda34)) {
       case 1: {
          Runnable callback = (Runnable)args[0];
          // The plain task gets only the callback and none of the stored collaborators.
          return new AuthOperation(callback);
       }
       case 2: {
          URI uri = (URI)args[0];
          Runnable callback = (Runnable)args[1];
          // The argument order here differs from the constructor's: uri, loader, executor, config,
          // handler, then callback.
          return new FingerprintEnrollOperation(uri, this.loader, this.executor, this.config, this.handler, callback);
       }
       default:
          return null;
    }
   }

   public Object dispatchFallback(int code, Object... args) {
      return this.dispatch(code, args);
   }

   public AuthOperation createTask(Runnable callback) {
      return (AuthOperation)this.dispatch(196929, callback);
   }

   public FingerprintEnrollOperation createUriTask(URI uri, Runnable callback) {
    return (FingerprintEnrollOperation)this.dispatch(60818, uri, callback);
   }
}
