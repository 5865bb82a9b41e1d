/*
 * Collects a username, a PasswordChanger and success and error callbacks through chainable
 * setters, then on execute passes all four to CredentialService.changePassword. Each setter except
 * onError, and execute itself, goes through the private handle method. That method reduces its id
 * modulo a value mixed from EntropySource.nextInt2() and switches on the remainder. All four
 * values must be set before execute, which rejects any that is still null. Setters may be called
 * again, and the last value wins. The object holds mutable state with no locking.
 */
package app.auth;

import java.util.Objects;
import java.util.function.Consumer;

import unnamed.CharDecoderA;
import unnamed.StringDecoderG;
import unnamed.PasswordChangeAction;
import unnamed.PasswordError;
import unnamed.PasswordChanger;

public class ChangePasswordCommand implements PasswordChangeAction {
   /**
    * Required at construction; the constructor rejects null, so execute can call it without a
    * check.
    */
   private final CredentialService service;
   /**
    * Shared by all instances and assigned in the static initializer, before any instance reads it
    * for logging.
    */
   private static String logTag;
   private String username;
   private PasswordChanger passwordChanger;
   private Consumer<PasswordError> errorCallback;
   private Runnable successCallback;

   public ChangePasswordCommand(CredentialService service) {
      Objects.requireNonNull(service);
      this.service = service;
   }

   /**
    * Unlike the other setters, this one checks and stores its value directly rather than through
    * handle, then returns this for chaining.
    */
   public PasswordChangeAction onError(Consumer<PasswordError> errorCallback) {
      Objects.requireNonNull(errorCallback);
      this.errorCallback = ErrorConsumerCasts.cast(errorCallback);
      return this;
   }

   public PasswordChangeAction onSuccess(Runnable successCallback) {
      return (PasswordChangeAction)this.handle(262590, successCallback);
   }

   public PasswordChangeAction passwordChanger(PasswordChanger passwordChanger) {
      return (PasswordChangeAction)this.handle(106260, passwordChanger);
   }

   public PasswordChangeAction username(String username) {
      return (PasswordChangeAction)this.handle(234310, username);
   }

   @Override
   public void execute() {
      this.handle(252603);
   }

   /**
    * Each caller passes its own id, and the remainder after the modulo picks the case. A remainder
    * with no case returns null, so the casting setters would then return null instead of the
    * command.
    */
   private Object handle(int id, Object... args) {
      int code = id % (EntropySource.nextInt2() ^ 0x512BDA34);
      switch(code) {
         // Logs a message tagged with logTag, then checks username, changer and both callbacks in
         // that order. The first null one raises a NullPointerException with its own message, and
         // the service is not called.
         case 651 -> {
            String tag = logTag;
            Object[] logArgs = new Object[0];
            short key = (short) (SaltProvider.value() ^ 0xffffce41);
            short step = (short) (SaltProvider.value() ^ 0xffffa47f);
            int[] codePoints = new int[30];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
               int ch = cursor.nextChar();
               CharCodec codec = CharCodec.of(ch);
               codePoints[count] = CharDecoderA.mixChar(key, count, codec.width(ch), step, codec);
               count++;
            }
            StringDecoderG.logFormatted(codePoints, 0, count, tag, logArgs);
            Objects.requireNonNull(username, MessageDecoder.decode("", (short) (SeedProvider.value() ^ 0x2344),
                  (short) (SeedProvider.value() ^ 0x3d58)));
            PasswordChanger changer = passwordChanger;
            short base = (short) (MaskProvider.value() ^ 0xb55);
            short factor = (short) (MaskProvider.value() ^ 0x2562);
            int[] messagePoints = new int[20];
            CharCursor messageCursor = new CharCursor("");
            int length = 0;
            while (messageCursor.hasNext()) {
               int ch = messageCursor.nextChar();
               CharCodec codec = CharCodec.of(ch);
               int decoded = codec.width(ch);
               short[] table = XorTable.KEYS;
               messagePoints[length] = codec.encode((table[length % table.length] ^ length * factor + (base + base)) + decoded);
               length++;
            }
            Objects.requireNonNull(changer, new String(messagePoints, 0, length));
            Objects.requireNonNull(errorCallback, LabelDecoder.decode("", (short) (ShiftProvider.value() ^ 0xffffc9e3)));
            Objects.requireNonNull(successCallback, NoticeDecoder.decode("", (short) (SaltProvider.value() ^ 0xffff9db8)));
            // The private helper swaps the callback order to match the service signature, which
            // takes the success callback before the error callback.
            this.changePassword(username, passwordChanger, errorCallback, successCallback);
            return null;
         }
         case 1950 -> {
            Runnable runnable = (Runnable)args[0];
            Objects.requireNonNull(runnable);
            successCallback = runnable;
            return this;
         }
         case 2004 -> {
            PasswordChanger changer = (PasswordChanger)args[0];
            Objects.requireNonNull(changer);
            passwordChanger = changer;
            return this;
         }
         case 2630 -> {
            String name = (String)args[0];
            Objects.requireNonNull(name);
            username = name;
            return this;
         }
      }
      return null;
   }

   private void changePassword(String name, PasswordChanger changer, Consumer<PasswordError> onError, Runnable onSuccess) {
      this.service.changePassword(name, changer, onSuccess, onError);
   }

   public Object dispatch(int id, Object... args) {
      return this.handle(id, args);
   }

   static {
      ChangePasswordCommand.logTag = "";
      ChangePasswordCommand.logTag = KeyRotation.decodeText("", (short) (OffsetProvider.value() ^ 0xffffd35d),
            (short) (OffsetProvider.value() ^ 0xffffb4de));
   }
}
