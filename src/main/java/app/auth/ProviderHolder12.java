/*
 * Supplies SessionHolder values through ValueSupplierApi, routing getInstance, create, get and
 * getSession through an instance dispatch and a static dispatch keyed by operation code. In the
 * static dispatch remainder 3 returns the shared Constants7.INSTANCE and 4 a new SessionHolder; in
 * the instance dispatch remainder 1 calls create and 764 calls getSession. Other remainders return
 * null.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class ProviderHolder12 implements ValueSupplierApi {

   private Object dispatch(int code, Object... args) {
      switch(code % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 1:
         return create();
      case 764:
         return this.getSession();
      default:
         return null;
      }
   }

   public static ProviderHolder12 getInstance() {
      return (ProviderHolder12)dispatchStatic(228787);
   }

   public static Object dispatchStatic(int code, Object... args) {
      switch(code % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 3:
         return Constants7.INSTANCE;
      case 4:
         return new SessionHolder();
      default:
         return null;
      }
   }

   public static SessionHolder create() {
      return (SessionHolder)dispatchStatic(78196);
   }

   @Override
   public Object get() {
      return this.dispatch(270092);
   }

   public Object dispatch2(int code, Object... args) {
      return this.dispatch(code, args);
   }

   public SessionHolder getSession() {
      return (SessionHolder)this.dispatch(89777);
   }
}
