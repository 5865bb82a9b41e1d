/*
 * Supplies NullProvider instances and a shared constant through two selector switches. The static
 * switch returns ConstantsHolder4.INSTANCE or a new NullProvider. The instance switch maps
 * remainders to getManager or createManager. get, getInstance, getManager and createManager each
 * forward a fixed selector, and a remainder with no case yields null.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class BiometricInstanceHolder implements ValueSupplierApi {
   public static NullProvider getManager() {
      return (NullProvider)dispatchStatic(34756, new Object[0]);
   }

   private Object dispatch(int selector, Object ... args) {
      switch (selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
         case 1:
            return getManager();
         // createManager re-enters this method with its own selector, so the case it reaches
         // depends on the divisor at that moment.
         case 764:
            return this.createManager();
         default:
            return null;
      }
   }

   public static BiometricInstanceHolder getInstance() {
      return (BiometricInstanceHolder)dispatchStatic(260643, new Object[0]);
   }

   @Override
   public Object get() {
      return this.dispatch(142668, new Object[0]);
   }

   public Object invoke(int selector, Object ... args) {
      return this.dispatch(selector, args);
   }

   public static Object dispatchStatic(int selector, Object ... args) {
      switch (selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
         case 3:
            return ConstantsHolder4.INSTANCE;
         case 4:
            // A new NullProvider is created on each call that reaches this case.
            return new NullProvider();
         default:
            return null;
      }
   }

   public NullProvider createManager() {
      return (NullProvider)this.dispatch(127425, new Object[0]);
   }
}
