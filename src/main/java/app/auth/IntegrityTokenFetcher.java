/*
 * Turns a caller's nonce into Play Integrity Standard token data. A provider for the cloud project
 * is reused from the shared map or prepared through IntegrityManagerFactory. The nonce is hashed
 * by Argon2Hasher and encoded by Base64Codec into the request hash. The returned token string and
 * the package name are then serialized into ClientSettings. Each asynchronous Play task becomes a
 * blocking call: two AtomicReferences (value and LoaderException) and a CountDownLatch of one are
 * filled by listeners, then drained by awaitResult. Every method forwards to dispatch or
 * dispatchInternal, which pick a case from the id.
 */
package app.auth;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.StandardIntegrityManager;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.CharDecoder;
import unnamed.CharDecoderF;
import unnamed.Config;
import unnamed.DecodedLogger;
import unnamed.KeyMixer;
import unnamed.MethodLookup;

/**
 * Obtains Play Integrity Standard tokens, caching token providers per cloud project
 * number, and bridges the asynchronous Play Services callbacks back to the calling
 * thread.
 */
class IntegrityTokenFetcher {

    /**
     * Computed once when the class initializes and reused as the log tag for every AppLogger and
     * DecodedLogger call below.
     */
    private static String decodedKey = ReflectionUtils.decodeLiteral("", (short) (KeyStream.getIntValue() ^ 0xffffed7b));
    /** Provider cache keyed by Google Cloud project numbers. */
    private final Map<Long, Object> providerCache;

    /** Application context needed by the Play Integrity Standard SDK. */
    private final Context context;

    /** Hasher applied to the nonce before a token request. */
    private final Argon2Hasher hasher;

    /** Encoder that turns the nonce hash into the request hash. */
    private final Base64Codec tokenEncoder;

    /** Codec that serializes the token payload. */
    private final TextCodec tokenClient;

    /**
     * Constructs the fetcher with the collaborators needed to obtain and wrap
     * Play Integrity tokens.
     *
     * @param context        application context required by the Play Integrity API
     * @param hasher         hasher applied to the nonce
     * @param tokenEncoder   encoder used for the nonce hash
     * @param tokenClient    codec used to serialize the token payload
     * @param providerCache  shared cache of StandardIntegrityTokenProvider instances
     */
    public IntegrityTokenFetcher(Context context,
                                 Argon2Hasher hasher,
                                 Base64Codec tokenEncoder,
                                 TextCodec tokenClient,
                                 Map<Long, Object> providerCache) {
        // References are stored as given. The provider map is therefore shared with every other
        // holder, and all fetchers built on it see the same cached providers.
        this.context = context;
        this.hasher = hasher;
        this.tokenEncoder = tokenEncoder;
        this.tokenClient = tokenClient;
        this.providerCache = providerCache;
    }

    /**
     * Obtains a StandardIntegrityToken for the supplied nonce and project, then wraps
     * the token into ClientSettings.
     *
     * @param cloudProjectNumber Google Cloud project number bound to the Play Integrity app
     * @param nonce              raw nonce string originating from the caller
     * @return assembled ClientSettings carrying the token
     */
    public ClientSettings fetchPayload(long cloudProjectNumber, String nonce) {
        // Blocks the calling thread through both the provider and token waits. A Play failure or
        // an interruption reaches the caller as an exception rethrown from awaitResult.
        return (ClientSettings) dispatchInternal(275121, cloudProjectNumber, nonce);
    }

    /**
     * Returns a cached {@link StandardIntegrityManager.StandardIntegrityTokenProvider} for
     * the given project, creating and caching it if necessary. Requests are asynchronous and
     * are bridged into this synchronous call via {@link CountDownLatch}.
     *
     * @param cloudProjectNumber project number tied to the Play Integrity credentials
     * @return reusable token provider
     */
    private StandardIntegrityManager.StandardIntegrityTokenProvider loadProvider(long cloudProjectNumber) {
        return (StandardIntegrityManager.StandardIntegrityTokenProvider) dispatchInternal(11595, cloudProjectNumber);
    }

    /**
     * Requests a StandardIntegrityToken using the supplied provider, hashing and encoding
     * the nonce into the request hash. The Play callbacks are bridged back to the calling
     * thread using a {@link CountDownLatch}.
     *
     * @param provider   Play Integrity token provider
     * @param nonce      raw nonce string from the API caller
     * @return StandardIntegrityToken containing the signed token string
     */
    private StandardIntegrityManager.StandardIntegrityToken requestToken(
            StandardIntegrityManager.StandardIntegrityTokenProvider provider, String nonce) {
        return (StandardIntegrityManager.StandardIntegrityToken) dispatchInternal(49242, provider, nonce);
    }

    /**
     * Wraps the signed token and the package name into ClientSettings using the
     * injected token client.
     *
     * @param token token string returned by Play Integrity
     * @return ClientSettings carrying the serialized token payload
     */
    private ClientSettings parseToken(String token) {
        return (ClientSettings) dispatchInternal(110057, token);
    }

    /**
     * Stores a prepared provider and releases the waiting thread.
     */
    private static void storeProvider(AtomicReference<StandardIntegrityManager.StandardIntegrityTokenProvider> providerRef,
                                      CountDownLatch latch,
                                      StandardIntegrityManager.StandardIntegrityTokenProvider provider) {
        dispatch(266446, providerRef, latch, provider);
    }

    /**
     * Stores a successful token and releases the waiting thread.
     */
    private static void completeToken(AtomicReference<StandardIntegrityManager.StandardIntegrityToken> tokenRef,
                                      CountDownLatch latch,
                                      StandardIntegrityManager.StandardIntegrityToken token) {
        dispatch(127436, tokenRef, latch, token);
    }

    /**
     * Convenience helper that records a failure and unblocks the waiting caller.
     */
    private void handleFailure(AtomicReference<LoaderException> errorRef,
                               CountDownLatch latch,
                               Exception exception) {
        dispatchInternal(81101, errorRef, latch, exception);
    }

    /**
     * Wraps a Play Integrity exception in a {@link LoaderException} so that upstream
     * callers receive a single exception type.
     */
    private LoaderException buildException(String message, Exception exception) {
        return (LoaderException) dispatchInternal(170880, message, exception);
    }

    /**
     * Records a wrapped failure and releases the latch through one of the dispatchInternal failure
     * cases. The reference is set before the count-down so the waiting thread can read it.
     */
    private void setException(AtomicReference<LoaderException> ref,
                              CountDownLatch latch,
                              Exception exception) {
        dispatchInternal(173775, ref, latch, exception);
    }

    /**
     * Static bridge used by the token request's failure listener. It takes the fetcher explicitly
     * because the static dispatcher holds no instance.
     */
    public static void reportErrorWithDetails(IntegrityTokenFetcher client,
                                              AtomicReference<LoaderException> ref,
                                              CountDownLatch latch,
                                              Exception exception) {
        dispatch(214306, client, ref, latch, exception);
    }

    /**
     * Static bridge used by the provider preparation's failure listener, with the same argument
     * order as reportErrorWithDetails.
     */
    public static void reportFailure(IntegrityTokenFetcher client,
                                     AtomicReference<LoaderException> ref,
                                     CountDownLatch latch,
                                     Exception exception) {
        dispatch(130324, client, ref, latch, exception);
    }

    /**
     * Static bridge used by the token request's success listener to store the token and release
     * the waiting thread.
     */
    public static void setToken(AtomicReference<StandardIntegrityManager.StandardIntegrityToken> ref,
                                CountDownLatch latch,
                                StandardIntegrityManager.StandardIntegrityToken token) {
        dispatch(254851, ref, latch, token);
    }

    /**
     * Static counterpart of storeProvider, taking the same arguments in the same order: reference,
     * latch, provider.
     */
    public static void setProvider(AtomicReference<StandardIntegrityManager.StandardIntegrityTokenProvider> ref,
                                   CountDownLatch latch,
                                   StandardIntegrityManager.StandardIntegrityTokenProvider provider) {
        dispatch(278021, ref, latch, provider);
    }

    /**
     * The stored value is cast to T without a check, so the caller's reference type and the value
     * placed in it must agree.
     */
    private <T> T awaitResult(CountDownLatch latch,
                              AtomicReference<T> valueRef,
                              AtomicReference<LoaderException> errorRef,
                              String errorMessage) {
        return (T) dispatchInternal(130328, latch, valueRef, errorRef, errorMessage);
    }

    /**
     * Exposes dispatchInternal for any id, so instance cases can be reached without the named
     * wrappers.
     */
    public Object invoke(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    /**
     * The static cases use no fetcher state. They read only the references, latch and value passed
     * in args, in the order their wrapper sends them.
     */
    public static Object dispatch(int id, Object... args) {
        // The divisor is computed at each call from EntropySource.nextInt2() ^ 0x512bda34. A
        // remainder with no case returns null and does nothing.
        switch (id % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 14:
            {
                AtomicReference<StandardIntegrityManager.StandardIntegrityTokenProvider> ref =
                        (AtomicReference<StandardIntegrityManager.StandardIntegrityTokenProvider>) args[0];
                CountDownLatch latch = (CountDownLatch) args[1];
                StandardIntegrityManager.StandardIntegrityTokenProvider provider =
                        (StandardIntegrityManager.StandardIntegrityTokenProvider) args[2];
                // The value is set before countDown because CountDownLatch makes writes done
                // before the count-down visible to the thread returning from await. This is why
                // awaitResult reads the provider rather than null.
                ref.set(provider);
                latch.countDown();
                return null;
            }
            case 2:
                ((IntegrityTokenFetcher) args[0]).handleFailure(
                        (AtomicReference<LoaderException>) args[1],
                        (CountDownLatch) args[2],
                        (Exception) args[3]);
                return null;
            case 12:
            {
                AtomicReference<StandardIntegrityManager.StandardIntegrityToken> ref =
                        (AtomicReference<StandardIntegrityManager.StandardIntegrityToken>) args[0];
                CountDownLatch latch = (CountDownLatch) args[1];
                Object[] logArgs = new Object[1];
                StandardIntegrityManager.StandardIntegrityToken token =
                        (StandardIntegrityManager.StandardIntegrityToken) args[2];
                String tag = decodedKey;
                // The token itself stays out of the log.
                logArgs[0] = "[redacted]";
                // The log message text is built code point by code point from DecodeKeys.TABLE,
                // cycled by position, together with a runtime key.
                short key = (short) (EntropySource.nextInt2() ^ 0xffff9521);
                int[] codePoints = new int[26];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    int index = mapper.width(codePoint);
                    short[] keys = DecodeKeys.TABLE;
                    codePoints[length] = mapper.encode((keys[length % keys.length] ^ key + key + length) + index);
                    length++;
                }
                DecodedLogger.log(codePoints, 0, length, tag, logArgs);
                // Storing and counting down come after the log call, so the waiting thread resumes
                // only once logging has returned.
                ref.set(token);
                latch.countDown();
                return null;
            }
            // Forwarding cases: 3 and 5 reach the private static store helpers, and 4 reaches
            // setException on the fetcher passed first.
            case 3:
                completeToken(
                        (AtomicReference<StandardIntegrityManager.StandardIntegrityToken>) args[0],
                        (CountDownLatch) args[1],
                        (StandardIntegrityManager.StandardIntegrityToken) args[2]);
                return null;
            case 5:
                storeProvider(
                        (AtomicReference<StandardIntegrityManager.StandardIntegrityTokenProvider>) args[0],
                        (CountDownLatch) args[1],
                        (StandardIntegrityManager.StandardIntegrityTokenProvider) args[2]);
                return null;
            case 4:
            {
                ((IntegrityTokenFetcher) args[0]).setException(
                        (AtomicReference<LoaderException>) args[1],
                        (CountDownLatch) args[2],
                        (Exception) args[3]);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Instance-side dispatcher holding the fetch, wait and failure logic. The surrounding try lets
     * any Throwable, checked or not, leave through methods that declare no checked exceptions.
     */
    private Object dispatchInternal(int id, Object... args) {
        try {
            switch (id % (EntropySource.nextInt2() ^ 0x512bda34)) {
                case 11:
                {
                    long cloudProjectNumber = (Long) args[0];
                    // On a cache hit the stored provider is returned immediately, without
                    // contacting Play services or blocking.
                    StandardIntegrityManager.StandardIntegrityTokenProvider cached = (StandardIntegrityManager.StandardIntegrityTokenProvider)
                            providerCache.get(cloudProjectNumber);
                    if (cached != null) {
                        return cached;
                    }

                    // On a miss, a new StandardIntegrityManager is created from the stored context
                    // for this preparation only.
                    StandardIntegrityManager integrityManager = IntegrityManagerFactory.createStandard(context);
                    AtomicReference<StandardIntegrityManager.StandardIntegrityTokenProvider> providerRef = new AtomicReference<>();
                    AtomicReference<LoaderException> errorRef = new AtomicReference<>();
                    // A count of one is enough because either the success listener or the failure
                    // listener counts it down, and awaitResult waits for just that event.
                    CountDownLatch latch = new CountDownLatch(1);
                    AppLogger.verbose(decodedKey, ReflectionRunner.decode("", (short) (RandomGenerator.seedInt() ^ 0x1015)), new Object[0]);
                    // The listeners are added without an Executor, so Play Tasks runs them on the
                    // main thread. A caller must therefore be off the main thread, or the wait
                    // below would block the thread that has to release the latch.
                    integrityManager
                            .prepareIntegrityToken(
                                    StandardIntegrityManager
                                            .PrepareIntegrityTokenRequest
                                            .builder()
                                            .setCloudProjectNumber(cloudProjectNumber)
                                            .build())
                            .addOnSuccessListener(provider -> storeProvider(providerRef, latch, provider))
                            .addOnFailureListener(ex -> reportFailure(this, errorRef, latch, ex));

                    // Message used if waiting for the provider fails.
                    short offset = (short) (SaltSource.nextInt() ^ 0xffffb5e6);
                    short factor = (short) (SaltSource.nextInt() ^ 0xffffd5fd);
                    int[] codePoints = new int[63];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int index = mapper.width(codePoint);
                        short[] keys = DecodeKeys.TABLE;
                        codePoints[length] = mapper.encode(index - (keys[length % keys.length] ^ length * factor + offset));
                        length++;
                    }
                    // Waits here. If the failure listener stored a LoaderException, it is thrown
                    // and the put below is skipped, so a failed preparation is not cached and the
                    // next call for that project tries again.
                    StandardIntegrityManager.StandardIntegrityTokenProvider provider = awaitResult(
                            latch,
                            providerRef,
                            errorRef,
                            new String(codePoints, 0, length));
                    // Cached under the project number so later fetches for the same project reuse
                    // this provider.
                    providerCache.put(cloudProjectNumber, provider);
                    return provider;
                }
                case 9:
                {
                    String token = (String) args[0];
                    // Starts from ClientSettings.instance(), and the chain ending in buildResult
                    // produces the returned ClientSettings.
                    ClientSettingsBuilder settingsBuilder = ClientSettings.instance();
                    short first = (short) (KeySchedule.getIntValue() ^ 0x7e33);
                    short second = (short) (KeySchedule.getIntValue() ^ 0x18db);
                    int[] codePoints = new int[56];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        codePoints[length] = mapper.encode(mapper.width(codePoint) - (length * second ^ first));
                        length++;
                    }
                    // The subtitle is tokenClient's serialization of a pair: the token string as
                    // key and this app's package name as value. The flag is set to true.
                    return settingsBuilder
                            .withName(new String(codePoints, 0, length))
                            .withSubtitle(tokenClient.serialize(AdapterFactory4
                                    .create()
                                    .withKey(token)
                                    .withValue(context.getPackageName())
                                    .build())).withFlag(true).buildResult();
                }
                case 10:
                {
                    StandardIntegrityManager.StandardIntegrityTokenProvider provider = (StandardIntegrityManager.StandardIntegrityTokenProvider) args[0];
                    String nonce = (String) args[1];
                    // Before the request, a fixed message with an empty argument array is logged
                    // under decodedKey, so the nonce is not part of the log arguments.
                    String tag = decodedKey;
                    Object[] logArgs = new Object[0];
                    short key = (short) (SeedSource.nextInt3() ^ 0x6cb);
                    int[] logCodePoints = new int[31];
                    CodePointIterator logIterator = new CodePointIterator("");
                    int logLength = 0;
                    while (logIterator.hasNext()) {
                        int codePoint = logIterator.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int index = mapper.width(codePoint);
                        short[] keys = DecodeKeys.TABLE;
                        logCodePoints[logLength] = mapper.encode(index - (keys[logLength % keys.length] ^ key + logLength));
                        logLength++;
                    }
                    DecodedLogger.log(logCodePoints, 0, logLength, tag, logArgs);

                    // Explicit UTF-8 keeps the bytes, and so the hash, independent of the device's
                    // default charset. A null nonce fails here with NullPointerException.
                    byte[] hash = hasher.digestBytes(nonce.getBytes(StandardCharsets.UTF_8));
                    // This encoded hash, not the raw nonce, is what setRequestHash receives below.
                    String hashedNonce = tokenEncoder.encode(hash);

                    Task<StandardIntegrityManager.StandardIntegrityToken> requestTask = provider.request(
                            StandardIntegrityManager
                                    .StandardIntegrityTokenRequest
                                    .builder()
                                    .setRequestHash(hashedNonce)
                                    .build());

                    // Each request gets its own references and latch, so concurrent requests do
                    // not share waiting state.
                    AtomicReference<StandardIntegrityManager.StandardIntegrityToken> tokenRef = new AtomicReference<>();
                    AtomicReference<LoaderException> errorRef = new AtomicReference<>();
                    CountDownLatch latch = new CountDownLatch(1);

                    // Play Tasks also calls listeners that are added after the task completes, so
                    // registering after request() does not lose a result that arrived early.
                    requestTask
                            .addOnSuccessListener(token -> setToken(tokenRef, latch, token))
                            .addOnFailureListener(ex -> reportErrorWithDetails(this, errorRef, latch, ex));

                    // Message used if waiting for the token fails.
                    short messageKey = (short) (SeedMixer.hashSeed() ^ 0x5fd6);
                    int[] codePoints = new int[54];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        codePoints[length] = CharDecoder.decode(messageKey, messageKey, length, mapper.width(codePoint), mapper);
                        length++;
                    }
                    // Returns the StandardIntegrityToken, or throws the LoaderException recorded
                    // by the failure path.
                    return awaitResult(
                            latch,
                            tokenRef,
                            errorRef,
                            new String(codePoints, 0, length));
                }
                // Full fetch path: the provider (cached or newly prepared), then the token for the
                // nonce, then the token string wrapped into ClientSettings. Each step blocks, and
                // a failure at any step ends the chain by throwing.
                case 1:
                {
                    long cloudProjectNumber = (Long) args[0];
                    String nonce = (String) args[1];
                    StandardIntegrityManager.StandardIntegrityTokenProvider provider = loadProvider(cloudProjectNumber);
                    StandardIntegrityManager.StandardIntegrityToken token = requestToken(provider, nonce);
                    return parseToken(token.token());
                }
                case 8:
                {
                    CountDownLatch latch = (CountDownLatch) args[0];
                    AtomicReference<?> valueRef = (AtomicReference<?>) args[1];
                    AtomicReference<LoaderException> errorRef = (AtomicReference<LoaderException>) args[2];
                    String errorMessage = (String) args[3];

                    try {
                        latch.await();
                    } catch (InterruptedException interruptedException) {
                        // Restoring the interrupt flag before throwing lets code further up the
                        // stack still see that the thread was interrupted.
                        Thread.currentThread().interrupt();
                        throw buildException(errorMessage, interruptedException);
                    }

                    // The error is checked before the value. Success and failure listeners write
                    // different references, and only the one that ran leaves its reference
                    // non-null.
                    if (errorRef.get() != null) {
                        throw errorRef.get();
                    }

                    // Reaching this line means no error was recorded, so whatever the success
                    // listener stored is returned.
                    return valueRef.get();
                }
                // Failure recorder: wraps the exception with a message built at runtime through
                // KeyMixer, stores it, then counts down so the waiting thread sees the stored
                // error.
                case 13:
                {
                    AtomicReference<LoaderException> ref = (AtomicReference<LoaderException>) args[0];
                    CountDownLatch latch = (CountDownLatch) args[1];
                    Exception exception = (Exception) args[2];
                    short key = (short) (SeedMixer.hashSeed() ^ 0x7361);
                    int[] codePoints = new int[33];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        codePoints[length] = mapper.encode(KeyMixer.mix(key, key, key, length, mapper.width(codePoint)));
                        length++;
                    }
                    ref.set(buildException(
                            new String(codePoints, 0, length),
                            exception));
                    latch.countDown();
                    return null;
                }
                // Works like the failure recorder above, except that its message comes from
                // NativeLoader.decodeText.
                case 15:
                {
                    AtomicReference<LoaderException> ref = (AtomicReference<LoaderException>) args[0];
                    CountDownLatch latch = (CountDownLatch) args[1];
                    Exception exception = (Exception) args[2];
                    ref.set(buildException(
                            NativeLoader.decodeText("", (short) (RandomGenerator.seedInt() ^ 0x4ea8)),
                            exception));
                    latch.countDown();
                    return null;
                }
                // Builds the wrapped exception by joining the message, a fixed connector text and
                // the exception's string form. The result is logged as a warning with the
                // throwable, then carried in a LoaderException tagged Config.INTEGRITY_ERROR along
                // with the original exception.
                case 16:
                {
                    String message = (String) args[0];
                    Exception exception = (Exception) args[1];
                    StringBuilder builder = MethodLookup.builderOf(message);
                    short first = (short) (SeedMixer.hashSeed() ^ 0x39c2);
                    short second = (short) (SeedMixer.hashSeed() ^ 0x3b22);
                    int[] codePoints = new int[25];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        codePoints[length] = CharDecoderF.decode(first, length, mapper.width(codePoint), second, mapper);
                        length++;
                    }
                    Object[] logArgs = new Object[1];
                    String fullMessage = builder
                            .append(new String(codePoints, 0, length))
                            .append(exception)
                            .toString();
                    logArgs[0] = fullMessage;
                    AppLogger.warnWithThrowable(
                            decodedKey,
                            exception,
                            logArgs);
                    return new LoaderException(
                            fullMessage,
                            Config.INTEGRITY_ERROR, exception);
                }
                default:
                    return null;
            }
        } catch (Throwable t) {
            // rethrowUnchecked never returns normally, so the throw here only tells the compiler
            // that this path ends.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * T is erased, so the cast is unchecked at runtime and the original Throwable propagates
     * unchanged and unwrapped, whether checked or not.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
