/*
 * Holds a ContextHolder of an Operation-to-AuthenticatorCommands map. On get or toCache it reads
 * the holder's current map and wraps it in a new KeyedResponseMap. Construction and wrapping go
 * through the static dispatcher and instance calls through the private one; each sends a fixed
 * selector, reduced by the NoiseGenerator modulus, to a case.
 */
package app.auth;

import java.util.Map;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

public final class CacheSupplier implements ValueSupplierApi {
   /**
    * The holder is read each time instance case 1 runs, so each result reflects the map held at
    * that moment, not one captured at construction.
    */
   private final ContextHolder<Map<Operation, AuthenticatorCommands>> mapSupplier;

   private CacheSupplier(ContextHolder<Map<Operation, AuthenticatorCommands>> mapSupplier) {
      this.mapSupplier = mapSupplier;
   }

   public static CacheSupplier wrap(ContextHolder<Map<Operation, AuthenticatorCommands>> mapSupplier) {
      // The constructor is private, so new instances come only from case 3 of dispatchStatic.
      return (CacheSupplier)dispatchStatic(78195, mapSupplier);
   }

   @Override
   public Object get() {
      return this.dispatch(200588);
   }

   public static KeyedResponseMap of(Map<Operation, AuthenticatorCommands> map) {
      return (KeyedResponseMap)dispatchStatic(141908, map);
   }

   // Maps an encoded selector to the static operation it stands for.
   public static Object dispatchStatic(int selector, Object... args) {
      // Arguments are cast without checks, so passing the wrong type fails with
      // ClassCastException.
      switch (selector % (NoiseGenerator.nextInt2() ^ 1361828404)) {
         case 3:
            ContextHolder holder = (ContextHolder)args[0];
            return new CacheSupplier(holder);
         case 4:
            Map map = (Map)args[0];
            return new KeyedResponseMap(map);
         default:
            return null;
      }
   }

   // Maps an encoded selector to the instance operation it stands for.
   private Object dispatch(int selector, Object... args) {
      switch (selector % (NoiseGenerator.nextInt2() ^ 1361828404)) {
         case 1:
            // A new KeyedResponseMap is built on every call, so results are not shared between
            // calls.
            return of(this.mapSupplier.get());
         case 764:
            return this.toCache();
         default:
            return null;
      }
   }

   public KeyedResponseMap toCache() {
      return (KeyedResponseMap)this.dispatch(89777);
   }

   public Object get(int selector, Object... args) {
      return this.dispatch(selector, args);
   }
}
