/*
 * Supplies ServiceConnector values through opcode dispatch. Each public method hands a fixed
 * opcode to dispatchStatic or dispatchCall, which reduce it modulo a key derived from
 * EntropySource.nextInt2() and branch on the remainder. The static branches return either the
 * shared SharedHolder8.shared or a new ServiceConnector, and the instance branches route to
 * value() or createValue(). Any remainder without a case yields null.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class ConstantSupplier implements ValueSupplierApi {
   public static ConstantSupplier instance() {
      return (ConstantSupplier)dispatchStatic(121635);
   }

   public static Object dispatchStatic(int opcode, Object... args) {
      switch(opcode % (EntropySource.nextInt2() ^ 1361828404)) {
         case 3:
            return SharedHolder8.shared;
         case 4:
            return new ServiceConnector();
         default:
            return null;
      }
   }

   public static ServiceConnector value() {
      return (ServiceConnector)dispatchStatic(217204);
   }

   @Override
   public Object get() {
      return this.dispatchCall(217964);
   }

   public ServiceConnector createValue() {
      return (ServiceConnector)this.dispatchCall(208513);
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
