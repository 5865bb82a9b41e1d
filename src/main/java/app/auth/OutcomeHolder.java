/*
 * Records the outcome of an operation, either an AttestationInfo result or a recoverable error,
 * and queues the first accepted report on the ReadyGate through runWhenReady. onResult and
 * onRecoverableError accept a value only while both fields are still unset; later reports are
 * logged and dropped. The fields are written only by two cases of handle, which the private assign
 * methods and the static setters reach through their dispatch codes. The getters read the volatile
 * fields without locking and wrap them in Optionals.
 */
package app.auth;

import java.util.Objects;
import java.util.Optional;

import unnamed.ContextualInterface;

public class OutcomeHolder extends ReadyGate {
   private static String logTag;
   /**
    * Both fields are volatile so the lock-free Optional getters see values written by other
    * threads.
    */
   private volatile ContextualInterface error;
   private volatile AttestationInfo result;

   static {
      logTag = "";
      logTag = TextDecoder.decode("", (short)(SeedSource.nextInt3() ^ 0x4305));
   }

   // Runs the action selected by the reduced operation code; unknown codes go to the parent class.
   private Object handle(int code, Object... args) {
      int operation = code % (EntropySource.nextInt2() ^ 0x512bda34);
      switch(operation) {
      case 3:
         ContextualInterface recoverableError = (ContextualInterface)args[0];
         synchronized(this) {
            // Null is rejected inside the lock before the state check, so nothing is logged or
            // queued for it.
            Objects.requireNonNull(recoverableError);
            // Accepts only while neither outcome is stored; otherwise the value is only logged.
            if (this.result == null && this.error == null) {
               AppLogger.info(logTag, SystemUtil2.decodeString("", (short)(RandomGenerator.seedInt() ^ 0x5f59), (short)(RandomGenerator.seedInt() ^ 0x7078)), (Object)recoverableError);
               // Delivery is deferred through runWhenReady instead of being done inline.
               this.runWhenReady(new ActionRunnable3(this, recoverableError));
            } else {
               AppLogger.info(logTag, ReflectionUtils2.decodeString("", (short)(RandomSource.nextInt() ^ 0xffffb725)), (Object)recoverableError);
            }
         }
         return null;
      case 4:
         AttestationInfo outcome = (AttestationInfo)args[0];
         synchronized(this) {
            Objects.requireNonNull(outcome);
            if (this.result == null && this.error == null) {
               AppLogger.info(logTag, ReflectionHelper2.decodeString("", (short)(KeyStream.getIntValue() ^ 0xffffd25d)), (Object)outcome);
               this.runWhenReady(new DispatchRunnable(this, outcome));
            } else {
               AppLogger.info(logTag, NativeLoader.decodeText("", (short)(MersenneTwister.nextInt() ^ 0xffff9cc8)), (Object)outcome);
            }
         }
         return null;
      case 12:
         // Unconditional store with no lock or state check, so it overwrites any earlier value.
         this.error = (ContextualInterface)args[0];
         return null;
      case 13:
         this.result = (AttestationInfo)args[0];
         return null;
      default:
         return super.dispatch(operation, args);
      }
   }

   private void assignResult(AttestationInfo value) {
      this.handle(144813, value);
   }

   private void assignRecoverableError(ContextualInterface value) {
      this.handle(63724, value);
   }

   public Optional<ContextualInterface> recoverableError() {
      return OptionalWrapper24.wrapOptional(this.error);
   }

   public Optional<AttestationInfo> result() {
      return OptionalOfNullable15.ofNullable(this.result);
   }

   /**
    * Already holds the holder's monitor; handle's synchronized(this) block re-enters it, which
    * Java monitors allow.
    */
   public synchronized void onResult(AttestationInfo value) {
      this.handle(26068, value);
   }

   public synchronized void onRecoverableError(ContextualInterface value) {
      this.handle(124531, value);
   }

   /**
    * Static entry points that take the holder as an argument and reach the private assign methods
    * through dispatchStatic.
    */
   public static void setResult(OutcomeHolder holder, AttestationInfo value) {
      dispatchStatic(286709, holder, value);
   }

   public static void setRecoverableError(OutcomeHolder holder, ContextualInterface value) {
      dispatchStatic(8697, holder, value);
   }

   /**
    * Remainders 5 and 9 unpack the holder and value from args; every other remainder returns null
    * without effect.
    */
   public static Object dispatchStatic(int code, Object... args) {
      switch(code % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 5:
         ((OutcomeHolder)args[0]).assignResult((AttestationInfo)args[1]);
         return null;
      case 9:
         ((OutcomeHolder)args[0]).assignRecoverableError((ContextualInterface)args[1]);
         return null;
      default:
         return null;
      }
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.handle(code, args);
   }
}
