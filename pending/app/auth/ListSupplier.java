/*
 * Supplies EmptySessionHandler values through opcode dispatch. Every public method hands a fixed
 * opcode to dispatchStatic or dispatchCall, which reduce it modulo a key derived from
 * EntropySource.nextInt2() and branch on the remainder. The static branches return the shared
 * SingletonHolder15.instance or a new EmptySessionHandler, and the instance branches route to
 * value() or createValue(). Remainders without a case yield null.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class ListSupplier implements ValueSupplierApi {
   public static ListSupplier instance() {
      return (ListSupplier)dispatchStatic(263539);
   }

   public static Object dispatchStatic(int opcode, Object... args) {
      switch(opcode % (EntropySource.nextInt2() ^ 1361828404)) {
         case 3:
            return SingletonHolder15.instance;
         case 4:
            return new EmptySessionHandler();
         default:
            return null;
      }
   }

   public static EmptySessionHandler value() {
      return (EmptySessionHandler)dispatchStatic(144804);
   }

   @Override
   public Object get() {
      return this.dispatchCall(41308);
   }

   public EmptySessionHandler createValue() {
      return (EmptySessionHandler)this.dispatchCall(176657);
   }

   public Object dispatch(int opcode, Object... args) {
      return this.dispatchCall(opcode, args);
   }

   private Object dispatchCall(int opcode, Object... args) {
      switch(opcode % (EntropySource.nextInt2() ^ 1361828404)) {
         case 1:
            return value();
         case 764:
            return this.createValue();
         default:
            return null;
      }
   }
}
