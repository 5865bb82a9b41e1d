/*
 * Wipes FIDO UAF key material and stored records. The Context constructor either borrows its
 * collaborators from an already initialized SDK component or builds its own stack: a file-backed
 * key store manager, cipher, key manager, Gson-based JSON codec, and record and device stores. The
 * second constructor takes every collaborator ready-made. reset deletes per-record keys, refreshes
 * the device id, deletes the cipher keys and clears the key store, then clears the five
 * context-backed holders even if a step throws. The static logTag is set once at class load and
 * labels every log line.
 */
package app.auth;

import android.content.Context;

import ch.nevis.mobile.sdk.util.GsonTypeAdapterFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.ReflectionAccessFilter;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.util.Objects;
import java.util.Optional;

import unnamed.ByteMixer;
import unnamed.FormattedLogger;
import unnamed.OffsetMixer;
import app.auth.SeedMixer;
import unnamed.ShiftMixer;

public class FidoUafResetter {

    /**
     * namedContext, contextHolder, deviceNameProvider, resourceHolder and contextProvider are the
     * five holders that reset clears in its finally block.
     */
    private final NamedContext namedContext;

    private static String logTag = "";

    static {
        // Decoded once during class initialization. Every log call in the class reads this tag.
        logTag = ChunkReader.decodeText("", (short) (RandomGenerator.seedInt() ^ 574));
    }

    private final RecordStore recordStore;
    private final DeviceInformationStore deviceInfoStore;
    private final KeyStoreCipher keyStoreCipher;
    private final KeyStoreManager2 keyStoreManager;
    private final KeyStoreProvider keyStoreProvider;
    private final KeyManager keyManager;
    private final ContextHolder contextHolder;
    private final DeviceNameProvider deviceNameProvider;
    private final ResourceHolder resourceHolder;
    private final ContextProvider4 contextProvider;

    /**
     * Default constructor.
     *
     * @param context context
     */
    public FidoUafResetter(Context context) {
        // These three holders are built before the SDK check so both branches have them. The else
        // branch needs namedContext and contextHolder for the cipher, key manager and record
        // store.
        namedContext = new NamedContext(context);
        contextHolder = new ContextHolder(context);
        deviceNameProvider = new DeviceNameProvider(context);

        Optional<ComponentProvider4> sdkComponentIfInitialized = SdkInitializer.sdkComponentIfInitialized();
        // When an SDK component is present, its getters supply the record store, device store,
        // cipher, key manager and key store manager. reset then acts on the same objects the
        // running SDK uses.
        if (OptionalChecks9.isPresent(sdkComponentIfInitialized)) {
            final String tag = logTag;
            final short key = (short) (PrimarySeed.seed() ^ 0x1951);
            // The message is rebuilt one character at a time into a buffer of 21. count ends as
            // the number of characters produced and bounds the String built from it.
            final int[] codes = new int[21];
            final CodeReader reader = new CodeReader("");
            int count = 0;
            while (reader.hasNext()) {
                final int code = reader.next();
                final CharCodec codec = CharCodec.of(code);
                codes[count] = ByteMixer.mix(key, key, count, codec.width(code), codec);
                count++;
            }
            AppLogger.verbose(tag, new String(codes, 0, count));
            final ComponentProvider4 sdkComponent = (ComponentProvider4) OptionalValue3.getValue(sdkComponentIfInitialized);

            recordStore = sdkComponent.getLogger();
            deviceInfoStore = sdkComponent.getClock();
            keyStoreCipher = sdkComponent.getHandler();
            keyManager = sdkComponent.getCrypto();
            keyStoreManager = sdkComponent.getExecutor();
            // The KeyStoreProvider is always created fresh around whichever key store manager was
            // chosen.
            keyStoreProvider = new KeyStoreProvider(keyStoreManager);
        } else {
            final String tag = logTag;
            final short key = (short) (RandomGenerator.seedInt() ^ 0x5ef1);
            final int[] codes = new int[15];
            final CodeReader reader = new CodeReader("");
            int count = 0;
            while (reader.hasNext()) {
                final int code = reader.next();
                final CharCodec codec = CharCodec.of(code);
                codes[count] = codec.encode(OffsetMixer.mix(key, key, key, count, codec.width(code)));
                count++;
            }
            AppLogger.verbose(tag, new String(codes, 0, count));
            // Without an SDK component, each collaborator built below gets this NoOpListener2 as
            // its logger listener.
            final NoOpListener2 loggerListener = new NoOpListener2();

            final FileStore fileStore = new FileStore(context);
            // Build order matters: the provider wraps keyStoreManager, and the cipher, key manager
            // and both stores depend on that provider or on the cipher.
            keyStoreManager = new KeyStoreManager2(fileStore);
            keyStoreProvider = new KeyStoreProvider(keyStoreManager);

            keyStoreCipher = new KeyStoreCipher(
                    new ConfigValues(),
                    keyStoreProvider,
                    namedContext,
                    new Base64Codec(),
                    loggerListener);

            // One ApiLevelChecker is shared by the biometric probe, the key manager, its
            // KeyStoreManager and the Argon2 hasher's timeout provider.
            final ApiLevelChecker apiLevelChecker = new ApiLevelChecker();
            final BiometricFeatureProbe biometricFeatureProbe = new BiometricFeatureProbe(context, apiLevelChecker);
            keyManager = new KeyManager(
                    biometricFeatureProbe,
                    new RequestFactory2(),
                    new KeyStoreManager(keyStoreProvider, apiLevelChecker, loggerListener),
                    apiLevelChecker,
                    loggerListener,
                    namedContext,
                    keyStoreProvider);

            final GsonBuilder gsonBuilder = new GsonBuilder();
            final CheckerAdapter checkerAdapter = new CheckerAdapter();
            // Gson consults the registered CheckerAdapter before reflecting on classes. The SDK's
            // default type adapter factory is added next, and requireNonNull fails fast if that
            // factory is null.
            gsonBuilder.addReflectionAccessFilter(checkerAdapter);
            final TypeAdapterFactory adapterFactory = GsonTypeAdapterFactory.defaultFactory();
            Objects.requireNonNull(adapterFactory);
            gsonBuilder.registerTypeAdapterFactory(adapterFactory);
            final Gson gson = gsonBuilder.create();
            final JsonCodec jsonCodec = new JsonCodec(gson);

            // The record store and device store both encrypt through the same keyStoreCipher and
            // serialize through the same jsonCodec.
            recordStore = new RecordStore(
                    keyStoreCipher,
                    new Argon2Hasher(loggerListener, new DigestFactory(), new ApiTimeoutProvider(apiLevelChecker)),
                    contextHolder,
                    jsonCodec
            );
            deviceInfoStore = new DeviceInformationStore(
                    deviceNameProvider,
                    keyStoreCipher,
                    jsonCodec,
                    loggerListener,
                    context);
        }

        // Created after the branch, so both construction paths end with these two holders set.
        resourceHolder = new ResourceHolder(context);
        contextProvider = new ContextProvider4(context);
    }

    /**
     * Takes every collaborator as given, with no SDK lookup and no logging, so callers can supply
     * their own instances.
     */
    public FidoUafResetter(
            final KeyStoreManager2 keyStoreManager,
            final KeyStoreProvider keyStoreProvider,
            final KeyStoreCipher keyStoreCipher,
            final KeyManager keyManager,
            final RecordStore recordStore,
            final DeviceInformationStore deviceInfoStore,
            final NamedContext namedContext,
            final ContextHolder contextHolder,
            final DeviceNameProvider deviceNameProvider,
            final ResourceHolder resourceHolder,
            final ContextProvider4 contextProvider) {

        this.keyStoreManager = keyStoreManager;
        this.keyStoreProvider = keyStoreProvider;
        this.keyStoreCipher = keyStoreCipher;
        this.keyManager = keyManager;
        this.recordStore = recordStore;
        this.deviceInfoStore = deviceInfoStore;
        this.namedContext = namedContext;
        this.contextHolder = contextHolder;
        this.deviceNameProvider = deviceNameProvider;
        this.resourceHolder = resourceHolder;
        this.contextProvider = contextProvider;
    }

    /**
     * Delete all data and FIDO UAF keys from keystore.
     */
    public void reset() {
        final String tag = logTag;
        final Object[] noArgs = new Object[0];
        final short key = (short) (RandomGenerator.seedInt() ^ 0x7a39);
        final int[] codes = new int[27];
        final CodeReader reader = new CodeReader("");
        int count = 0;
        while (reader.hasNext()) {
            final int code = reader.next();
            final CharCodec codec = CharCodec.of(code);
            codes[count] = SeedMixer.mix(key, count, codec.width(code), codec);
            count++;
        }
        // Logs the decoded start message with an empty argument array.
        FormattedLogger.verbose(codes, 0, count, tag, noArgs);

        // Keys are deleted first, while recordStore still lists the records; then the device id is
        // refreshed, the cipher keys deleted and the key store cleared. An exception from any step
        // skips the later steps and the closing log line. The finally block still clears all five
        // holders, and the exception then propagates.
        try {
            deleteFidoUafKeys();
            deviceInfoStore.refreshDeviceId();
            keyStoreCipher.deleteKeys();
            keyStoreManager.clearKeyStore();
        } finally {
            contextHolder.clear2();
            deviceNameProvider.clear2();
            namedContext.clear2();
            resourceHolder.clear2();
            contextProvider.clear2();
        }
        // Reached only when every step in the try block completed.
        AppLogger.verbose(logTag, NameDecoder4.decodeString("", (short)(KeyProviderE.seed() ^ 31859), (short)(KeyProviderE.seed() ^ 18498)));
    }

    // Routes an operation index to the matching instance member.
    public Object invoke(int invokeId, Object... args) {
        // Remainder 1 runs reset and 7 runs deleteFidoUafKeys. Every remainder returns null.
        int index = invokeId % (DispatchKey.seed() ^ 0x512bda34);
        if (index == 1) {
            reset();
        } else if (index == 7) {
            deleteFidoUafKeys();
        }
        return null;
    }

    private void deleteFidoUafKeys() {
        // The key manager's state is reset first. Then each stored record is handed to a
        // KeyStoreConsumer holding the key store returned for KeyType2.DEAUTHORIZATION.
        keyManager.resetState();
        try {
            final KeyStore keyStore = keyStoreProvider.getKeyStore(KeyType2.DEAUTHORIZATION);
            recordStore.getRecords().forEach(new KeyStoreConsumer(keyStore));
        } catch (SetupException e) {
            final String tag = logTag;
            final short key = (short) (KeyProviderE.seed() ^ 0x6b97);
            final int[] codes = new int[38];
            final CodeReader reader = new CodeReader("");
            int count = 0;
            while (reader.hasNext()) {
                final int code = reader.next();
                final CharCodec codec = CharCodec.of(code);
                final int decoded = codec.width(code);
                final short[] table = KeyTable.VALUES;
                codes[count] = codec.encode((table[count % table.length] ^ key + key + count) + decoded);
                count++;
            }
            AppLogger.warnWithThrowable(tag, e, new String(codes, 0, count));
        } catch (CardException e) {
            final String tag = logTag;
            final short key = (short) (SecondarySeed.seed() ^ 0xffffec6e);
            final short factor = (short) (SecondarySeed.seed() ^ 0xffffcda7);
            final int[] codes = new int[36];
            final CodeReader reader = new CodeReader("");
            int count = 0;
            while (reader.hasNext()) {
                final int code = reader.next();
                final CharCodec codec = CharCodec.of(code);
                final int decoded = codec.width(code);
                final short[] table = KeyTable.VALUES;
                codes[count] = codec.encode(decoded - (table[count % table.length] ^ count * factor + key));
                count++;
            }
            AppLogger.warnWithThrowable(tag, e, new String(codes, 0, count));
        }
        // Runs whether or not key deletion failed, so records are cleared even when their keys
        // were not removed.
        recordStore.clear();
    }

    // Routes an operation index to the matching static member.
    public static Object invokeStatic(int invokeId, Object... args) {
        // Remainders 2 and 8 both delete one entry, taking the key store from args[0] and the
        // config from args[1]. Fewer arguments throw ArrayIndexOutOfBoundsException.
        int index = invokeId % (DispatchKey.seed() ^ 0x512bda34);
        if (index == 2 || index == 8) {
            deleteKeyEntry((KeyStore) args[0], (KeyConfig) args[1]);
        }
        return null;
    }

    public static void deleteKey(final KeyStore keyStore, final KeyConfig config) {
        deleteKeyEntry(keyStore, config);
    }

    private static ReflectionAccessFilter.FilterResult blockAllAccess(Class type) {
        return ReflectionAccessFilter.FilterResult.BLOCK_ALL;
    }

    /**
     * The alias is the config's key id. A KeyStoreException is logged as a warning with that alias
     * and swallowed, so one failed deletion does not stop the caller.
     */
    private static void deleteKeyEntry(final KeyStore keyStore, final KeyConfig config) {
        final String alias = config.getKeyId();
        try {
            keyStore.deleteEntry(alias);
        } catch (KeyStoreException e) {
            final String tag = logTag;
            final short key = (short) (TertiarySeed.seed() ^ 0x828);
            final int[] codes = new int[37];
            final CodeReader reader = new CodeReader("");
            int count = 0;
            while (reader.hasNext()) {
                final int code = reader.next();
                final CharCodec codec = CharCodec.of(code);
                codes[count] = codec.encode(ShiftMixer.mix(key, key, key, count, codec.width(code)));
                count++;
            }
            AppLogger.warnWithThrowable(tag, e, new String(codes, 0, count), alias);
        }
    }

    /**
     * Returns BLOCK_ALL for every class; the argument is never inspected.
     */
    public static ReflectionAccessFilter.FilterResult filterClass(Class type) {
        return blockAllAccess(type);
    }

}
