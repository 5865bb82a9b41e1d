/*
 * Provides Base64Codec instances through an instance dispatch and a static dispatchShared, both
 * keyed by the remainder of an integer code against a runtime value, with unmatched codes yielding
 * null. The static table either returns the shared ConstantHolder4.INSTANCE or builds a new codec.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class DefaultProvider4 implements ValueSupplierApi {
   public Base64Codec newSpec() {
    return (Base64Codec)this.dispatch(176657);
   }

   public static Base64Codec defaultSpec() {
    return (Base64Codec)dispatchShared(34756);
   }

   public static DefaultProvider4 getInstance() {
    return (DefaultProvider4)dispatchShared(188243);
   }

   @Override
   public Object get() {
    return this.dispatch(125292);
   }

   public Object dispatchFallback(int code, Object... args) {
    return this.dispatch(code, args);
   }

   private Object dispatch(int code, Object... args) {
      switch (code % (SeedSource.nextInt3() ^ 0x512bda34)) {
         case 1:
            return defaultSpec();
         case 764:
            return this.newSpec();
         default:
            return null;
      }
   }

   public static Object dispatchShared(int code, Object... args) {
      switch (code % (SeedSource.nextInt3() ^ 0x512bda34)) {
         case 3:
            return ConstantHolder4.INSTANCE;
         case 4:
            // A new Base64Codec is created on every call that reaches this case, so callers never
            // share it.
            return new Base64Codec();
         default:
            return null;
      }
   }
}
