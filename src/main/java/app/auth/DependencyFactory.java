/*
 * Supplies an AuthResponder built from four dependencies, each held in a ContextHolder and read
 * only when a service is requested. get() and buildService() both go through resolve; its
 * construction branch reads every holder and passes the four values to createService. Both the
 * factory and the AuthResponder are created in dispatchStatic, which casts its positional
 * arguments in the order codec, config, supplier, store. Each branch is chosen by reducing the
 * selector modulo a key read at run time, and an unmatched branch yields null instead of an
 * object.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.ServerConfig;
import unnamed.ValueSupplierApi;

public final class DependencyFactory implements ValueSupplierApi {
   private final ContextHolder<TextCodec> firstProvider;
   private final ContextHolder<ServerConfig> secondProvider;
   private final ContextHolder<StringSupplier3> thirdProvider;
   private final ContextHolder<DeviceInformationStore> fourthProvider;

   private DependencyFactory(
      ContextHolder<TextCodec> firstProvider,
      ContextHolder<ServerConfig> secondProvider,
      ContextHolder<StringSupplier3> thirdProvider,
      ContextHolder<DeviceInformationStore> fourthProvider
   ) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
      this.fourthProvider = fourthProvider;
   }

   public static DependencyFactory create(
      ContextHolder<TextCodec> firstProvider,
      ContextHolder<ServerConfig> secondProvider,
      ContextHolder<StringSupplier3> thirdProvider,
      ContextHolder<DeviceInformationStore> fourthProvider
   ) {
      // All four arguments are ContextHolder, so a swapped order would pass the raw casts in
      // dispatchStatic and quietly wire the wrong holder to each field.
      return (DependencyFactory)dispatchStatic(208515, firstProvider, secondProvider, thirdProvider, fourthProvider);
   }

   public static AuthResponder createService(
      TextCodec codec, ServerConfig config, StringSupplier3 supplier, DeviceInformationStore store
   ) {
      return (AuthResponder)dispatchStatic(249060, codec, config, supplier, store);
   }

   @Override
   public Object get() {
      return this.resolve(180316);
   }

   public Object dispatch(int selector, Object... args) {
      return this.resolve(selector, args);
   }

   // Picks the branch from the selector reduced modulo a runtime key.
   private Object resolve(int selector, Object... args) {
      int branch = selector % (EntropySource.nextInt2() ^ 1361828404);
      switch (branch) {
         case 1:
            // Every holder is read on each call and nothing is cached here, so each call that
            // reaches the construction branch builds a separate AuthResponder.
            return createService(
               this.firstProvider.get(),
               this.secondProvider.get(),
               this.thirdProvider.get(),
               this.fourthProvider.get()
            );
         case 764:
            // buildService re-enters resolve with a different selector; the recursion ends only
            // when that selector lands on some other branch.
            return this.buildService();
         default:
            return null;
      }
   }

   public AuthResponder buildService() {
      return (AuthResponder)this.resolve(20273);
   }

   /**
    * Static counterpart of resolve: reduces the selector the same way and casts args by position,
    * so a short array throws ArrayIndexOutOfBoundsException and a wrong type throws
    * ClassCastException.
    */
   public static Object dispatchStatic(int selector, Object... args) {
      int branch = selector % (EntropySource.nextInt2() ^ 1361828404);
      switch (branch) {
         case 3:
            ContextHolder firstProvider = (ContextHolder)args[0];
            ContextHolder secondProvider = (ContextHolder)args[1];
            ContextHolder thirdProvider = (ContextHolder)args[2];
            ContextHolder fourthProvider = (ContextHolder)args[3];
            return new DependencyFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
         case 4:
            TextCodec codec = (TextCodec)args[0];
            ServerConfig config = (ServerConfig)args[1];
            StringSupplier3 supplier = (StringSupplier3)args[2];
            DeviceInformationStore store = (DeviceInformationStore)args[3];
            return new AuthResponder(codec, config, supplier, store);
         default:
            return null;
      }
   }
}
