/*
 * Supplies AuthenticatorManager instances built from three dependencies: a KeySource, a
 * DeviceInformationStore and an EnrollmentManager, each held in a ContextHolder. Every public
 * method forwards a fixed opcode to dispatchStatic or dispatch, and the remainder of that opcode
 * by a value derived from ConstantProvider picks the switch case. The opcode constants and the
 * case labels therefore have to change together. newFactory takes the static path to the private
 * constructor, while get and createInstance take the instance path, which reads each holder and
 * passes the values to create.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

public final class CredentialsStoreFactory implements ValueSupplierApi
{
   /**
    * The holders are stored unread, and their get methods are called only in dispatch case 1, so
    * each build reads them at that moment.
    */
   private final ContextHolder<KeySource> storeSupplier;
   private final ContextHolder<DeviceInformationStore> configSupplier;
   private final ContextHolder<EnrollmentManager> handlerSupplier;

   private CredentialsStoreFactory(ContextHolder<KeySource> preferences, ContextHolder<DeviceInformationStore> configStore, ContextHolder<EnrollmentManager> deviceRegistry) {
      this.storeSupplier = preferences;
      this.configSupplier = configStore;
      this.handlerSupplier = deviceRegistry;
   }

   // Routes a static operation code to the matching constructor
   public static Object dispatchStatic(int opcode, Object... arguments) {
      // A remainder that matches no case returns null, and the casting callers pass that null on
      // rather than failing here.
      int step = opcode % (ConstantProvider.nextInt2() ^ 0x512bda34);
      switch (step) {
         case 3: {
            // Arguments are cast without checks, so a wrong type throws ClassCastException and
            // fewer than three arguments throws ArrayIndexOutOfBoundsException.
            ContextHolder preferences = (ContextHolder) arguments[0];
            ContextHolder configStore = (ContextHolder) arguments[1];
            ContextHolder deviceRegistry = (ContextHolder) arguments[2];
            return new CredentialsStoreFactory(preferences, configStore, deviceRegistry);
         }
         case 4: {
            KeySource preferences = (KeySource) arguments[0];
            DeviceInformationStore configStore = (DeviceInformationStore) arguments[1];
            EnrollmentManager deviceRegistry = (EnrollmentManager) arguments[2];
            // This branch takes already resolved values rather than holders and builds the product
            // directly.
            return new AuthenticatorManager(preferences, configStore, deviceRegistry);
         }
         default:
            return null;
      }
   }

   public static AuthenticatorManager create(KeySource preferences, DeviceInformationStore configStore, EnrollmentManager deviceRegistry) {
      return (AuthenticatorManager) dispatchStatic(243268, preferences, configStore, deviceRegistry);
   }

   // Routes an operation code to the matching factory step
   private Object dispatch(int opcode, Object... arguments) {
      int step = opcode % (ConstantProvider.nextInt2() ^ 0x512bda34);
      switch (step) {
         case 1:
            // Each holder is resolved here and only the resolved values reach create, so the
            // product never keeps the holders themselves.
            return CredentialsStoreFactory.create(storeSupplier.get(), configSupplier.get(), handlerSupplier.get());
         case 764:
            // This goes back through createInstance, which calls dispatch again with its own
            // opcode.
            return this.createInstance();
         default:
            return null;
      }
   }

   public static CredentialsStoreFactory newFactory(ContextHolder<KeySource> preferences, ContextHolder<DeviceInformationStore> configStore, ContextHolder<EnrollmentManager> deviceRegistry) {
      return (CredentialsStoreFactory) dispatchStatic(115843, preferences, configStore, deviceRegistry);
   }

   @Override
   public Object get() {
      return dispatch(174524);
   }

   public AuthenticatorManager createInstance() {
      return (AuthenticatorManager) dispatch(153489);
   }

   /**
    * Any opcode can reach the instance dispatcher, but both of its cases ignore the arguments.
    */
   public Object invoke(int opcode, Object... arguments) {
      return dispatch(opcode, arguments);
   }

}
