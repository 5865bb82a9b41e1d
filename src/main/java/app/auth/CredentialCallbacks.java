/*
 * Implements the device passcode verifier by forwarding both callbacks, with their arguments, to
 * one selector dispatcher. One case logs a message decoded by TextDecoder and returns. Another
 * decodes up to 104 codes into a String and throws it as an IllegalStateException, so a callback
 * that reaches that case never returns normally.
 */
package app.auth;

import unnamed.CharDecoder;
import unnamed.DevicePasscodeUserVerifier;
import unnamed.CredentialStore;
import unnamed.Logger;
import unnamed.AuthSession;

public class CredentialCallbacks implements DevicePasscodeUserVerifier {

    @Override
    public void onValidCredentialsProvided() {
        this.dispatch(117810);
    }

    @Override
    public void verifyDevicePasscode(CredentialStore store, AuthSession passcode) {
        this.dispatch(104017, store, passcode);
    }

    public Object invoke(int selector, Object... args) {
        return this.dispatch(selector, args);
    }

    private Object dispatch(int selector, Object... args) {
        int operation = selector % (EntropySource.nextInt2() ^ 0x512BDA34);
        switch (operation) {
            case 1970:
                // Only logs; it changes no state and returns null.
                Logger.log(TextDecoder.decode("",
                        (short) (SeedSource.nextInt3() ^ 0x474f), (short) (SeedSource.nextInt3() ^ 0x3587)));
                return null;
            case 2657: {
                CredentialStore store = (CredentialStore) args[0];
                AuthSession passcode = (AuthSession) args[1];
                // Two 16-bit keys come from SeedMixer.hashSeed, each XORed with its own constant.
                // Together with each code point's index and width, they feed CharDecoder.decode.
                short key = (short) (SeedMixer.hashSeed() ^ 0x13ba);
                short key2 = (short) (SeedMixer.hashSeed() ^ 0x57a9);
                int[] codes = new int[104];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    CodePointType type = CodePointType.of(code);
                    codes[count] = CharDecoder.decode(key, count, type.width(code), key2, type);
                    count++;
                }
                // Only the first count decoded codes form the message, so unfilled buffer slots
                // never appear in it.
                String message = new String(codes, 0, count);
                throw new IllegalStateException(message);
            }
            default:
                return null;
        }
    }
}
