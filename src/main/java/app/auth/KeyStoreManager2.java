/*
 * Keeps one in-memory KeyStore and persists it as an encrypted blob in a FileStore. Every instance
 * operation is a case in runKeyStoreOp, reached by a fixed id: lazily load or create the store
 * under a shared lock, save it encrypted, clear it, or return it. Checked failures surface as
 * CardException, rethrown without being declared. The key alias, password, file names, cipher keys
 * and log texts are all built by seeded, per-code-point transforms.
 */
package app.auth;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import unnamed.DualSeedCharDecoder;
import unnamed.OffsetSeedCharDecoder;
import unnamed.SeedCharDecoder;
import unnamed.SplitSeedCharDecoder;
import unnamed.TripleSeedMixer;

public class KeyStoreManager2 {
    /**
     * KEY_ALIAS and password are built once in the static initializer. Each loop transforms the
     * code points of a source string one at a time, using a seed and the running index, into a
     * fixed-size buffer.
     */
    public static final String KEY_ALIAS;
    static final char[] password;
    static final String KEYSTORE_NAME = StringDecryptorF.decodeString("", (short) (ConstantsC.getValue() ^ 0xffffb9d7));
    private static final String EMPTY = "";
    /**
     * LOCK serialises the clear case and the lazy-initialisation case, so a load or create cannot
     * interleave with the deletion of the stored blob.
     */
    private static final Object LOCK = new Object();

    static {
        // Decode the key alias
        short aliasSeed = (short) (SeedGenerator.getIntValue() ^ 0x4c94);
        // The buffer caps the alias at 15 code points. A longer source would throw during class
        // initialisation and leave the class unusable.
        int[] aliasCodePoints = new int[15];
        CodePointIterator aliasIterator = new CodePointIterator("");
        int aliasLength = 0;
        while (aliasIterator.hasNext()) {
            int codePoint = aliasIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each output code point comes from the codec's numeric value for the input, mixed
            // with the seed (passed three times) and the position.
            aliasCodePoints[aliasLength] = codec.encode(
                    TripleSeedMixer.mix(aliasSeed, aliasSeed, aliasSeed, aliasLength, codec.width(codePoint)));
            aliasLength++;
        }
        KEY_ALIAS = new String(aliasCodePoints, 0, aliasLength);

        // Decode the keystore password
        short passwordSeed = (short) (SeedTable.getValue() ^ 0x49c3);
        int[] passwordCodePoints = new int[128];
        CodePointIterator passwordIterator = new CodePointIterator("");
        int passwordLength = 0;
        while (passwordIterator.hasNext()) {
            int codePoint = passwordIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            passwordCodePoints[passwordLength] = SeedCharDecoder.decode(passwordSeed, passwordLength, codec.width(codePoint), codec);
            passwordLength++;
        }
        password = new String(passwordCodePoints, 0, passwordLength).toCharArray();
    }

    private final FileStore storage;
    /**
     * Cached store. It is null until a create or load case assigns it, and null again after the
     * clear case.
     */
    private KeyStore keyStore;

    public KeyStoreManager2(FileStore storage) {
        this.storage = storage;
    }

    /**
     * Routes on the id's remainder modulo a divisor computed from ConstantProvider at runtime, and
     * unmatched remainders return null. Any Throwable from a case, including the checked
     * CardException, is rethrown unchanged through sneakyThrow, so callers see it even though no
     * throws clause declares it.
     */
    private Object runKeyStoreOp(int expr, Object... args) {
        try {
            switch (expr % (ConstantProvider.getValue() ^ 0x512BDA34)) {
                // Create case: makes an empty store of the default type and provider, runs the
                // supplier and discards its boolean, logs a decoded message, then saves the new
                // store encrypted.
                case 6: {
                    KeyStoreCipher cipher = (KeyStoreCipher) args[0];
                    ThrowingBooleanSupplier promptSetHandler = (ThrowingBooleanSupplier) args[1];
                    try {
                        KeyType2 type = KeyType2.DEFAULT;
                        keyStore = KeyStore.getInstance(type.getType(), type.getProvider());
                        // Loading with a null stream and a null password initialises an empty
                        // store. Without this step, later store calls throw KeyStoreException
                        // because the store is uninitialised.
                        keyStore.load(null, null);
                        promptSetHandler.get();
                        short firstSeed = (short) (SeedStore.getValue() ^ 0x34ae);
                        short secondSeed = (short) (SeedStore.getValue() ^ 0x20e1);
                        int[] messageCodePoints = new int[33];
                        CodePointIterator messageIterator = new CodePointIterator("");
                        int messageLength = 0;
                        while (messageIterator.hasNext()) {
                            int codePoint = messageIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            messageCodePoints[messageLength] = DualSeedCharDecoder.decodeSplit(
                                    firstSeed, messageLength, codec.width(codePoint), secondSeed, codec);
                            messageLength++;
                        }
                        AppLogger.verbose(
                                EMPTY, new String(messageCodePoints, 0, messageLength)
                        );
                        saveKeyStore(cipher);
                        return null;
                    } catch (CertificateException | IOException | NoSuchAlgorithmException | KeyStoreException | NoSuchProviderException e) {
                        AppLogger.warnWithThrowable(EMPTY, e);
                        throw new CardException(Command.KEYSTORE_WRITE_FAILED, e);
                    }
                }
                default:
                    return null;
                // Clear case: under LOCK, deletes the stored blob and drops the cache, so the
                // lazy-initialisation case finds a null store and rebuilds it on its next run.
                case 1:
                    synchronized (LOCK) {
                        String forgetId = TextDecoder.decodeString("", (short) (ConstantProvider.getValue() ^ 0xffffdc95));
                        storage.delete(forgetId);
                        keyStore = null;
                    }
                    return null;
                case 2:
                    // Returns the cached store as it is. This is null if no create or load case
                    // has run, or after the clear case.
                    return keyStore;
                // Lazy initialisation: under LOCK, does nothing when a store is already cached.
                // Otherwise it loads if the named file exists in storage and creates a new store
                // if it does not.
                case 3: {
                    KeyStoreCipher cipher = (KeyStoreCipher) args[0];
                    ThrowingBooleanSupplier check = (ThrowingBooleanSupplier) args[1];

                    synchronized (LOCK) {
                        // Because the null check happens inside the lock, two concurrent callers
                        // cannot both load or create. The second caller finds the store the first
                        // one assigned.
                        if (keyStore == null) {
                            String filename = ReflectionHelper3.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x878), (short) (SeedGenerator.getIntValue() ^ 0x627));
                            if (storage.exists(filename)) {
                                loadKeyStore(cipher, check);
                            } else {
                                createKeyStore(cipher, check);
                            }
                        }
                    }
                    return null;
                }
                // Save case: serialises the cached store with the default type's password,
                // encrypts the bytes with a decoded key string, and writes them to storage under a
                // decoded name. keyStore must be non-null here, or store throws
                // NullPointerException.
                case 8: {
                    KeyStoreCipher cipher = (KeyStoreCipher) args[0];
                    byte[] encrypted;
                    try (ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
                        keyStore.store(bos, KeyType2.DEFAULT.getPassword());
                        encrypted = bos.toByteArray();
                    } catch (CertificateException | IOException | KeyStoreException | NoSuchAlgorithmException e) {
                        throw new CardException(Command.KEYSTORE_WRITE_FAILED, e);
                    }

                    short firstSeed = (short) (SeedGenerator.getIntValue() ^ 0x1afc);
                    short secondSeed = (short) (SeedGenerator.getIntValue() ^ 0x1560);
                    int[] keyCodePoints = new int[15];
                    CodePointIterator keyIterator = new CodePointIterator("");
                    int keyLength = 0;
                    while (keyIterator.hasNext()) {
                        int codePoint = keyIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        keyCodePoints[keyLength] = OffsetSeedCharDecoder.decode(
                                firstSeed, keyLength, codec.width(codePoint), secondSeed, codec);
                        keyLength++;
                    }

                    // The ciphertext overwrites the plain serialisation in the same variable, so
                    // only encrypted bytes reach storage.
                    encrypted = cipher.encryptBytes(
                            encrypted,
                            new String(keyCodePoints, 0, keyLength)
                    );

                    storage.write(
                            encrypted,
                            ReflectionHelper.decodeString("", (short) (ConstantsC.getValue() ^ 0xFFFF967B), (short) (ConstantsC.getValue() ^ 0xFFFFC7F5))
                    );
                    return null;
                }
                // Load case: reads the stored blob, decrypts it with a decoded key, parses it into
                // the cached store, then either re-saves the store or just logs a trace message,
                // depending on the supplier's result.
                case 9: {
                    KeyStoreCipher cipher = (KeyStoreCipher) args[0];
                    ThrowingBooleanSupplier check = (ThrowingBooleanSupplier) args[1];

                    try {
                        byte[] stored = storage.read(
                                ByteDecoder.decodeString("", (short) (SeedSource.nextInt3() ^ 0x5467), (short) (SeedSource.nextInt3() ^ 0x5492))
                        );
                        short keySeed = (short) (SeedGenerator.getIntValue() ^ 0x4f18);
                        int[] keyCodePoints = new int[15];
                        CodePointIterator keyIterator = new CodePointIterator("");
                        int keyLength = 0;
                        while (keyIterator.hasNext()) {
                            int codePoint = keyIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // The key is decoded inline: the codec value minus the seed XORed with
                            // the position, re-encoded as a code point. For example, if the seed
                            // were 5, position 2 gives 5^2=7, so a codec value of 107 becomes 100.
                            keyCodePoints[keyLength] = codec.encode(codec.width(codePoint) - (keySeed ^ keyLength));
                            keyLength++;
                        }
                        // keyStore is assigned only after parsing succeeds. If the decrypted bytes
                        // are not a valid store, loadKeyStoreFromBytes throws a read-failure
                        // CardException and the field keeps its previous value.
                        keyStore = parseKeyStore(cipher.decryptBytes(
                                stored,
                                new String(keyCodePoints, 0, keyLength)
                        ));

                        // A true result writes the freshly loaded store back through the save
                        // path, re-encrypting it. A false result leaves storage untouched.
                        if (check.get()) {
                            short resaveSeed = (short) (SeedHolder.getValue() ^ 0xffffd0ef);
                            int[] resaveCodePoints = new int[34];
                            CodePointIterator resaveIterator = new CodePointIterator("");
                            int resaveLength = 0;
                            while (resaveIterator.hasNext()) {
                                int codePoint = resaveIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                resaveCodePoints[resaveLength] = DualSeedCharDecoder.decode(
                                        resaveSeed, resaveSeed, resaveLength, codec.width(codePoint), codec);
                                resaveLength++;
                            }
                            AppLogger.verbose(EMPTY,
                                    new String(resaveCodePoints, 0, resaveLength)
                            );
                            saveKeyStore(cipher);
                            return null;
                        }
                        short firstSeed = (short) (ConstantProvider.getValue() ^ 0xffffd6e6);
                        short secondSeed = (short) (ConstantProvider.getValue() ^ 0xffffde6f);
                        int[] loadedCodePoints = new int[76];
                        CodePointIterator loadedIterator = new CodePointIterator("");
                        int loadedLength = 0;
                        while (loadedIterator.hasNext()) {
                            int codePoint = loadedIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            loadedCodePoints[loadedLength] = SplitSeedCharDecoder.decode(
                                    firstSeed, loadedLength, codec.width(codePoint), secondSeed, codec);
                            loadedLength++;
                        }
                        AppLogger.trace(
                                EMPTY, new String(loadedCodePoints, 0, loadedLength)
                        );
                        return null;
                    } catch (IOException e) {
                        AppLogger.warnWithThrowable(EMPTY, e);
                        throw new CardException(Command.KEYSTORE_READ_FAILED, e);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void loadKeyStore(KeyStoreCipher cipher, ThrowingBooleanSupplier check) {
        runKeyStoreOp(0x284D9, cipher, check);
    }

    private void saveKeyStore(KeyStoreCipher cipher) {
        runKeyStoreOp(0x3AAF8, cipher);
    }

    /**
     * Static entry that does work only when the id's remainder is 7 and returns null otherwise. It
     * loads a store of the default type and provider from the given bytes with the default
     * password, and turns every checked failure into a read-failure CardException.
     */
    public static Object loadKeyStoreFromBytes(int expr, Object... args) throws CardException {
        if (expr % (ConstantProvider.getValue() ^ 0x512bda34) != 7) return null;

        byte[] encrypted = (byte[]) args[0];

        try {
            KeyType2 type = KeyType2.DEFAULT;
            final KeyStore keyStore = KeyStore.getInstance(type.getType(), type.getProvider());
            keyStore.load(new ByteArrayInputStream(encrypted), type.getPassword());

            return keyStore;
        } catch (NoSuchProviderException | KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException e) {
            throw new CardException(Command.KEYSTORE_READ_FAILED, e);
        }
    }

    private void createKeyStore(KeyStoreCipher cipher, ThrowingBooleanSupplier sm) {
        runKeyStoreOp(0x32336, cipher, sm);
    }

    /**
     * The cast yields null if the fixed id's remainder does not select the one case that
     * loadKeyStoreFromBytes handles.
     */
    private static KeyStore parseKeyStore(byte[] encrypted) throws CardException {
        return (KeyStore) loadKeyStoreFromBytes(0xCBA7, encrypted);
    }

    public void ensureKeyStore(KeyStoreCipher cipher, ThrowingBooleanSupplier sm) {
        runKeyStoreOp(0x37DB3, cipher, sm);
    }

    public void clearKeyStore() {
        runKeyStoreOp(0x32331);
    }

    public KeyStore getKeyStore() {
        return (KeyStore) runKeyStoreOp(0x21F02);
    }

    public Object dispatch(int messageId, Object... args) {
        return runKeyStoreOp(messageId, args);
    }

    // Rethrows checked exceptions such as CardException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the unchecked cast lets the original throwable be thrown as
        // it is. The RuntimeException return type lets callers write throw sneakyThrow(...), so
        // the compiler treats the path as ending there.
        throw (T) thrown;
    }
}
