/*
 * Supplier that takes a Base64Codec from a ContextHolder on each get and wraps it in a new
 * CommandResponseConverter2. Static creation and instance lookups each use their own selector
 * dispatcher, and both reduce the selector modulo a runtime value before matching.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

public final class ProviderHolder6 implements ValueSupplierApi {
   private final ContextHolder<Base64Codec> provider;

   private ProviderHolder6(ContextHolder<Base64Codec> provider) {
      this.provider = provider;
   }

   public static CommandResponseConverter2 create(Base64Codec codec) {
      return (CommandResponseConverter2)dispatchStatic(156388, codec);
   }

   /**
    * Reduced selector 3 wraps a holder in a ProviderHolder6, 4 builds a converter from a codec,
    * and any other value gives null.
    */
   public static Object dispatchStatic(int selector, Object... args) {
      selector %= EntropySource.nextInt2() ^ 0x512bda34;
      switch (selector) {
         case 3:
            ContextHolder holder = (ContextHolder)args[0];
            return new ProviderHolder6(holder);
         case 4:
            Base64Codec codec = (Base64Codec)args[0];
            return new CommandResponseConverter2(codec);
         default:
            return null;
      }
   }

   /**
    * Case 1 fetches the codec from the holder and passes it to create(), so every get builds a
    * fresh converter; case 764 re-enters through getPresenter with its own selector.
    */
   private Object dispatchGet(int selector, Object... args) {
      selector %= EntropySource.nextInt2() ^ 0x512bda34;
      switch (selector) {
         case 1:
            return create(this.provider.get());
         case 764:
            return this.getPresenter();
         default:
            return null;
      }
   }

   public static ProviderHolder6 wrap(ContextHolder<Base64Codec> provider) {
      return (ProviderHolder6)dispatchStatic(254851, provider);
   }

   @Override
   public Object get() {
      return this.dispatchGet(87644);
   }

   public CommandResponseConverter2 getPresenter() {
      return (CommandResponseConverter2)this.dispatchGet(272225);
   }

   public Object invoke(int selector, Object... args) {
      return this.dispatchGet(selector, args);
   }
}
