/*
 * Keeps device information and a device identifier in an encrypted preference store, with
 * in-memory caches guarded by the instance lock. Reads go from the preferences through the
 * KeyStoreCipher and then the TextCodec, which parses the stored text into a TargetConfig. Writes
 * serialize, encrypt and store the value before updating the cache. The public synchronized
 * methods pass fixed selectors into one private dispatcher, which picks its case from the selector
 * modulo a divisor computed at runtime. Several operations tell the Registrar about a type first,
 * and the device-level identifiers are name-based UUIDs built from a string plus the app package
 * name.
 */
package app.auth;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.DescribedApi;
import unnamed.FlagMixerE;

public class DeviceInformationStore {
    /**
     * Tag passed to each AppLogger.verbose call in this class; the static initializer assigns it
     * once.
     */
    private static String logTag = "";
    static final String INTERNAL_CONSTANT;
    public static final String PUBLIC_CONSTANT;
    /**
     * Derived UUID string, computed on the first request and reused after that.
     */
    private String cachedDeviceId;
    /**
     * Plain copy of the identifier that preferences hold encrypted; null means it is not loaded
     * yet or was cleared, so the next read goes back to preferences.
     */
    private String storedId;
    private final DeviceNameProvider preferences;
    private final KeyStoreCipher cipher;
    private final TextCodec serializer;
    private final Registrar registrar;
    private final Context context;
    /**
     * Parsed TargetConfig cache, set after a successful read or save; the clearing cases reset it
     * to null so the next deviceInformation call reads storage again.
     */
    private TargetConfig cachedDeviceInformation;

    public String getDeviceId() {
        return (String) dispatch(101364);
    }

    static {
        // Each constant here is built by walking a source string one code point at a time and
        // transforming each with runtime-derived short seeds and the position index. The int array
        // size caps the output length, so a longer source would throw
        // ArrayIndexOutOfBoundsException.
        short seed = (short) (ConstantsC.nextInt() ^ 0xffffd212);
        short seed2 = (short) (ConstantsC.nextInt() ^ 0xffff8fa1);
        int[] chars = new int[22];
        int length = 0;
        CharCursor cursor = new CharCursor("");
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            chars[length] = CharDecoder.decodeB(seed, length, type.width(codePoint), seed2, type);
            length++;
        }
        logTag = new String(chars, 0, length);
        // This constant comes from ReflectUtil.decodeString with two seeds rather than from an
        // inline loop.
        INTERNAL_CONSTANT = ReflectUtil.decodeString("", (short) (SeedSource.nextInt3() ^ 0xc41), (short) (SeedSource.nextInt3() ^ 4008));
        short seed3 = (short) (SeedGenerator.getIntValue() ^ 12824);
        short seed4 = (short) (SeedGenerator.getIntValue() ^ 23455);
        int[] chars2 = new int[8];
        int length2 = 0;
        CharCursor cursor2 = new CharCursor("");
        while (cursor2.hasNext()) {
            int codePoint = cursor2.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            chars2[length2] = CharDecoder.decodeA(seed3, length2, type.width(codePoint), seed4, type);
            length2++;
        }
        PUBLIC_CONSTANT = new String(chars2, 0, length2);
    }

    /**
     * Only stores its collaborators, and nothing is read from storage until a method is called.
     * The Registrar parameter named eventBus is used only through registerType.
     */
    public DeviceInformationStore(DeviceNameProvider preferences, KeyStoreCipher cipher, TextCodec serializer, Registrar eventBus, Context context) {
        this.preferences = preferences;
        this.cipher = cipher;
        this.serializer = serializer;
        this.registrar = eventBus;
        this.context = context;
    }

    /**
     * Returns the cached information when present; otherwise it reads the decrypted JSON, parses
     * it and caches the result. An empty read returns empty without caching, so later calls try
     * storage again. A parse failure comes out as IllegalStateException wrapping the IOException.
     */
    public Optional<TargetConfig> deviceInformation() {
        synchronized (this) {
            // The registrar is told about SessionSource on each call, cache hits included.
            this.registrar.registerType(SessionSource.class);
            if (this.cachedDeviceInformation == null) {
                Optional<String> deviceInformationAsJson = deviceInformationAsJson();
                if (!deviceInformationAsJson.isPresent()) {
                    return Optional.empty();
                }
                try {
                    this.cachedDeviceInformation = this.serializer.read(deviceInformationAsJson.get(), TargetConfig.class);
                    // Logs a built prefix followed by the parsed object's toString, after the
                    // cache has been set.
                    String tag = logTag;
                    StringBuilder sb = new StringBuilder();
                    short seed = (short) (RandomSource.nextInt() ^ 0xffff8f3d);
                    short seed2 = (short) (RandomSource.nextInt() ^ -18735);
                    int[] chars = new int[20];
                    int length = 0;
                    CharCursor cursor = new CharCursor("");
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodePointType type = CodePointType.of(codePoint);
                        chars[length] = DescribedApi.describe(seed, length, type.width(codePoint), seed2, type);
                        length++;
                    }
                    sb.append(new String(chars, 0, length));
                    sb.append(this.cachedDeviceInformation);
                    AppLogger.verbose(tag, sb.toString());
                    return Optional.of(this.cachedDeviceInformation);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            } else {
                return Optional.of(this.cachedDeviceInformation);
            }
        }
    }

    /**
     * Returns decrypted JSON text only when the presence key exists; a missing entry logs a
     * message and returns empty. A CardException from decryption becomes an IllegalStateException
     * whose message is a built prefix plus the exception text. The decrypted value is wrapped by
     * OptionalRequired.optionalRequired.
     */
    public Optional<String> deviceInformationAsJson() {
        synchronized (this) {
            this.registrar.registerType(SessionSource.class);
            PreferenceStore store = this.preferences;
            // Builds the presence-check key: each code point's width plus the seed XORed with its
            // index.
            short seed = (short) (SeedGenerator.getIntValue() ^ 17829);
            int[] chars = new int[21];
            int length = 0;
            CharCursor cursor = new CharCursor("");
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                CodePointType type = CodePointType.of(codePoint);
                chars[length] = type.encode(type.width(codePoint) + (seed ^ length));
                length++;
            }
            if (store.contains(new String(chars, 0, length))) {
                // Reads the encrypted text; the second argument is what getString returns when the
                // key has no entry.
                String encrypted = this.preferences.getString(ReflectionUtils.decodeLiteral("", (short) (SeedMixer.hashSeed() ^ 15659)), null);
                try {
                    KeyStoreCipher keyCipher = this.cipher;
                    // The string built here is passed to decryptString together with the
                    // ciphertext.
                    short seed2 = (short) (RandomGenerator.seedInt() ^ 0x3bcc);
                    short seed3 = (short) (RandomGenerator.seedInt() ^ 28647);
                    int[] chars2 = new int[21];
                    int length2 = 0;
                    CharCursor cursor2 = new CharCursor("");
                    while (cursor2.hasNext()) {
                        int codePoint = cursor2.nextChar();
                        CodePointType type = CodePointType.of(codePoint);
                        chars2[length2] = type.encode(type.width(codePoint) - (seed3 * length2 ^ seed2));
                        length2++;
                    }
                    return OptionalRequired.optionalRequired(keyCipher.decryptString(encrypted, new String(chars2, 0, length2)));
                } catch (CardException e) {
                    StringBuilder sb = new StringBuilder();
                    short seed2 = (short) (EntropySource.nextInt2() ^ 0xffffdb24);
                    int[] chars2 = new int[72];
                    int length2 = 0;
                    CharCursor cursor2 = new CharCursor("");
                    while (cursor2.hasNext()) {
                        int codePoint = cursor2.nextChar();
                        CodePointType type = CodePointType.of(codePoint);
                        int width = type.width(codePoint);
                        short[] table = KeyTable.table;
                        // Each character uses a KeyTable.table entry indexed by position modulo
                        // the table length, so the lookup wraps for strings longer than the table.
                        chars2[length2] = type.encode(width - (table[length2 % table.length] ^ (seed2 + length2)));
                        length2++;
                    }
                    sb.append(new String(chars2, 0, length2));
                    sb.append(e);
                    throw new IllegalStateException(sb.toString(), e);
                }
            } else {
                String tag = logTag;
                short seed2 = (short) (KeyStream.getIntValue() ^ 0xffffa074);
                short seed3 = (short) (KeyStream.getIntValue() ^ 0xffffd5d1);
                int[] chars2 = new int[29];
                int length2 = 0;
                CharCursor cursor2 = new CharCursor("");
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.nextChar();
                    CodePointType type = CodePointType.of(codePoint);
                    chars2[length2] = type.encode((length2 * seed3 ^ seed2) + type.width(codePoint));
                    length2++;
                }
                // Logs that no stored information exists before returning empty.
                AppLogger.verbose(tag, new String(chars2, 0, length2));
                return Optional.empty();
            }
        }
    }

    /**
     * Central switch for every operation; the case is i modulo (EntropySource.nextInt2() ^
     * 0x512bda34), so the fixed selectors of the public wrappers depend on that runtime value.
     * Unmatched selectors return null, and arguments arrive untyped in args and are cast in each
     * case.
     */
    private Object dispatch(int i, Object... args) {
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            // Full reset: forgets both the parsed information and the stored identifier in memory,
            // then removes two preference entries. All of it runs under the lock, so the
            // synchronized readers never see a half-cleared state.
            case 1:
                synchronized (this) {
                    this.registrar.registerType(EmptyState.class);
                    this.cachedDeviceInformation = null;
                    this.storedId = null;
                    PreferenceStore store = this.preferences;
                    short seed = (short) (ConstantsC.nextInt() ^ 0xffff8a2b);
                    int[] chars = new int[8];
                    int length = 0;
                    CharCursor cursor = new CharCursor("");
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodePointType type = CodePointType.of(codePoint);
                        chars[length] = type.encode(type.width(codePoint) - (seed ^ length));
                        length++;
                    }
                    store.remove2(new String(chars, 0, length));
                    this.preferences.remove2(RuntimeProbe2.decodeString("", (short) (SeedSource.nextInt3() ^ 20115)));
                }
                return null;
            // Builds a stable identifier from a Settings.Secure value, read under a built name,
            // followed by the package name, hashed by UUID.nameUUIDFromBytes into a version 3
            // (MD5) UUID. The same inputs give the same UUID, and a null from Settings.Secure is
            // appended as the text null. It touches no fields and takes no lock.
            case 4: {
                StringBuilder sb = new StringBuilder();
                ContentResolver contentResolver = this.context.getContentResolver();
                short seed = (short) (RandomGenerator.seedInt() ^ 2253);
                int[] chars = new int[10];
                int length = 0;
                CharCursor cursor = new CharCursor("");
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    CodePointType type = CodePointType.of(codePoint);
                    chars[length] = FlagMixerE.mixFlag(seed, seed, length, type.width(codePoint), type);
                    length++;
                }
                sb.append(Settings.Secure.getString(contentResolver, new String(chars, 0, length)));
                sb.append(this.context.getPackageName());
                return UUID.nameUUIDFromBytes(sb.toString().getBytes(StandardCharsets.UTF_8)).toString();
            }
            // Returns the identifier in three tiers. First it tries the in-memory storedId, then
            // the decrypted preference entry, which it caches in storedId. Last, it saves a new
            // value through saveDeviceId(getDeviceId()).
            case 5:
                synchronized (this) {
                    if (this.storedId != null) {
                        String tag = logTag;
                        StringBuilder sb = new StringBuilder();
                        sb.append(ReflectionRunner.decode("", (short) (SeedSource.nextInt3() ^ 0x1798)));
                        sb.append(this.storedId);
                        AppLogger.verbose(tag, sb.toString());
                        return this.storedId;
                    }
                    if (this.preferences.contains(StringDecoder.decode("", (short) (SeedMixer.hashSeed() ^ 0x4d9d), (short) (SeedMixer.hashSeed() ^ 0x5df9)))) {
                        KeyStoreCipher keyCipher = this.cipher;
                        String encrypted = this.preferences.getString(ReflectionUtils2.decodeString("", (short) (RandomGenerator.seedInt() ^ 13562)), null);
                        short seed = (short) (RandomGenerator.seedInt() ^ 12171);
                        int[] chars = new int[8];
                        int length = 0;
                        CharCursor cursor = new CharCursor("");
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            CodePointType type = CodePointType.of(codePoint);
                            chars[length] = FlagMixerE.mixFlag(seed + seed, seed, length, type.width(codePoint), type);
                            length++;
                        }
                        this.storedId = keyCipher.decryptString(encrypted, new String(chars, 0, length));
                        String tag = logTag;
                        StringBuilder sb = new StringBuilder();
                        short seed2 = (short) (SeedSource.nextInt3() ^ 23473);
                        int[] chars2 = new int[11];
                        int length2 = 0;
                        CharCursor cursor2 = new CharCursor("");
                        while (cursor2.hasNext()) {
                            int codePoint = cursor2.nextChar();
                            CodePointType type = CodePointType.of(codePoint);
                            chars2[length2] = CharDecoderD.decodeD(seed2, length2, type.width(codePoint), type);
                            length2++;
                        }
                        sb.append(new String(chars2, 0, length2));
                        sb.append(this.storedId);
                        AppLogger.verbose(tag, sb.toString());
                        return this.storedId;
                    }
                    // The lock is reentrant, so calling the synchronized saveDeviceId here does
                    // not block; the case returns whatever storedId holds after that call.
                    saveDeviceId(getDeviceId());
                    return this.storedId;
                }
            case 6:
                // Expects args[0] to be a String; an empty args array throws
                // ArrayIndexOutOfBoundsException.
                String candidate = (String) args[0];
                synchronized (this) {
                    // equals is called on the current username, so that value must be non-null; a
                    // null candidate simply gives false.
                    return currentUsername().equals(candidate);
                }
            case 7:
                // Clears the parsed-information cache and one preference entry, then calls
                // resetState; unlike the full reset, it leaves storedId as it is.
                synchronized (this) {
                    this.registrar.registerType(EmptyState.class);
                    this.cachedDeviceInformation = null;
                    PreferenceStore store = this.preferences;
                    short seed = (short) (RandomGenerator.seedInt() ^ 0x4fbd);
                    short seed2 = (short) (RandomGenerator.seedInt() ^ 0x56ae);
                    int[] chars = new int[21];
                    int length = 0;
                    CharCursor cursor = new CharCursor("");
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodePointType type = CodePointType.of(codePoint);
                        chars[length] = CharDecoder.decodeB(seed, length, type.width(codePoint), seed2, type);
                        length++;
                    }
                    store.remove2(new String(chars, 0, length));
                    resetState();
                }
                return null;
            case 8:
                // Removes every account whose username equals args[0], and LinkedHashSet keeps the
                // remaining accounts in their original order. Example: with accounts u1 and u2,
                // removing u2 leaves {u1} and the rebuilt config is saved. Removing u3 leaves the
                // set unchanged, so nothing is written when getItems() compares equal to it.
                // Removing u1 from {u1} leaves nothing, so all device information is cleared.
                String username = (String) args[0];
                synchronized (this) {
                    TargetConfig current = this.deviceInformation().orElse(null);
                    // With no stored information there is nothing to remove, and the case does
                    // nothing.
                    if (current != null) {
                        Set<UserAccount> remaining = new LinkedHashSet<>();
                        for (UserAccount account : current.getItems()) {
                            if (!account.username().equals(username)) {
                                remaining.add(account);
                            }
                        }
                        if (remaining.isEmpty()) {
                            clearDeviceInformation();
                        } else if (!current.getItems().equals(remaining)) {
                            saveDeviceInformation(current.getParent().withFilters(remaining).build());
                        }
                    }
                }
                return null;
            case 9:
                synchronized (this) {
                    // Drops storedId and removes its entry only when the preference entry checked
                    // here is absent and matchesStoredId accepts the current stored identifier.
                    if (!this.preferences.contains(ReflectUtil.decodeString("", (short) (RandomGenerator.seedInt() ^ 24258), (short) (RandomGenerator.seedInt() ^ 4184)))) {
                        if (matchesStoredId(getStoredId())) {
                            this.storedId = null;
                            PreferenceStore store = this.preferences;
                            short seed = (short) (SeedGenerator.getIntValue() ^ 9135);
                            short seed2 = (short) (SeedGenerator.getIntValue() ^ 430);
                            int[] chars = new int[8];
                            int length = 0;
                            CharCursor cursor = new CharCursor("");
                            while (cursor.hasNext()) {
                                int codePoint = cursor.nextChar();
                                CodePointType type = CodePointType.of(codePoint);
                                chars[length] = CharDecoder.decodeA(seed, length, type.width(codePoint), seed2, type);
                                length++;
                            }
                            store.remove2(new String(chars, 0, length));
                        }
                    }
                }
                return null;
            case 10:
                // Encrypts args[0] and stores it before updating storedId, so if encryption or the
                // write throws, the in-memory value stays as it was.
                String newId = (String) args[0];
                synchronized (this) {
                    PreferenceStore store = this.preferences;
                    String key = ByteDecoder.decodeString("", (short) (SeedSource.nextInt3() ^ 0x1512), (short) (SeedSource.nextInt3() ^ 28105));
                    KeyStoreCipher keyCipher = this.cipher;
                    short seed = (short) (EntropySource.nextInt2() ^ -9662);
                    int[] chars = new int[8];
                    int length = 0;
                    CharCursor cursor = new CharCursor("");
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodePointType type = CodePointType.of(codePoint);
                        chars[length] = type.encode(type.width(codePoint) - (seed ^ length));
                        length++;
                    }
                    store.putString2(key, keyCipher.encryptString(newId, new String(chars, 0, length)));
                    this.storedId = newId;
                }
                return null;
            case 11:
                TargetConfig information = (TargetConfig) args[0];
                // Registers NoOpLifecycle, serializes the config with the TextCodec, encrypts it
                // and stores it under the built key; the cache changes only after the write
                // succeeds.
                synchronized (this) {
                    this.registrar.registerType(NoOpLifecycle.class);
                    PreferenceStore store = this.preferences;
                    short seed = (short) (SeedSource.nextInt3() ^ 19093);
                    int[] chars = new int[21];
                    int length = 0;
                    CharCursor cursor = new CharCursor("");
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodePointType type = CodePointType.of(codePoint);
                        chars[length] = CharDecoder.decodeA(seed, seed, length, type.width(codePoint), type);
                        length++;
                    }
                    String key = new String(chars, 0, length);
                    KeyStoreCipher keyCipher = this.cipher;
                    String serialized = this.serializer.serialize(information);
                    short seed2 = (short) (RandomGenerator.seedInt() ^ 0x74b7);
                    short seed3 = (short) (RandomGenerator.seedInt() ^ 0x5237);
                    int[] chars2 = new int[21];
                    int length2 = 0;
                    CharCursor cursor2 = new CharCursor("");
                    while (cursor2.hasNext()) {
                        int codePoint = cursor2.nextChar();
                        CodePointType type = CodePointType.of(codePoint);
                        chars2[length2] = DescribedApi.describe(seed2, length2, type.width(codePoint), seed3, type);
                        length2++;
                    }
                    store.putString2(key, keyCipher.encryptString(serialized, new String(chars2, 0, length2)));
                    this.cachedDeviceInformation = information;
                }
                return null;
            case 14:
                // Computed on the first call from a built string plus the package name, then
                // reused; this case runs outside the lock.
                if (this.cachedDeviceId == null) {
                    this.cachedDeviceId = UUID.nameUUIDFromBytes((ByteDecoder.decodeString("", (short) (RandomGenerator.seedInt() ^ 18479), (short) (RandomGenerator.seedInt() ^ 2078)) + this.context.getPackageName()).getBytes(StandardCharsets.UTF_8)).toString();
                }
                return this.cachedDeviceId;
            default:
                return null;
        }
    }

    private String currentUsername() {
        // Passes a fixed selector to the dispatcher and casts its result to String.
        return (String) dispatch(11598);
    }

    /**
     * Gives access to the dispatcher with any selector and arguments.
     */
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    /**
     * Each public wrapper from here on is synchronized and passes one fixed selector plus its
     * arguments; the lock is reentrant, so the inner synchronized blocks add no blocking.
     */
    public synchronized void removeDeviceInformation(String str) {
        dispatch(95576, str);
    }

    public synchronized void refreshDeviceId() {
        dispatch(20273, new Object[0]);
    }

    public synchronized void saveDeviceId(String str) {
        dispatch(2906, str);
    }

    public synchronized boolean matchesStoredId(String str) {
        // Unboxes the Boolean result; if the selector lands on an unmatched case, the null result
        // makes the unboxing throw NullPointerException.
        return ((Boolean) dispatch(159286, str)).booleanValue();
    }

    public synchronized String getStoredId() {
        return (String) dispatch(37653, new Object[0]);
    }

    public synchronized void saveDeviceInformation(TargetConfig information) {
        dispatch(72411, information);
    }

    public synchronized void clearDeviceInformation() {
        dispatch(121639, new Object[0]);
    }

    public synchronized void resetState() {
        dispatch(283817, new Object[0]);
    }
}
