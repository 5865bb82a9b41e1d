/*
 * Supplies TaskFactory instances built from four dependencies: an AttestationFactory2, a
 * Dispatcher, a TaskExecutor and a LoggerApi, each held in a ContextHolder. Public methods forward
 * fixed opcodes to dispatchStatic or dispatch, and the remainder of each opcode by a value derived
 * from ConstantProvider picks the case, so constants and labels must stay in step. create reaches
 * the private constructor through the static path. get and createInstance go through the instance
 * path, which resolves all four holders and passes the values to newProvider.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.LoggerApi;
import unnamed.ValueSupplierApi;

public final class CredentialsProviderFactory implements ValueSupplierApi
{
   /**
    * The four holders are stored unread and are read only when dispatch case 1 builds a product.
    */
   private final ContextHolder<AttestationFactory2> configSupplier;
   private final ContextHolder<Dispatcher> optionsSupplier;
   private final ContextHolder<TaskExecutor> commandSupplier;
   private final ContextHolder<LoggerApi> loggerSupplier;

   private CredentialsProviderFactory(ContextHolder<AttestationFactory2> config, ContextHolder<Dispatcher> options, ContextHolder<TaskExecutor> command, ContextHolder<LoggerApi> logger) {
      configSupplier = config;
      optionsSupplier = options;
      commandSupplier = command;
      loggerSupplier = logger;
   }

   public static CredentialsProviderFactory create(ContextHolder<AttestationFactory2> config, ContextHolder<Dispatcher> options, ContextHolder<TaskExecutor> command, ContextHolder<LoggerApi> logger) {
      return (CredentialsProviderFactory) dispatchStatic(205619, config, options, command, logger);
   }

   // Routes a static operation code to the matching constructor
   public static Object dispatchStatic(int opcode, Object... arguments) {
      // An unmatched remainder returns null, which create and newProvider return to their callers
      // after casting.
      int step = opcode % (ConstantProvider.nextInt2() ^ 0x512bda34);
      switch (step) {
         case 3: {
            // The casts are unchecked and expect exactly this order: config, options, command,
            // logger; a shorter array throws ArrayIndexOutOfBoundsException.
            ContextHolder config = (ContextHolder) arguments[0];
            ContextHolder options = (ContextHolder) arguments[1];
            ContextHolder command = (ContextHolder) arguments[2];
            ContextHolder logger = (ContextHolder) arguments[3];
            return new CredentialsProviderFactory(config, options, command, logger);
         }
         case 4: {
            AttestationFactory2 config = (AttestationFactory2) arguments[0];
            Dispatcher options = (Dispatcher) arguments[1];
            TaskExecutor executor = (TaskExecutor) arguments[2];
            LoggerApi logger = (LoggerApi) arguments[3];
            // This branch builds the TaskFactory from already resolved values, in the same
            // argument order as the holders.
            return new TaskFactory(config, options, executor, logger);
         }
         default:
            return null;
      }
   }

   // Routes an operation code to the matching provider step
   private Object dispatch(int opcode, Object... arguments) {
      int step = opcode % (ConstantProvider.nextInt2() ^ 0x512bda34);
      switch (step) {
         case 1:
            // All four holders are read at this moment, so the product receives their current
            // values rather than the holders.
            return CredentialsProviderFactory.newProvider(configSupplier.get(), optionsSupplier.get(), commandSupplier.get(), loggerSupplier.get());
         case 764:
            // This re-enters dispatch through createInstance with that method's own opcode.
            return this.createInstance();
         default:
            return null;
      }
   }

   public static TaskFactory newProvider(AttestationFactory2 config, Dispatcher options, TaskExecutor executor, LoggerApi logger) {
      return (TaskFactory) dispatchStatic(208516, config, options, executor, logger);
   }

   @Override
   public Object get() {
      return dispatch(96332);
   }

   public TaskFactory createInstance() {
      return (TaskFactory) dispatch(278017);
   }

   /**
    * Arguments given here are passed through but ignored by both instance cases.
    */
   public Object invoke(int opcode, Object... arguments) {
      return dispatch(opcode, arguments);
   }

}
