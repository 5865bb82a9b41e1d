/*
 * Retrying command that changes an authenticator password. It unwraps the old and new password
 * from the inherited lock and sends them, with the command tag, the policy's password policy and
 * the inherited callback, to the protection service. Each override calls dispatch with a fixed
 * opcode. Codes outside this class's own cases fall through to RetryingCommand.invoke. The static
 * dispatcher builds IllegalStateException values, two of which carry messages decoded from encoded
 * text.
 */
package app.auth;

import unnamed.AuthenticatorStatus;
import unnamed.ErrorDetails;
import unnamed.PasswordCallback;
import unnamed.PasswordChanger;
import unnamed.ProtectionStatus;
import unnamed.RecoverableError;

class PasswordChangeCommand extends RetryingCommand<PasswordEntry, AuthenticatorStatus>
{
   /**
    * The policy plays two roles: it supplies passwordPolicy for the service call, and it receives
    * changePassword with the current status and the lock in case 1.
    */
   final PasswordChanger policy;
   final ProtectionRequestFactory accountManager;

   public PasswordChangeCommand(ProtectionRequestFactory accountManager, String tag, PasswordEntry entry, AuthenticatorStatus result, Dispatcher executor, Registrar taskRetryer, PasswordChanger policy) {
      super(tag, entry, result, executor, taskRetryer);
      this.policy = policy;
      this.accountManager = accountManager;
   }

   // Routes a static operation code to the exception it builds
   public static Object dispatchStatic(int code, Object... args) {
      // An unmatched remainder returns null, which the exception helpers return as a null
      // IllegalStateException.
      int selector = code % (ConstantProvider.nextInt2() ^ 0x512bda34);
      switch (selector) {
         case 7:
            // Cases 7 and 8 call helpers that dispatch again with their own opcodes, so those
            // opcodes must land on cases that build an exception rather than cycle back here.
            return PasswordChangeCommand.defaultIllegalState();
         case 8:
            return PasswordChangeCommand.emptyIllegalState();
         case 10: {
            short base = (short) (SaltSource.value() ^ 0x56f0);
            short step = (short) (SaltSource.value() ^ 0x73d);
            // Room for 69 code points in the decoded message; a longer one would overflow the
            // array.
            int[] codes = new int[69];
            EncodedReader encoded = new EncodedReader("");
            int length = 0;
            while (encoded.hasNext()) {
               int encodedChar = encoded.next();
               CharCodec codec = CharCodec.of(encodedChar);
               int value = codec.width(encodedChar);
               short[] keys = KeyTable.KEYS;
               // Each key-table entry, taken at index mod table length, is XORed with length *
               // step + base and subtracted from the character value.
               codes[length] = codec.encode(value - (keys[length % keys.length] ^ length * step + base));
               length++;
            }
            String message = new String(codes, 0, length);
            return new IllegalStateException(message);
         }
         case 11: {
            String message = StringDecryptorF.decodeString("", (short) (MaskSource.value() ^ 0xffff9714));
            return new IllegalStateException(message);
         }
         default:
            return null;
      }
   }

   // Routes an operation code to the matching command step
   private Object dispatch(int opcode, Object... arguments) {
      int selector = opcode % (ConstantProvider.nextInt2() ^ 0x512bda34);
      switch (selector) {
         case 1: {
            PasswordChanger currentPolicy = policy;
            AuthenticatorStatus currentResult = context;
            PasswordCallback state = super.lock;
            // The policy is handed the current status and the lock itself, so it can see and act
            // on the lock's state.
            currentPolicy.changePassword(currentResult, state);
            return null;
         }
         case 2: {
            ApiException error = (ApiException) arguments[0];
            ProtectionRequestFactory manager = accountManager;
            String commandTag = this.tag;
            // The error's payload and details are cast to ProtectionStatus and RecoverableError,
            // and a payload of another type throws ClassCastException. The result is a new command
            // built with the same tag and policy.
            return ProtectionRequestFactory.buildWithHeaders(manager, commandTag, policy, ProtectionRequestFactory.buildWithStatus(commandTag, (ProtectionStatus) error.getPayload(), (RecoverableError) error.getDetails()));
         }
         case 4:
            // Java evaluates the arguments left to right, so both passwords are unwrapped before
            // changeCredentials runs and the service is called only once both are obtained.
            return ProtectionRequestFactory.getProtectionService(accountManager)
                    .changeCredentials(this.tag,
                    (char[]) OptionalThrow3.unwrapOrThrow(super.lock.oldPassword(), new ResultSupplier4()),
                    (char[]) OptionalsKt2.getOrThrow(super.lock.newPassword(), new InstanceSupplier5()), policy.passwordPolicy(),
                    super.callback);
         case 5:
            // getTimeout unboxes this result as a Long, so computeDeadline must return a boxed
            // long.
            return accountManager.computeDeadline(context.authenticatorProtectionStatus(), ProtectionRequestFactory.getSettings(accountManager));
         case 6:
            return super.lock.isCompleted();
         default:
            // The base class receives the reduced selector, not the original opcode.
            return super.invoke(selector, arguments);
      }
   }

   private static IllegalStateException defaultIllegalState() {
      return (IllegalStateException) dispatchStatic(130330);
   }

   public static IllegalStateException newIllegalState() {
      return (IllegalStateException) dispatchStatic(260648);
   }

   static IllegalStateException emptyIllegalState() {
      return (IllegalStateException) dispatchStatic(202731);
   }

   public static IllegalStateException illegalState() {
      return (IllegalStateException) dispatchStatic(92679);
   }

   @Override
   public AttestationInfo executeAuthenticatorCommand() {
      return (AttestationInfo)dispatch(5796);
   }

   @Override
   public RetryingCommand<PasswordEntry, AuthenticatorStatus> wrapError(ApiException error) {
      return (RetryingCommand)dispatch(141906, error);
   }

   @Override
   public long getTimeout() {
      return (Long)dispatch(37653);
   }

   @Override
   public void reset() {
      dispatch(31857);
   }

   @Override
   public Object invoke(int opcode, Object... arguments) {
      return dispatch(opcode, arguments);
   }

   /**
    * The result comes from super.lock.isCompleted through dispatch case 6.
    */
   @Override
   public boolean isAvailable() {
      return (Boolean)dispatch(286710);
   }

}
