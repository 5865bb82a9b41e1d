/*
 * Supplier whose get and getResult pass fixed selectors to a private dispatch reduced by a runtime
 * key, whose branches call either the static create factory or getResult. The static dispatch
 * returns either the instance held in Holder2 or a new StateProvider. A group of static helpers
 * return EntropySource.nextInt2() directly, and valueOf returns its text unchanged.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class ConstantProvider implements ValueSupplierApi {
   // Routes a call by its selector, reduced with a key read at runtime.
   private Object dispatch(int selector, Object... args) {
      // Remainder 1 calls the static factory and 764 calls getResult; any other remainder yields
      // null.
      int code = selector % (EntropySource.nextInt2() ^ 0x512bda34);
      Object result;
      switch(code) {
      case 1:
         result = create();
         break;
      case 764:
         result = this.getResult();
         break;
      default:
         result = null;
      }

      return result;
   }

   public static ConstantProvider instance() {
      Object result = dispatchStatic(66611);
      return (ConstantProvider)result;
   }

   public static Object dispatchStatic(int selector, Object... args) {
      Object result = null;
      // Remainder 3 returns the shared Holder2 instance and 4 builds a fresh StateProvider;
      // anything else leaves the result null.
      switch(selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 3:
         result = Holder2.instance;
         break;
      case 4:
         result = new StateProvider();
      }

      return result;
   }

   public static StateProvider create() {
      Object result = dispatchStatic(83988);
      return (StateProvider)result;
   }

   @Override
   public Object get() {
      Object result = this.dispatch(226652);
      return result;
   }

   public Object dispatchAny(int selector, Object... args) {
      return this.dispatch(selector, args);
   }

   public StateProvider getResult() {
      Object result = this.dispatch(199825);
      return (StateProvider)result;
   }

    public static int getValue() {
        return EntropySource.nextInt2();
    }

    public static int value() {
        return EntropySource.nextInt2();
    }

    public static String valueOf(String text, short key) {
        // The key argument is ignored.
        return text;
    }

    public static int nextInt2() {
        return EntropySource.nextInt2();
    }

    public static int nextInt() {
        return EntropySource.nextInt2();
    }

    public static int intValue() {
        return EntropySource.nextInt2();
    }

    public static int nextIntKey() {
        return EntropySource.nextInt2();
    }
}
