/*
 * Encrypts and decrypts bytes and strings with secret keys kept in a KeyStore from
 * KeyStoreProvider, one key per alias. Before encrypting, it makes sure the alias has a key,
 * generating one under a static lock when needed, then encrypts and saves the cipher's IV as
 * Base64 in the NamedContext store. Decryption reads that IV back to set up GCM decryption, so it
 * relies on an earlier encryption with the same alias. Strings go through UTF-8 and Base64Codec,
 * and failures surface as SyncException tagged with a Command. As an InstallationIdStore it also
 * supplies a key for the installation id, a prefix and reflective removal by id.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;

import unnamed.ByteMixer;
import unnamed.CharDecoder;
import unnamed.StringBuilderApi;

public class KeyStoreCipher extends InstallationIdStore {
    /**
     * The lock is static, so the check-and-generate block is serialised across all instances, not
     * just within one object.
     */
    private static final Object lock = new Object();
    /**
     * Tag for every warning this class logs; it is assigned once, in the static initialiser.
     */
    private static String logTag;
    static final String sharedLabel;
    private static final String privateLabel;
    /**
     * Supplies the algorithm, provider mode, key parameters and cipher transformation; the key
     * generation and cipher setup below show which getter feeds which setting.
     */
    private final ConfigValues settings;
    private final KeyStoreProvider keyFactory;
    /**
     * String store that holds Base64 IVs and alias records by name; it is also handed to the
     * superclass.
     */
    private final NamedContext keyStoreWrapper;
    private final Base64Codec encoder;
    private final Registrar scopeRegistry;

    static {
        // Both mask and step come from TagSeed.hashSeed(), so the tag built below depends on that
        // seed.
        short mask = (short) (TagSeed.hashSeed() ^ 0xffffff1b);
        short step = (short) (TagSeed.hashSeed() ^ 0xffff9b66);
        int[] codePoints = new int[17];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            // Since * binds tighter than ^, each width is reduced by (count * step) ^ mask; for
            // count 2 the offset is (2 * step) ^ mask. The array holds at most 17 code points.
            codePoints[count] = mapper.encode(mapper.width(codePoint) - (count * step ^ mask));
            count++;
        }
        // Only the first count entries form the tag.
        logTag = new String(codePoints, 0, count);
        sharedLabel = ConstantDecoder.decode("", (short) (StorageSeed.hashSeed() ^ 0x1520));
        privateLabel = FieldDecoder.decode("", (short) (MessageSeed.hashSeed() ^ 0x40c6));
    }

    public KeyStoreCipher(ConfigValues settings, KeyStoreProvider keyFactory, NamedContext keyStoreWrapper, Base64Codec encoder, Registrar scopeRegistry) {
        super(keyStoreWrapper);

        this.settings = settings;
        this.keyFactory = keyFactory;
        this.keyStoreWrapper = keyStoreWrapper;
        this.encoder = encoder;
        this.scopeRegistry = scopeRegistry;
    }

    /**
     * Ensures a secret key exists under alias s and generates one when the reflective key-store
     * query returns false. encryptBytes and getKey2 call this before loading the key, so they
     * never have to create keys themselves.
     */
    public void generateKeyMaterialForAliasIfNecessary(String s) {
        try {
            synchronized (lock) { //making it atomic, we don't want to create keys or data races between threads
                KeyStore keyStore = getKeyStore();
                // The target class and its parameter type are both loaded from names built at
                // runtime; if a lookup fails, the last catch rethrows the reflective exception
                // unchanged.
                Class<?> keyStoreClass = Class.forName(ReflectUtil.decodeString("", (short) (ConstantPool.hashSeed() ^ 0x26d1), (short) (ConstantPool.hashSeed() ^ 0x60f0)));
                short mask = (short) (LookupSeed.hashSeed() ^ 0xffff8969);
                short step = (short) (LookupSeed.hashSeed() ^ 0xffffe924);
                int[] codePoints = new int[16];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    codePoints[count] = CharDecoder.decodeChar(mask, count, mapper.width(codePoint), step, mapper);
                    count++;
                }
                Class<?>[] parameterTypes = {Class.forName(new String(codePoints, 0, count))};
                Object[] arguments = {s};
                // reflective call on the key store for the alias
                Method method = keyStoreClass.getMethod(MethodNameDecoder.decode("", (short) (TagSeed.hashSeed() ^ 0xffffebbc), (short) (TagSeed.hashSeed() ^ 0xffffa85c)), parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(keyStore, arguments);
                } catch (InvocationTargetException e) {
                    // Unwraps the target's own exception, so a KeyStoreException raised by the
                    // call is handled by the GeneralSecurityException branch instead of surfacing
                    // as an invocation failure.
                    throw e.getCause();
                }
                // Only a false result triggers generation; a true result leaves the key store as
                // it is.
                if (!(Boolean) result) {
                    this.scopeRegistry.registerType(BackgroundWorker.class);
                    this.scopeRegistry.registerType(ReflectiveMethodInvoker.class);
                    this.scopeRegistry.registerType(DefaultConfig.class);
                    this.scopeRegistry.registerType(QuietHandler.class);
                    // The provider name comes from the same settings.getMode() that getKeyStore
                    // passes to keyFactory, which ties the new key to the store that getKey reads.
                    KeyGenerator keyGenerator = KeyGenerator.getInstance(this.settings.getName(), this.settings.getMode().getName());
                    // The key is created under alias s with purposes taken from getLimit, which is
                    // what lets getKey(s) find it later.
                    KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(s, this.settings.getLimit());
                    // Read from the inside out: getHost gives the block mode, getPath the padding,
                    // isEnabled the randomized-encryption flag and getTimeout the key size, then
                    // buildSpec turns the builder into the spec.
                    keyGenerator.init(KeySpecBuilder.buildSpec(KeyGenSpecs.withKeySize(KeyGenSpecs2.setRandomizedEncryptionRequired(KeyGenPaddingKt.withPaddings(BlockModesSetter.setBlockModes(builder, new String[]{this.settings.getHost()}), new String[]{this.settings.getPath()}), this.settings.isEnabled()), this.settings.getTimeout())));
                    keyGenerator.generateKey();
                }
            }
        } catch (GeneralSecurityException e) {
            // Security failures are logged and reported as KEY_GENERATION_FAILED.
            AppLogger.warnWithThrowable(logTag, e);
            throw new SyncException(Command.KEY_GENERATION_FAILED, e);
        } catch (Throwable t) {
            // Everything else, including reflective lookup errors and runtime exceptions, is
            // rethrown as is, without wrapping.
            throw sneakyThrow(t);
        }
    }

    private Key getKey(String s) {
        try {
            // No password is passed. KeyStore.getKey returns null when the alias has no entry, and
            // that null is handed on to Cipher.init.
            return getKeyStore().getKey(s, null);
        } catch (KeyStoreException | UnrecoverableEntryException | NoSuchAlgorithmException e) {
            AppLogger.warnWithThrowable(logTag, e);
            throw new SyncException(Command.KEY_LOADING_FAILED, e);
        }
    }

    private Cipher getCipher(String s) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(this.settings.getLabel());
        // Decryption needs the IV saved by the matching encryption, which getIv reads back, and
        // the GCM tag length in bits from getPort.
        cipher.init(Cipher.DECRYPT_MODE, getKey(s), new GCMParameterSpec(this.settings.getPort(), getIv(s)));

        return cipher;
    }

    private Cipher createCipher(String s) {
        try {
            Cipher cipher = Cipher.getInstance(this.settings.getLabel());
            // No IV is supplied, so the provider picks one; encryptBytes reads it back with getIV
            // and saves it.
            cipher.init(Cipher.ENCRYPT_MODE, getKey(s));

            return cipher;
        } catch (InvalidKeyException | NoSuchPaddingException | NoSuchAlgorithmException e) {
            AppLogger.warnWithThrowable(logTag, e);
            // Only cipher setup failures land here, and they are coded ENCRYPTION_FAILED.
            throw new SyncException(Command.ENCRYPTION_FAILED, e);
        }
    }

    /**
     * Inverse of encryptString: encoder decodes the Base64 text before decryption, and the
     * plaintext is read as UTF-8.
     */
    public String decryptString(String str, String s) {
        byte[] decryptBytes = decryptBytes(encoder.decode(str), s);
        return new String(decryptBytes, StandardCharsets.UTF_8);
    }

    public byte[] decryptBytes(byte[] bytes, String alias) {
        try {
            scopeRegistry.registerType(ReflectiveCaller3.class);
            scopeRegistry.registerType(StateProvider.class);
            scopeRegistry.registerType(SessionState.class);
            scopeRegistry.registerType(AltStateProvider.class);
            Cipher cipher = getCipher(alias);

            return cipher.doFinal(bytes);
        } catch (SyncException e) {
            throw e;
        } catch (Exception e) {
            AppLogger.warnWithThrowable(logTag, e);
            throw new SyncException(Command.DECRYPTION_FAILED, e);
        }
    }

    /**
     * Produces Base64 text that decryptString accepts when given the same alias.
     */
    public String encryptString(String str, String alias) {
        byte[] encryptBytes = encryptBytes(str.getBytes(StandardCharsets.UTF_8), alias);
        return encoder.encode(encryptBytes);
    }

    public byte[] encryptBytes(byte[] bytes, String alias) {
        try {
            scopeRegistry.registerType(ThreadLauncher.class);
            scopeRegistry.registerType(DefaultStatus.class);
            scopeRegistry.registerType(AuthCallbackDefault.class);
            scopeRegistry.registerType(StatusChannel.class);
            // The key must exist before createCipher runs, because createCipher loads it by alias.
            generateKeyMaterialForAliasIfNecessary(alias);
            Cipher cipher = createCipher(alias);
            byte[] encryptedBytes = cipher.doFinal(bytes);
            // The IV is stored only after doFinal succeeds, so a failed encryption leaves any IV
            // already saved for the alias in place.
            saveIv(alias, cipher.getIV());

            return encryptedBytes;
        } catch (BadPaddingException | IllegalBlockSizeException e) {
            AppLogger.warnWithThrowable(logTag, e);
            throw new SyncException(Command.ENCRYPTION_FAILED, e);
        }
    }

    /**
     * Deletes the key-store entries for every alias it can recover from stored names. The stored
     * strings themselves are not removed.
     */
    public void deleteKeys() {
        short prefixMask = (short) (MessageSeed.hashSeed() ^ 0x70a);
        int[] prefixCodePoints = new int[10];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixCount = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            prefixCodePoints[prefixCount] = CharDecoder.decodeCharWithKey(prefixMask, prefixMask, prefixCount, mapper.width(codePoint), mapper);
            prefixCount++;
        }
        // Stored names that start with this prefix carry the alias directly after it.
        String IV_ALIAS_PREFIX = new String(prefixCodePoints, 0, prefixCount);
        KeyStore keyStore;

        try {
            keyStore = getKeyStore();
        } catch (SyncException e) {
            short mask = (short) (MessageSeed.hashSeed() ^ 0x37e);
            short step = (short) (MessageSeed.hashSeed() ^ 0x5d9a);
            int[] codePoints = new int[49];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                // Here the offset is added instead of subtracted: width + ((count * step) ^ mask).
                codePoints[count] = mapper.encode((count * step ^ mask) + mapper.width(codePoint));
                count++;
            }
            AppLogger.warnWithThrowable(logTag, e, new StringBuilder().append(new String(codePoints, 0, count)).append(e).toString());
            return;
        }

        // Walks every stored name and picks out the ones that record an alias.
        for (String keyAlias : keyStoreWrapper.getAllKeys()) {
            try {
                String aliasToRemove;
                if (keyAlias.startsWith(IV_ALIAS_PREFIX)) {
                    // The alias is the rest of the name; with prefix P, the name P + "user1" gives
                    // "user1".
                    aliasToRemove = keyAlias.substring(IV_ALIAS_PREFIX.length());
                } else {
                    // Names with this second prefix hold the alias as their stored value, and all
                    // other names are skipped.
                    String keyPrefix = PrefixDecoder.decode("", (short) (AliasSeed.hashSeed() ^ 0xffffd843), (short) (AliasSeed.hashSeed() ^ 0xfffff670));
                    if (!keyAlias.startsWith(keyPrefix)) {
                        continue;
                    }
                    aliasToRemove = keyStoreWrapper.getString(keyAlias, "");
                }
                keyStore.deleteEntry(aliasToRemove);
            } catch (KeyStoreException e) {
                short mask = (short) (MessageSeed.hashSeed() ^ 0x4318);
                int[] codePoints = new int[47];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    codePoints[count] = mapper.encode((mask ^ count) + mapper.width(codePoint));
                    count++;
                }
                AppLogger.warnWithThrowable(logTag, e, new String(codePoints, 0, count), keyAlias);
            }
        }
    }

    private KeyStore getKeyStore() {
        // Every key operation reaches the key store through here, using the provider mode from
        // settings.
        return keyFactory.getKeyStore(settings.getMode());
    }

    /**
     * Reads the Base64 IV saved for alias str under a name that joinKey builds from a fragment and
     * the alias. When nothing is stored the default is null, and the result then depends on
     * Base64Codec.decode.
     */
    private byte[] getIv(String str) {
        StringBuilder builder = new StringBuilder();
        short mask = (short) (AliasSeed.hashSeed() ^ 0xfffff22f);
        int[] codePoints = new int[10];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            codePoints[count] = mapper.encode(ByteMixer.mix(mask, mask, mask, count, mapper.width(codePoint)));
            count++;
        }
        String encoded = keyStoreWrapper.getString(StringBuilderApi.joinKey(codePoints, 0, count, builder, str), null);
        return encoder.decode(encoded);
    }

    /**
     * Stores the IV as Base64 under a decoded name followed by the alias.
     */
    private void saveIv(String alias, byte[] iv) {
        keyStoreWrapper.putString2(StorageKeyDecoder.decode("", (short) (StorageSeed.hashSeed() ^ 0x1dd5), (short) (StorageSeed.hashSeed() ^ 0x728d)) + alias, encoder.encode(iv));
    }

    /**
     * Uses the installation id as the alias, making sure its key exists before loading it, so each
     * installation id maps to one key.
     */
    @Override
    public Key getKey2() {
        String alias = getInstallationId();
        generateKeyMaterialForAliasIfNecessary(alias);
        return getKey(alias);
    }

    /**
     * Rebuilds the returned string from code points on every call; nothing is cached.
     */
    @Override
    public String getPrefix() {
        short mask = (short) (LookupSeed.hashSeed() ^ 0xffffe59a);
        int[] codePoints = new int[22];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            codePoints[count] = mapper.encode(mapper.width(codePoint) - (mask ^ count));
            count++;
        }
        return new String(codePoints, 0, count);
    }

    /**
     * Calls a key-store method reflectively with newId as its argument, then removes the stored
     * entry named by a decoded prefix plus newId.
     */
    @Override
    public void storeId(String newId) {
        try {
            scopeRegistry.registerType(KeyDeletionScope.class);
            KeyStore keyStore = getKeyStore();
            short mask = (short) (LookupSeed.hashSeed() ^ 0xffffc8d8);
            int[] codePoints = new int[22];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                int decoded = mapper.width(codePoint);
                short[] table = MixTable.values;
                // Since + binds tighter than ^, this computes table entry ^ (2 * mask + count) and
                // then adds the width; count % table.length cycles through MixTable, so the index
                // always stays in bounds.
                codePoints[count] = mapper.encode((table[count % table.length] ^ mask + mask + count) + decoded);
                count++;
            }
            Class<?> keyStoreClass = Class.forName(new String(codePoints, 0, count));
            Class<?>[] parameterTypes = {Class.forName(ClassNameDecoder.decode("", (short) (TypeSeed.hashSeed() ^ 0xffff885f)))};
            Object[] arguments = {newId};
            // reflective call on the key store for the alias
            Method method = keyStoreClass.getMethod(MemberNameDecoder.decode("", (short) (TagSeed.hashSeed() ^ 0xffffa40a)), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(keyStore, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the target's exception, so a KeyStoreException from the invoked method
                // reaches the KEY_DELETION_FAILED branch.
                throw e.getCause();
            }
            // This line runs only if the reflective call returned without throwing.
            keyStoreWrapper.remove2(EntryKeyDecoder.decode("", (short) (EntrySeed.hashSeed() ^ 0x45f3), (short) (EntrySeed.hashSeed() ^ 0x31e5)) + newId);
        } catch (KeyStoreException e) {
            AppLogger.warnWithThrowable(logTag, e);
            throw new SyncException(Command.KEY_DELETION_FAILED, e);
        } catch (Throwable t) {
            // Reflective lookup errors and any other throwable are rethrown unchanged.
            throw sneakyThrow(t);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is.
        // Callers write throw sneakyThrow(t) so that the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
