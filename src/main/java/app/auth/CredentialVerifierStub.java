/*
 * Implements the PIN verification callback, with both methods routed through one dispatcher that
 * reduces an action code modulo a seed-derived value. The verifyPin route logs a decoded message
 * and returns. The valid-credentials route builds a message from decoded codes and throws
 * IllegalStateException.
 */
package app.auth;

import unnamed.Logger;
import unnamed.AuthenticatorDetails;
import unnamed.PinResponder;
import unnamed.PinVerificationCallback;

public class CredentialVerifierStub implements PinVerificationCallback {

    private Object dispatch(int action, Object... params) {
        int op = action % (DispatchSeed.value() ^ 0x512bda34);
        if (op != 1970) {
            if (op != 2661) {
                return null;
            }
            // The casts throw ClassCastException unless params hold an AuthenticatorDetails and a
            // PinResponder, in that order.
            AuthenticatorDetails request = (AuthenticatorDetails) params[0];
            PinResponder responder = (PinResponder) params[1];
            Logger.log(LabelDecoder.decode("",
                    (short) (LabelSeed.value() ^ 0xffff80ca)));
            return null;
        }
        // Valid credentials are not expected here: decode the message and fail.
        short key = (short) (LabelSeed.value() ^ 0xffffbef5);
        int[] codes = new int[86];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            // Each code subtracts the key xored with its position from the character width, so
            // every position is masked differently.
            codes[length] = codec.encode(codec.width(ch) - (key ^ length));
            length++;
        }
        String text = new String(codes, 0, length);
        throw new IllegalStateException(text);
    }

    @Override
    public void onValidCredentialsProvided() {
        dispatch(83058);
    }

    @Override
    public void verifyPin(AuthenticatorDetails request, PinResponder responder) {
        dispatch(228549, request, responder);
    }

    public Object invoke(int action, Object... params) {
        return dispatch(action, params);
    }
}
