/*
 * Answers a PIN verification request by taking the PIN held by its enrollment delegate and handing
 * it to the responder. Both callback methods forward a fixed selector and their arguments to
 * dispatch. Dispatch has one working branch, and any other remainder returns null and does
 * nothing. When no PIN is available, the request fails with an IllegalStateException instead of
 * being answered.
 */
package app.auth;

import unnamed.FlagMixerE;
import unnamed.AuthenticatorDetails;
import unnamed.PinResponder;
import unnamed.PinVerificationCallback;

class PinVerifier implements PinVerificationCallback {
   private final PinEnrollmentDelegate pinSource;

   private PinVerifier(PinEnrollmentDelegate pinSource) {
      this.pinSource = pinSource;
   }

   public PinVerifier(PinEnrollmentDelegate pinSource, Reserved reserved) {
      this(pinSource);
   }

   // Runs the member picked by the remainder of the selector
   private Object dispatch(int selector, Object... args) {
      if (selector % (EntropySource.nextInt2() ^ 1361828404) != 2661) {
         return null;
      } else {
         AuthenticatorDetails attempt = (AuthenticatorDetails)args[0];
         PinResponder callback = (PinResponder)args[1];
         // The PIN is read from the delegate on each request, so the delegate must hold it before
         // verifyPin is called.
         char[] pin = this.pinSource.getPin();
         if (pin != null) {
            callback.verifyPin(pin);
            return null;
         } else {
            // Builds the exception message one code point at a time from the cursor, mixing each
            // with the mask and its position.
            short mask = (short)(SeedSource.nextInt3() ^ 5149);
            int[] codePoints = new int[70];
            CharCursor cursor = new CharCursor("");
            int count = 0;

            while(cursor.hasNext()) {
               int codePoint = cursor.nextChar();
               CodePointType type = CodePointType.of(codePoint);
               codePoints[count] = FlagMixerE.mix(mask, mask, count, type.width(codePoint), type);
               ++count;
            }

            String message = new String(codePoints, 0, count);
            throw new IllegalStateException(message);
         }
      }
   }

   @Override
   public void onValidCredentialsProvided() {
      this.dispatch(143874);
   }

   @Override
   public void verifyPin(AuthenticatorDetails attempt, PinResponder callback) {
      this.dispatch(40309, attempt, callback);
   }

   public Object invoke(int selector, Object... args) {
      return this.dispatch(selector, args);
   }
}
