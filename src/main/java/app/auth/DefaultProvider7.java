/*
 * Supplier with the same shape as ConstantProvider: get and getResult pass fixed selectors to a
 * private dispatch reduced by a runtime key, whose branches call either the static createResult
 * factory or getResult. The static dispatch returns the shared SingletonHolder11 instance for
 * remainder 3 or a new StateProvider7 for remainder 4.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class DefaultProvider7 implements ValueSupplierApi {
   public static DefaultProvider7 instance() {
      Object result = dispatchStatic(118739);
      return (DefaultProvider7)result;
   }

   // Routes a call by its selector, reduced with a key read at runtime.
   private Object dispatch(int selector, Object... args) {
      // Remainder 1 goes to createResult and 764 to getResult; all other remainders yield null.
      switch(selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 1:
         return createResult();
      case 764:
         return this.getResult();
      default:
         return null;
      }
   }

   public static Object dispatchStatic(int selector, Object... args) {
      switch(selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 3:
         return SingletonHolder11.INSTANCE;
      case 4:
         return new StateProvider7();
      default:
         return null;
      }
   }

   public static StateProvider7 createResult() {
      Object result = dispatchStatic(34756);
      return (StateProvider7)result;
   }

   @Override
   public Object get() {
      Object result = this.dispatch(44204);
      return result;
   }

   public StateProvider7 getResult() {
      Object result = this.dispatch(249057);
      return (StateProvider7)result;
   }

   public Object dispatchAny(int selector, Object... args) {
      return this.dispatch(selector, args);
   }
}
