/*
 * Supplies DefaultHandler instances through two levels of opcode dispatch, each reducing a fixed
 * opcode modulo a key from EntropySource.nextInt2(). dispatchStatic yields either the shared
 * InstanceHolder.INSTANCE or a fresh DefaultHandler. dispatchCall routes get() and createValue()
 * to instance() or createValue(). Remainders without a case return null, and value() casts the
 * static result to EmptySupplier.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class EmptySupplier implements ValueSupplierApi {
   public static DefaultHandler instance() {
      return (DefaultHandler)dispatchStatic(104260);
   }

   public static Object dispatchStatic(int opcode, Object... args) {
      switch(opcode % (EntropySource.nextInt2() ^ 1361828404)) {
         case 3:
            return InstanceHolder.INSTANCE;
         case 4:
            return new DefaultHandler();
         default:
            return null;
      }
   }

   public static EmptySupplier value() {
      return (EmptySupplier)dispatchStatic(246163);
   }

   @Override
   public Object get() {
      return this.dispatchCall(26828);
   }

   public DefaultHandler createValue() {
      return (DefaultHandler)this.dispatchCall(81089);
   }

   public Object dispatch(int opcode, Object... args) {
      return this.dispatchCall(opcode, args);
   }

   private Object dispatchCall(int opcode, Object... args) {
      switch(opcode % (EntropySource.nextInt2() ^ 1361828404)) {
         case 1:
            return instance();
         case 764:
            return this.createValue();
         default:
            return null;
      }
   }
}
