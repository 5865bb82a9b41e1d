/*
 * Decrypts data with a private key held in a key store and turns the plaintext into a result.
 * Public methods pass a code to one of two tables. The static table gives the default key type or
 * UTF-8 strings from bytes. The instance table decrypts, deletes keys, or builds a decrypt-mode
 * Cipher for an alias. Failures are logged under TAG and surface as KeystoreOperationException.
 */
package app.auth;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;

import javax.crypto.Cipher;

import unnamed.FlagMixerE;

public class KeyCipherProvider {
    /**
     * Log tag; the static block below replaces this initial value.
     */
    private static String TAG = "";
    static final String EMPTY;
    private final KeyStoreManager keyStore;
    private final Registrar resultHandler;
    private final KeyStoreProvider cipherFactory;

    private final Base64Codec keyProvider;

    static {
        // Builds TAG code point by code point into a 22-slot buffer. The string's length equals
        // the number of code points read.
        short seed = (short) (SeedGenerator.getIntValue() ^ 25129);
        int[] iArr = new int[22];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int i2 = cursor.nextChar();
            CodePointType codePointType = CodePointType.of(i2);
            iArr[i] = FlagMixerE.mix(seed, seed, i, codePointType
                    .width(i2), codePointType);
            i++;
        }
        TAG = new String(iArr, 0, i);
        EMPTY = KeyedStringDecoder.decode("", (short) (SeedMixer.hashSeed() ^ 7326));
    }

    /**
     * Field names differ from their types: the KeyStoreProvider is stored as cipherFactory and the
     * Base64Codec as keyProvider. The cases below use them under these field names.
     */
    public KeyCipherProvider(KeyStoreManager keyStoreManager, KeyStoreProvider keyStoreProvider, Base64Codec base64Codec, Registrar registrar) {
        this.keyStore = keyStoreManager;
        this.cipherFactory = keyStoreProvider;
        this.keyProvider = base64Codec;
        this.resultHandler = registrar;
    }

    private static KeyType2 getDefaultKeyName() {
        return (KeyType2) dispatch2(55032);
    }

    public <T, E extends Exception> T transform(byte[] bArr, String str, ThrowingFunction<byte[], T, E> throwingFunction) {
        return (T) dispatch(194033, bArr, str, throwingFunction);
    }

    public Object dispatch3(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public String decryptWithKey(String str, String str2) {
        return (String) dispatch(162178, str, str2);
    }

    private static String decodeBytesLocal(byte[] bArr) {
        return (String) dispatch2(228793, bArr);
    }

    public static String decodeBytes(byte[] bArr) {
        return (String) dispatch2(141908, bArr);
    }

    public static Object dispatch2(int i, Object... objArr) {
        // The static table picks its case by the remainder against a value from
        // EntropySource.nextInt2(). Case 9 builds a UTF-8 string, case 8 gives KeyType2.DEFAULT
        // and case 4 re-enters through decodeBytesLocal; others give null.
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 4:
                return decodeBytesLocal((byte[]) objArr[0]);
            case 8:
                return KeyType2.DEFAULT;
            case 9:
                byte[] bArr = (byte[]) objArr[0];
                // This String constructor replaces malformed UTF-8 sequences instead of throwing.
                return new String(bArr, StandardCharsets.UTF_8);
            default:
                return null;
        }
    }

    public void deleteKey(String str) {
        dispatch(2899, str);
    }

    private Object dispatch(int i, Object... objArr) {
        // Any Throwable from a case goes out unchanged through rethrow, so callers see the
        // original type even where no throws clause names it.
        try {
            switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
                case 1:
                    byte[] bArr = (byte[]) objArr[0];
                    String str = (String) objArr[1];
                    ThrowingFunction throwingFunction = (ThrowingFunction) objArr[2];
                    try {
                        // The same four types are registered with the Registrar on every
                        // decryption, before the cipher runs.
                        this.resultHandler.registerType(ReflectiveInvoker8.class);
                        this.resultHandler.registerType(ActionDispatcher.class);
                        this.resultHandler.registerType(DefaultState.class);
                        this.resultHandler.registerType(Handler2.class);
                        // A new cipher is fetched for the alias and decrypts the whole input in
                        // one doFinal. The function then maps the plaintext.
                        return throwingFunction.apply(getCipher(str).doFinal(bArr));
                    } catch (KeystoreOperationException e) {
                        throw e;
                    } catch (Exception e2) {
                        AppLogger.warnWithThrowable(TAG, e2);
                        throw new KeystoreOperationException(Command.FAILURE, e2);
                    }
                case 2:
                    String str2 = (String) objArr[0];
                    String alias = (String) objArr[1];
                    // The Base64Codec decodes the input string. The bytes are decrypted with the
                    // alias's key, and ByteDecoder2 turns the plaintext into the returned String.
                    return (String) transform(this.keyProvider.decode(str2), alias, new ByteDecoder2());
                case 3:
                    String str3 = (String) objArr[0];
                    // Deletion addresses the key under the default key type from the static table.
                    this.keyStore.deleteKey(str3, getDefaultKeyName());
                    return null;
                case 7:
                    String str4 = (String) objArr[0];
                    try {
                        // The key is read with a null password; KeyStore.getKey returns null when
                        // the alias is absent.
                        PrivateKey privKey = (PrivateKey) this.cipherFactory.getKeyStore(getDefaultKeyName()).getKey(str4, (char[]) null);
                        short offset = (short) (KeyStream.getIntValue() ^ 41815);
                        short step = (short) (KeyStream.getIntValue() ^ 47300);
                        int[] iArr = new int[21];
                        CharCursor cursor = new CharCursor("");
                        int i2 = 0;
                        // The transformation name for Cipher.getInstance is built in a 21-slot
                        // buffer, mixing each code point with a KeyTable entry, the step and the
                        // offset.
                        while (cursor.hasNext()) {
                            int nextChar = cursor.nextChar();
                            CodePointType codePoint = CodePointType.of(nextChar);
                            int width = codePoint.width(nextChar);
                            short[] sArr = KeyTable.table;
                            iArr[i2] = codePoint.encode((width - (sArr[i2 % sArr.length] ^ ((i2 * step) + offset))));
                            i2++;
                        }
                        Cipher instance = Cipher.getInstance(new String(iArr, 0, i2));
                        // Initialized in DECRYPT_MODE with the private key, so the cipher is
                        // returned ready for decryption.
                        instance.init(Cipher.DECRYPT_MODE, privKey);
                        return instance;
                    } catch (GeneralSecurityException e3) {
                        AppLogger.warnWithThrowable(TAG, e3);
                        throw new KeystoreOperationException(Command.FAILURE, e3);
                    }
                default:
                    return null;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave a method that declares none, without
     * wrapping it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }

    private Cipher getCipher(String str) {
        return (Cipher) dispatch(220103, str);
    }
}
