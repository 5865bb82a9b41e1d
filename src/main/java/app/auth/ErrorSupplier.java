/*
 * Supplies ReflectiveRunner3 values through opcode dispatch keyed by EntropySource.nextInt2(). The
 * result is the shared ServiceHolder2.INSTANCE, a new ReflectiveRunner3, or null when no case
 * matches.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class ErrorSupplier implements ValueSupplierApi {
   public static ReflectiveRunner3 instance() {
      // Java's remainder returns the dividend unchanged when the divisor's absolute value exceeds
      // it. Opcode 4 therefore stays 4 and builds a new ReflectiveRunner3, unless the key's
      // absolute value is 4 or less.
      return (ReflectiveRunner3)dispatchStatic(4);
   }

   public static Object dispatchStatic(int opcode, Object... args) {
      switch(opcode % (EntropySource.nextInt2() ^ 1361828404)) {
         case 3:
            return ServiceHolder2.INSTANCE;
         case 4:
            return new ReflectiveRunner3();
         default:
            return null;
      }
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

   public static ErrorSupplier value() {
      return (ErrorSupplier)dispatchStatic(185347);
   }

   @Override
   public Object get() {
      return this.dispatchCall(200588);
   }

   public ReflectiveRunner3 createValue() {
      return (ReflectiveRunner3)this.dispatchCall(69505);
   }

   public Object dispatch(int opcode, Object... args) {
      return this.dispatchCall(opcode, args);
   }
}
