/*
 * Keeps a stored device record (user accounts plus a device name and push token) in step with a
 * server-side dispatch target, and adds key material to outgoing registration responses. The
 * public service methods first check that cryptography is available, then read the store. They
 * either edit the registration response directly or hand the work to helper objects:
 * DispatchTargetChecker, DispatchCallback, and SyncRequestHandler inside a RetryTask. Those
 * helpers call back into this class through the many static accessors and the two id-routing
 * methods. Results reach callers only through callbacks, and failures are posted on the
 * dispatcher's main thread. The static TAG and RETRY_POLICY are built once in the static
 * initializer and shared by all instances.
 */
package app.auth;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

import unnamed.ByteMixer;
import unnamed.ServerConfig;
import unnamed.HttpRequest;
import unnamed.CharDecoder;
import unnamed.HttpMethod;
import unnamed.CharDecoderD;
import unnamed.RequestContext;
import unnamed.FixedByteContent;
import unnamed.HttpContentFactory;
import unnamed.OperationError;
import unnamed.CharDecoderF;
import unnamed.DescribedApi;
import unnamed.Config;
import unnamed.Request;
import unnamed.RegistrationOptions;
import unnamed.StringBuilderApi;
import unnamed.ContentType;
import unnamed.RetryPolicy;

/**
 * Every collaborator is final and set in the constructor, so an instance carries no mutable state
 * of its own; all device state lives in deviceInformationStore.
 */
public class DeviceRegistrationManager implements DeviceInformationService {

    /**
     * Together with MAX_RETRIES, this builds RETRY_POLICY, which drives device deletes: up to 3
     * retries spaced 1 second apart. Updates instead use the policy the caller passes in.
     */
    private static final long RETRY_DELAY_SECONDS = 1L;
    private static final int MAX_RETRIES = 3;
    /**
     * Log tag for every LogWriter call here. It is not final because the static block first sets a
     * placeholder and then the assembled text.
     */
    private static String TAG;
    private static final RetryPolicy RETRY_POLICY;
    /**
     * Supplies the resource path that dispatchTargetUrl appends to each account's server base URL.
     */
    private final ServerConfig serverConfig;
    /**
     * Used by nothing in this class's own logic; it is only handed out through getResultSource and
     * invokeStatic.
     */
    private final ResultSource resultSource;
    /**
     * Serializes the DispatchTargetExtension into the label of the outgoing integrity response.
     */
    private final TextCodec textCodec;
    /**
     * Source of the current TargetConfig and the stored device id. It is also the sink for
     * saveDeviceInformation.
     */
    private final DeviceInformationStore deviceInformationStore;
    /**
     * Signs request objects and target ids, and exports the public signing and encryption JWKs.
     */
    private final JoseOperations joseOperations;
    /**
     * Types are registered here before requests or extensions of that type are built or
     * serialized.
     */
    private final Registrar registrar;
    /**
     * Called by checkAvailability. A TrustException from it becomes a KeyValidationException.
     */
    private final CryptographyValidator cryptographyValidator;
    /**
     * Runs background work: deletes, async failure delivery, the new-target path and retry tasks.
     */
    private final TaskExecutor taskExecutor;
    /**
     * Every success runnable and every failure callback goes through this dispatcher's main
     * thread.
     */
    private final Dispatcher dispatcher;

    static {
        // TAG gets a value before the loop so it is never null while the text is being assembled.
        TAG = "";
        short s = (short) (ConstantProvider.nextInt2() ^ 0xffffb512);
        short s1 = (short) (ConstantProvider.nextInt2() ^ 0xffffae33);
        // The buffer holds at most 31 code points, so the source text must fit within that length.
        int[] is = new int[31];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int codePoint = charCursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            int width = type.width(codePoint);
            short[] keys = KeyProviderC.keys;
            // Each output code point depends on its index i, the two seeds s and s1, and the
            // KeyProviderC entry at i modulo the table length. Changing the iteration order would
            // change the result.
            is[i] = type.encode(width - (keys[i % keys.length] ^ i * s1 + s));
            i++;
        }
        // Only the first i entries are used, so unused buffer slots never reach the string.
        TAG = new String(is, 0, i);
        int retryDefault = RetryPolicy.Defaults.VALUE;
        // Built after TAG so that both statics are ready before any instance method can log or
        // retry.
        RETRY_POLICY = RetryPolicyFactory.builder().maxRetries(MAX_RETRIES).delayInSeconds(RETRY_DELAY_SECONDS).build();
    }

    /**
     * Only stores the collaborators; no validation or I/O happens until a service method runs.
     */
    public DeviceRegistrationManager(ServerConfig serverConfig, ResultSource resultSource, TextCodec textCodec,
            DeviceInformationStore deviceInformationStore, JoseOperations joseOperations, Registrar registrar,
            CryptographyValidator cryptographyValidator, TaskExecutor taskExecutor, Dispatcher dispatcher) {
        this.serverConfig = serverConfig;
        this.resultSource = resultSource;
        this.textCodec = textCodec;
        this.deviceInformationStore = deviceInformationStore;
        this.joseOperations = joseOperations;
        this.registrar = registrar;
        this.cryptographyValidator = cryptographyValidator;
        this.taskExecutor = taskExecutor;
        this.dispatcher = dispatcher;
    }

    /**
     * Turns the checked exception of addDispatchTargetId into callbacks, so exactly one of
     * onSuccess or onFailure runs. onSuccess is called outside the try, so an exception thrown by
     * the success consumer is not reported as a registration failure.
     */
    private void addDispatchTargetIdToSendUafResponseAsync(IntegrityResponse request,
            RequestContext.Identified target, Consumer<IntegrityResponse> onSuccess,
            Consumer<RegistrationException> onFailure) {
        IntegrityResponse modified;
        try {
            modified = addDispatchTargetId(request, target);
        } catch (RegistrationException e) {
            onFailure.accept(e);
            return;
        }
        onSuccess.accept(modified);
    }

    /**
     * Same adapter as above, wrapping addDispatchTarget for the new-target path. It runs on
     * whatever thread calls it.
     */
    private void addDispatchTargetToSendUafResponseAsync(IntegrityResponse request, RequestContext context,
            Consumer<IntegrityResponse> onSuccess, Consumer<RegistrationException> onFailure) {
        IntegrityResponse modified;
        try {
            modified = addDispatchTarget(request, context);
        } catch (RegistrationException e) {
            onFailure.accept(e);
            return;
        }
        onSuccess.accept(modified);
    }

    /**
     * Returns empty when both arguments are null, which callers treat as "nothing to change".
     * Otherwise it builds a request with a fresh random subject and the current time in
     * milliseconds. Only the non-null values are set: fcmToken "t" with a null name gives an
     * audience of "t" and no issuer.
     */
    private static Optional<TypeAdapterHolder> createRequestIfChangesAreRequired(String fcmToken, String name) {
        if (fcmToken == null && name == null) {
            return Optional.empty();
        }
        ValueBuilder builder = TypeAdapterHolder.builder().withSubject(UUID.randomUUID().toString())
                .withTimeout(System.currentTimeMillis());
        if (fcmToken != null) {
            builder.withAudience(fcmToken);
        }
        if (name != null) {
            builder.withIssuer(name);
        }
        return Optional.of(builder.build());
    }

    private static RequestContext deviceInformationForNewDispatchTarget(RequestContext context,
            TargetConfig deviceInfo) {
        // With no stored record, the caller's context is used unchanged for the new target.
        if (deviceInfo == null) {
            return context;
        }
        // With a stored record, the stored name and token win over the context; an absent token
        // becomes null.
        return DispatchTargetInfo.builder().name(deviceInfo.getName())
                .fcmRegistrationToken(deviceInfo.target().orElse(null)).build();
    }

    /**
     * The answer arrives asynchronously from DispatchTargetChecker. onResult receives true when
     * the server already knows the account's dispatch target.
     */
    private void dispatchTargetDefinedInServer(UserAccount user, TargetConfig deviceInfo, RegistrationOptions client,
            EntrySource entrySource, Consumer<Boolean> onResult, Consumer<RegistrationException> onFailure) {
        new DispatchTargetChecker(this, user, deviceInfo, client, entrySource, null)
                .checkDispatchTargetDefinedInServer(onResult, onFailure);
    }

    /**
     * Runs on the task executor thread. Order: availability check, read the store, find the
     * accounts to delete, compute the remaining record, then start the retry task. Each failure
     * before the retry task ends the call through the callback.
     */
    private void doDeleteDeviceInformation(String username, RegistrationOptions client, Runnable runnable,
            Consumer<OperationError> callback, EntrySource entrySource) {
        try {
            this.checkAvailability();
        } catch (RegistrationException e) {
            this.invokeOnOperationFailed(callback, e);
            return;
        }
        TargetConfig deviceInfo = deviceInformationStore.deviceInformation().orElse(null);
        // No stored record means there is nothing to delete. The call is logged and reported as a
        // failure with no cause.
        if (deviceInfo == null) {
            String tag = TAG;
            short s2 = (short) (SeedTable.value() ^ 0x783d);
            short s3 = (short) (SeedTable.value() ^ 0x1506);
            int[] is = new int[35];
            CharCursor charCursor = new CharCursor("");
            int i = 0;
            while (charCursor.hasNext()) {
                int codePoint = charCursor.nextChar();
                CodePointType type = CodePointType.of(codePoint);
                // Builds each message code point from the two seeds and the index.
                is[i] = CharDecoder.forward(s2, i, type.width(codePoint), s3, type);
                i++;
            }
            LogWriter.debug(tag, new String(is, 0, i));
            invokeOnOperationFailed(callback,
                    new WrappedException(StringCipher.decode("",
                    (short) (DispatchSeed.value() ^ 0xffffed45), (short) (DispatchSeed.value() ^ 0xffff89d6)),
                    (Exception) null));
            return;
        }
        // Collects every account with this username, which can be more than one if the record
        // holds duplicates.
        final List<UserAccount> usersToDelete = findPairsForUser(username, deviceInfo);
        // No matching account is not an error: the success runnable is posted on the main thread
        // and no request is sent.
        if (usersToDelete.isEmpty()) {
            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            short s2 = (short) (SaltSource.value() ^ 0x2904);
            int[] is = new int[32];
            CharCursor charCursor = new CharCursor("");
            int i = 0;
            while (charCursor.hasNext()) {
                int codePoint = charCursor.nextChar();
                CodePointType type = CodePointType.of(codePoint);
                is[i] = type.encode(type.width(codePoint) - (s2 ^ i));
                i++;
            }
            // The decoded text and the username are combined into one verbose log line.
            LogWriter.verbose(tag, StringBuilderApi.appendDecoded(is, 0, i, builder, username));
            runOnCallbackQueue(runnable);
            return;
        }
        // The record without the deleted accounts is computed up front and handed to
        // DispatchCallback along with an iterator over the accounts to delete.
        final TargetConfig targetConfig = removeUsers(deviceInfo, usersToDelete);
        DispatchCallback deleteDeviceRequests = new DispatchCallback(this, usersToDelete.iterator(),
                client, runnable, callback, entrySource, targetConfig, null);
        // Deletes always run under the fixed static RETRY_POLICY, with EventConsumer5 feeding the
        // callback to the retry loop.
        new RetryTask(RETRY_POLICY, taskExecutor, new EventConsumer5(deleteDeviceRequests)).start();
    }

    /**
     * Returns the first account whose username matches, in getItems order. It is empty when the
     * record is null or nothing matches; compare findPairsForUser, which returns all matches.
     */
    private static Optional<UserAccount> findIdUserNamePair(String username, TargetConfig deviceInfo) {
        if (deviceInfo != null) {
            for (UserAccount user : deviceInfo.getItems()) {
                if (user.username().equals(username)) {
                    return Optional.of(user);
                }
            }
        }
        return Optional.empty();
    }

    /**
     * The decoded prefix plus the exception's toString forms one detail message. That message is
     * logged with the throwable and is also the message of the WrappedException sent to the
     * callback.
     */
    final void handleExceptionStoringDeviceInformation(Consumer<OperationError> callback, SyncException exception) {
        StringBuilder builder = new StringBuilder();
        short s = (short) (MaskSource.value() ^ 0x74fa);
        short s1 = (short) (MaskSource.value() ^ 0x379d);
        int[] is = new int[31];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int codePoint = charCursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            is[i] = DescribedApi.shift(s, i, type.width(codePoint), s1, type);
            i++;
        }
        Object[] arguments = new Object[1];
        String detailMessage = builder.append(new String(is, 0, i)).append(exception).toString();
        arguments[0] = detailMessage;
        LogWriter.warnWithThrowable(TAG, exception, arguments);
        this.invokeOnOperationFailed(callback, new WrappedException(detailMessage, exception));
    }

    /**
     * The failure is wrapped by OperationResultFactory and delivered on the main thread, never on
     * the caller's thread.
     */
    final void invokeOnOperationFailed(Consumer<OperationError> callback, RegistrationException exception) {
        dispatcher.runOnMainThread(() -> callback.accept(OperationResultFactory.failed(exception)));
    }

    /**
     * Public static pass-through to prefixedText, so helper classes can build the same prefixed
     * messages.
     */
    public static String getPrefixedText(String text) {
        return prefixedText(text);
    }

    public static IllegalStateException illegalStateFor(String text) {
        return newIllegalState(text);
    }

    /**
     * Exposes the private store to helper classes that work on behalf of this manager.
     */
    public static DeviceInformationStore getDeviceInformationStore(DeviceRegistrationManager manager) {
        return manager.deviceInformationStore;
    }

    /**
     * Hands the retry task to DispatchCallback through its static dispatchStartRequest hook.
     */
    private static void setDeleteRetryTask(DispatchCallback task, RetryTask retryTask) {
        DispatchCallback.dispatchStartRequest(task, retryTask);
    }

    /**
     * Wraps the existing target id, signs it, and puts the signed id and this device's key id into
     * an extension. The extension is serialized into a copy of the request, which is then
     * returned. The key id comes from getDeviceKey, which can also throw RegistrationException.
     */
    private IntegrityResponse addDispatchTargetId(IntegrityResponse request, RequestContext.Identified target)
            throws RegistrationException {
        DispatchTargetId dispatchTargetId = DispatchTargetId.builder().id(target.id()).build();
        String signedId;
        try {
            signedId = joseOperations.sign(dispatchTargetId);
        } catch (SyncException e) {
            // The reason text is taken from the signing failure and appended after the decoded
            // prefix.
            String reason = ExceptionMessages.describe(e);
            StringBuilder builder = new StringBuilder();
            short s2 = (short) (DispatchSeed.value() ^ 0xffffc46b);
            // The buffer is sized for up to 124 code points of message prefix.
            int[] is = new int[124];
            CharCursor charCursor = new CharCursor("");
            int i = 0;
            while (charCursor.hasNext()) {
                int codePoint = charCursor.nextChar();
                CodePointType type = CodePointType.of(codePoint);
                int width = type.width(codePoint);
                short[] keys = KeyProviderC.keys;
                is[i] = type.encode((keys[i % keys.length] ^ s2 + s2 + i) + width);
                i++;
            }
            String message = StringBuilderApi.appendDecoded(is, 0, i, builder, reason);
            throw new RegistrationException(message, e);
        }
        // The extension carries a signed target id, not key material, because the server already
        // knows this target.
        DispatchTargetExtension extension = DispatchTargetExtension.builder().request(Request.DEFAULT)
                .config(Config.DEFAULT).signedTargetId(signedId).keyId(getDeviceKey()).build();
        return request.toBuilder().withLabel(textCodec.serialize(extension)).getState();
    }

    /**
     * Routes a numeric id to the matching static member of this class.
     */
    public static Object invokeStatic(int id, Object... args) {
        try {
            // The id is reduced modulo a value computed at run time, so which case matches depends
            // on that value and not on the raw id. Cases 21 and 32, 22 and 38, and 8 and 48 reach
            // the same target. Unmatched ids return null.
            switch (id % (DispatchSeed.value() ^ 0x512bda34)) {
                case 5:
                    setUpdateRetryTask((SyncRequestHandler) args[0], (RetryTask) args[1]);
                    return null;
                case 7:
                    setDeleteRetryTask((DispatchCallback) args[0], (RetryTask) args[1]);
                    return null;
                case 8:
                    return newIllegalState((String) args[0]);
                case 9:
                    return ((DeviceRegistrationManager) args[0]).deviceInformationStore;
                case 10:
                    return ((DeviceRegistrationManager) args[0]).resultSource;
                case 11:
                    return ((DeviceRegistrationManager) args[0]).taskExecutor;
                case 12:
                    return ((DeviceRegistrationManager) args[0]).signRequest((TypeAdapterHolder) args[1]);
                case 13:
                    ((DeviceRegistrationManager) args[0]).checkAvailability();
                    return null;
                case 14:
                    return ((DeviceRegistrationManager) args[0]).dispatchTargetUrl((UserAccount) args[1]);
                case 17:
                    ((DeviceRegistrationManager) args[0]).runOnCallbackQueue((Runnable) args[1]);
                    return null;
                case 18:
                    ((DeviceRegistrationManager) args[0]).sendDeleteRequest((UserAccount) args[1], (String) args[2],
                            (RegistrationOptions) args[3], (ResponseCallback) args[4], (EntrySource) args[5]);
                    return null;
                case 19:
                    return RETRY_POLICY;
                case 20:
                    return TAG;
                case 21:
                case 32:
                    return applyUpdates((TargetConfig) args[0], (String) args[1], (String) args[2]);
                case 22:
                case 38:
                    return prefixedText((String) args[0]);
                case 34:
                    return deviceInformationForNewDispatchTarget((RequestContext) args[0], (TargetConfig) args[1]);
                case 44:
                    DispatchCallback.dispatchStartRequest((DispatchCallback) args[0], (RetryTask) args[1]);
                    return null;
                case 48:
                    return newIllegalState((String) args[0]);
                case 50:
                    SyncRequestHandler.invokeExecute((SyncRequestHandler) args[0], (RetryTask) args[1]);
                    return null;
                case 51:
                    return storeFailure((SyncException) args[0]);
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the full key material for a target the server does not know yet. Both public keys are
     * exported, combined with the device context into a NewDispatchTarget, and serialized into the
     * request label with the key id.
     */
    private IntegrityResponse addDispatchTarget(IntegrityResponse request, RequestContext context)
            throws RegistrationException {
        Map<String, Object> signingKey;
        Map<String, Object> encryptionKey;
        try {
            // Both exports sit in one try, so a failure on either key aborts before anything is
            // built.
            signingKey = joseOperations.exportPublicJwk(KeyMode.SIGNING);
            encryptionKey = joseOperations.exportPublicJwk(KeyMode.ENCRYPTION);
        } catch (SyncException e) {
            StringBuilder builder = new StringBuilder();
            short s = (short) (ConstantProvider.nextInt2() ^ 0xffffb2b4);
            int[] is = new int[61];
            CharCursor charCursor = new CharCursor("");
            int i = 0;
            while (charCursor.hasNext()) {
                int codePoint = charCursor.nextChar();
                CodePointType type = CodePointType.of(codePoint);
                is[i] = type.encode(CharDecoderF.mix(s, s, s, i, type.width(codePoint)));
                i++;
            }
            // The message is the decoded prefix followed by the exception's toString.
            String message = builder.append(new String(is, 0, i)).append(e).toString();
            throw new RegistrationException(message, e);
        }
        // Unlike addDispatchTargetId, this puts the whole target object rather than a signed id
        // into the extension.
        NewDispatchTarget dispatchTarget = NewDispatchTarget.create(context, signingKey, encryptionKey);
        DispatchTargetExtension extension = DispatchTargetExtension.builder().request(Request.DEFAULT)
                .config(Config.DEFAULT).target(dispatchTarget).keyId(getDeviceKey()).build();
        return request.toBuilder().withLabel(textCodec.serialize(extension)).getState();
    }

    /**
     * getLogTag, getVersionString and getTag all return the same TAG value.
     */
    public static String getLogTag() {
        return TAG;
    }

    public static String getVersionString() {
        return TAG;
    }

    public static TaskExecutor getExecutor(DeviceRegistrationManager manager) {
        return manager.taskExecutor;
    }

    /**
     * Another alias of prefixedText; the message is not inspected.
     */
    public static String describeInvalidAccessToken(String message) {
        return prefixedText(message);
    }

    public static String formatMessage(String message) {
        return prefixedText(message);
    }

    /**
     * Static alias of applyUpdates, used when a stored record must be rebuilt with new values.
     */
    public static TargetConfig withUpdatedDeviceInfo(TargetConfig deviceInfo, String fcmToken, String name) {
        return applyUpdates(deviceInfo, fcmToken, name);
    }

    public static DeviceInformationStore getDeviceInfoStore(DeviceRegistrationManager manager) {
        return manager.deviceInformationStore;
    }

    public static void postRunnable(DeviceRegistrationManager manager, Runnable runnable) {
        manager.runOnCallbackQueue(runnable);
    }

    /**
     * Lets helpers sign through this manager; a SyncException surfaces as SigningException.
     */
    public static String buildRequestKey(DeviceRegistrationManager manager, TypeAdapterHolder request)
            throws SigningException {
        return manager.signRequest(request);
    }

    /**
     * Despite the name, this only runs checkAvailability and can throw KeyValidationException.
     */
    public static void startDispatch(DeviceRegistrationManager manager) throws KeyValidationException {
        manager.checkAvailability();
    }

    /**
     * Same result as getDispatchTargetUrl: the per-account target URL.
     */
    public static String getTargetId(DeviceRegistrationManager manager, UserAccount user) {
        return manager.dispatchTargetUrl(user);
    }

    /** Sends a signed change of the user's dispatch target. */
    public static void dispatchRegistration(DeviceRegistrationManager manager, UserAccount user, String body,
            RegistrationOptions client, RequestCallback2 callback, EntrySource entrySource) {
        // Forwards to the private sender without changing any argument.
        manager.sendDispatchTargetRequest(user, body, client, callback, entrySource);
    }

    /**
     * Wraps the body as REQUEST_BODY content aimed at the account's target URL. The client's
     * headers are added through ValueListFactory, and the request is handed to entrySource with
     * the callback. Unlike sendDeleteRequest, it sets no explicit content-type header.
     */
    private void sendDispatchTargetRequest(UserAccount user, String body, RegistrationOptions client,
            RequestCallback2 callback, EntrySource entrySource) {
        ContentType mediaType = MediaTypes.REQUEST_BODY;
        FixedByteContent content = HttpContentFactory.Creator.create(body, mediaType);
        HttpRequest.Builder builder = new HttpRequest.Builder();
        builder.url(dispatchTargetUrl(user));
        builder.method("", content);
        entrySource.detach(ValueListFactory.withHeaders(new HttpRequest(builder), client), callback);
    }

    /**
     * runDeviceTask, bindDeleteRetryTask and setDeleteRetryTask all end in
     * DispatchCallback.dispatchStartRequest.
     */
    public static void runDeviceTask(DispatchCallback task, RetryTask retryTask) {
        setDeleteRetryTask(task, retryTask);
    }

    /**
     * runRegistrationTask and bindUpdateRetryTask both end in SyncRequestHandler.invokeExecute.
     */
    public static void runRegistrationTask(SyncRequestHandler task, RetryTask retryTask) {
        setUpdateRetryTask(task, retryTask);
    }

    public static void bindUpdateRetryTask(SyncRequestHandler task, RetryTask retryTask) {
        setUpdateRetryTask(task, retryTask);
    }

    private Object route(int id, Object... args) {
        try {
            // Instance counterpart of invokeStatic, using the same run-time modulus. Case 2466
            // stores a registration and case 2798 returns the device key; unknown ids return null.
            switch (id % (DispatchSeed.value() ^ 0x512bda34)) {
                case 25:
                    return addDispatchTargetId((IntegrityResponse) args[0], (RequestContext.Identified) args[1]);
                case 27:
                    return addDispatchTarget((IntegrityResponse) args[0], (RequestContext) args[1]);
                case 29:
                    return signRequest((TypeAdapterHolder) args[0]);
                case 30:
                    checkAvailability();
                    return null;
                case 33:
                    return dispatchTargetUrl((UserAccount) args[0]);
                case 42:
                    runOnCallbackQueue((Runnable) args[0]);
                    return null;
                case 53:
                    sendDeleteRequest((UserAccount) args[0], (String) args[1], (RegistrationOptions) args[2],
                            (ResponseCallback) args[3], (EntrySource) args[4]);
                    return null;
                case 2466:
                    storeDeviceInformationRegistrationWithId((String) args[0], (String) args[1], (URI) args[2],
                            (RequestContext) args[3]);
                    return null;
                case 2798:
                    return getDeviceKey();
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as RegistrationException pass through unwrapped.
            throw rethrow(thrown);
        }
    }

    public static TargetConfig withUpdates(TargetConfig deviceInfo, String fcmToken, String name) {
        return applyUpdates(deviceInfo, fcmToken, name);
    }

    /**
     * Starts from the builder that getParent gives for the stored record. A non-null token is
     * always written, even if unchanged, but a name is written only when it differs from the
     * stored one. Example: stored name "A", new name "A", token "t" leaves the name alone and
     * updates only the token.
     */
    private static TargetConfig applyUpdates(TargetConfig deviceInfo, String fcmToken, String name) {
        ConfigBuilder8 updatedConfig = deviceInfo.getParent();
        if (null != fcmToken) {
            updatedConfig.withVersion(fcmToken);
        }
        if (null != name && !deviceInfo.getName().equals(name)) {
            updatedConfig.withHost(name);
        }
        return updatedConfig.build();
    }

    /**
     * Same signing path as buildRequestKey, under the name used for update requests.
     */
    public static String signUpdateRequest(DeviceRegistrationManager manager, TypeAdapterHolder request)
            throws SigningException {
        return manager.signRequest(request);
    }

    /**
     * Builds the delete request like sendDispatchTargetRequest, but also sets a header whose value
     * is the media type's string form. The request is sent through entrySource with the client's
     * headers and the response callback.
     */
    private void sendDeleteRequest(UserAccount user, String body, RegistrationOptions client,
            ResponseCallback callback, EntrySource entrySource) {
        HttpMethod companion = HttpContentFactory.Companion;
        ContentType mediaType = MediaTypes.REQUEST_BODY;
        FixedByteContent content = HttpContentFactory.Creator.create(body, mediaType);
        HttpRequest.Builder builder = new HttpRequest.Builder();
        builder.url(dispatchTargetUrl(user));
        String contentType = String.valueOf(mediaType);
        // The header name comes from HeaderNameCipher; only its value, the content type, is set
        // here.
        builder.header(HeaderNameCipher.decode("", (short) (PadSource.value() ^ 0xffffb55a)), contentType);
        builder.method("", content);
        entrySource.detach(ValueListFactory.withHeaders(new HttpRequest(builder), client), callback);
    }

    /**
     * Hands the retry task to SyncRequestHandler, which then runs the update attempt.
     */
    private static void setUpdateRetryTask(SyncRequestHandler task, RetryTask retryTask) {
        SyncRequestHandler.invokeExecute(task, retryTask);
    }

    public static void postCallback(DeviceRegistrationManager manager, Runnable runnable) {
        manager.runOnCallbackQueue(runnable);
    }

    /**
     * Appends, in order, the configured resource path and then the account id to the base URL of
     * the account's server. Each account therefore has its own target URL.
     */
    private String dispatchTargetUrl(UserAccount user) {
        return UriPaths.append(UriPaths.append(user.getAccount().server().baseUrl(),
                serverConfig.dispatchTargetResourcePath()), user.id()).toString();
    }

    /**
     * Every entry point that touches keys calls this first. A TrustException becomes a
     * KeyValidationException carrying a fixed message and the original cause.
     */
    private void checkAvailability() throws KeyValidationException {
        try {
            cryptographyValidator.validateCryptographyServices();
        } catch (TrustException e) {
            String message = ErrorTextCipher.decode("",
                    (short) (OffsetSource.value() ^ 0xffffac61),
                    (short) (OffsetSource.value() ^ 0xffffac96));
            throw new KeyValidationException(message, e);
        }
    }

    /**
     * The caller's text is placed between a fixed prefix and suffix. The exception is returned,
     * not thrown, so callers decide when to throw it.
     */
    private static IllegalStateException newIllegalState(String text) {
        return new IllegalStateException(StateErrorCipher.decode("",
                (short) (OffsetSource.value() ^ 0xffffcbb3)) + text
                + StateSuffixCipher.decode("",
                (short) (OffsetSource.value() ^ 0xffffa958), (short) (OffsetSource.value() ^ 0xffffb326)));
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Requires a non-null record; doDeleteDeviceInformation returns early before calling this when
     * none is stored. The matches keep getItems order.
     */
    private static List<UserAccount> findPairsForUser(String username, TargetConfig deviceInfo) {
        ArrayList<UserAccount> list = new ArrayList<>();
        for (UserAccount user : deviceInfo.getItems()) {
            if (user.username().equals(username)) {
                list.add(user);
            }
        }
        return list;
    }

    public static String getDispatchTargetUrl(DeviceRegistrationManager manager, UserAccount user) {
        return manager.dispatchTargetUrl(user);
    }

    /**
     * On failure it first logs a warning with the throwable. It then throws SigningException,
     * whose message is the decoded prefix plus the exception's description.
     */
    private String signRequest(TypeAdapterHolder request) throws SigningException {
        try {
            return joseOperations.sign(request);
        } catch (SyncException e) {
            String tag = TAG;
            short s1 = (short) (SeedTable.value() ^ 0x1ace);
            int[] is = new int[25];
            CharCursor charCursor = new CharCursor("");
            int i = 0;
            while (charCursor.hasNext()) {
                int codePoint = charCursor.nextChar();
                CodePointType type = CodePointType.of(codePoint);
                is[i] = CharDecoderD.shift(s1, i, type.width(codePoint), type);
                i++;
            }
            // Only the fixed decoded text is logged here; the reason goes into the thrown
            // exception instead.
            LogWriter.warnWithThrowable(tag, e, new String(is, 0, i));
            String reason = ExceptionMessages.describe(e);
            StringBuilder builder = new StringBuilder();
            short s3 = (short) (SeedTable.value() ^ 0x73c4);
            short s4 = (short) (SeedTable.value() ^ 0x2b7);
            int[] is1 = new int[54];
            CharCursor charCursor1 = new CharCursor("");
            int j = 0;
            while (charCursor1.hasNext()) {
                int codePoint = charCursor1.nextChar();
                CodePointType type = CodePointType.of(codePoint);
                is1[j] = CharDecoder.backward(s3, j, type.width(codePoint), s4, type);
                j++;
            }
            // The reason is appended after the decoded prefix to form the SigningException
            // message.
            String message = StringBuilderApi.appendDecoded(is1, 0, j, builder, reason);
            throw new SigningException(message, e);
        }
    }

    public static void bindDeleteRetryTask(DispatchCallback task, RetryTask retryTask) {
        setDeleteRetryTask(task, retryTask);
    }

    /**
     * Public static entry to checkAvailability for helper classes.
     */
    public static void verifyAvailability(DeviceRegistrationManager manager) throws KeyValidationException {
        manager.checkAvailability();
    }

    /**
     * Every success notification in this class passes through here, so callers always see it on
     * the main thread.
     */
    private void runOnCallbackQueue(Runnable runnable) {
        dispatcher.runOnMainThread(runnable);
    }

    public static ResultSource getResultSource(DeviceRegistrationManager manager) {
        return manager.resultSource;
    }

    /**
     * Keeps every account not in usersToDelete, in the record's original order. Matching uses
     * equals. Example: items a, b, c with b deleted gives a, c. All other fields come from
     * getParent.
     */
    private static TargetConfig removeUsers(TargetConfig deviceInfo, List<UserAccount> usersToDelete) {
        Set<UserAccount> remaining = new LinkedHashSet<>();
        for (UserAccount user : deviceInfo.getItems()) {
            if (!usersToDelete.contains(user)) {
                remaining.add(user);
            }
        }
        return deviceInfo.getParent().withFilters(remaining).build();
    }

    /**
     * Logs the failure with its throwable and returns, rather than throws, a WrappedException with
     * the same detail message. The caller throws it.
     */
    private static RegistrationException storeFailure(SyncException exception) {
        Object[] arguments = new Object[1];
        String detailMessage = StoreErrorCipher.decode("",
                (short) (SaltSource.value() ^ 0x1eb0)) + exception;
        arguments[0] = detailMessage;
        LogWriter.warnWithThrowable(TAG, exception, arguments);
        return new WrappedException(detailMessage, exception);
    }

    public static void deleteDispatchTarget(DeviceRegistrationManager manager, UserAccount user, String body,
            RegistrationOptions client, ResponseCallback callback, EntrySource entrySource) {
        manager.sendDeleteRequest(user, body, client, callback, entrySource);
    }

    /**
     * The decoded prefix is simply concatenated before the text; a null text becomes "null".
     */
    private static String prefixedText(String text) {
        return PrefixCipher.decode("",
                (short) (ShiftSource.value() ^ 0x64b2)) + text;
    }

    public static TaskExecutor getTaskExecutor(DeviceRegistrationManager manager) {
        return manager.taskExecutor;
    }

    /**
     * The same fixed 3-retry, 1-second policy that doDeleteDeviceInformation uses.
     */
    public static RetryPolicy getRetryPolicy() {
        return RETRY_POLICY;
    }

    /**
     * Returns at once; every check and request runs later on the task executor.
     */
    @Override
    public void deleteDeviceInformation(String username, RegistrationOptions client, Runnable runnable,
            Consumer<OperationError> callback, EntrySource entrySource) {
        taskExecutor.execute(() -> doDeleteDeviceInformation(username, client, runnable, callback, entrySource));
    }

    /**
     * After the availability check, the four extension-related types are registered. An account
     * missing from the record goes straight to the new-target path. A known account is first
     * checked against the server: if the server knows it, a signed target id is added; if not,
     * full key material is added.
     */
    @Override
    public void modifyRegistrationRequestWithKeyMaterial(IntegrityResponse request, RequestContext context,
            String username, RegistrationOptions client, EntrySource entrySource,
            Consumer<IntegrityResponse> onSuccess, Consumer<RegistrationException> onFailure) {
        try {
            checkAvailability();
        } catch (KeyValidationException e) {
            // A failed availability check is still reported asynchronously, so the caller never
            // gets its callback before this method returns.
            taskExecutor.execute(() -> onFailure.accept(e));
            return;
        }
        // These registrations must come before any extension is serialized into the response.
        registrar.registerType(DispatchTargetRequest.class);
        registrar.registerType(DispatchTargetResponse.class);
        registrar.registerType(DispatchTargetIdRequest.class);
        registrar.registerType(KeyMaterialExtension.class);
        Optional<TargetConfig> deviceInformation = deviceInformationStore.deviceInformation();
        UserAccount user = findIdUserNamePair(username, deviceInformation.orElse(null)).orElse(null);
        // With no stored account for this username, the server cannot know a target, so the lookup
        // is skipped.
        if (user == null) {
            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            short s2 = (short) (MaskSource.value() ^ 0x1caf);
            short s3 = (short) (MaskSource.value() ^ 0x192);
            int[] is = new int[9];
            CharCursor charCursor = new CharCursor("");
            int i = 0;
            while (charCursor.hasNext()) {
                int codePoint = charCursor.nextChar();
                CodePointType type = CodePointType.of(codePoint);
                int width = type.width(codePoint);
                short[] keys = KeyProviderC.keys;
                // Each code point mixes the index, both seeds and the KeyProviderC entry at i
                // modulo the table length.
                is[i] = type.encode(width - (keys[i % keys.length] ^ i * s3 + s2));
                i++;
            }
            // The logged line is the decoded text, then the username, then a decoded suffix.
            LogWriter.verbose(tag,
                    builder.append(new String(is, 0, i)).append(username)
                    .append(SuffixCipher.decode("",
                    (short) (ShiftSource.value() ^ 0x26bb))).toString());
            String tag2 = TAG;
            short s5 = (short) (ShiftSource.value() ^ 0x835);
            int[] is1 = new int[28];
            CharCursor charCursor1 = new CharCursor("");
            int j = 0;
            while (charCursor1.hasNext()) {
                int codePoint = charCursor1.nextChar();
                CodePointType type = CodePointType.of(codePoint);
                is1[j] = type.encode(CharDecoderF.mix(s5, s5, s5, j, type.width(codePoint)));
                j++;
            }
            LogWriter.verbose(tag2, new String(is1, 0, j));
            // The new-target work runs on the executor, and the stored record, if any, overrides
            // the context.
            taskExecutor.execute(() -> addDispatchTargetToSendUafResponseAsync(request,
                    deviceInformationForNewDispatchTarget(context, deviceInformation.orElse(null)), onSuccess,
                    onFailure));
            return;
        }
        // A non-null account can only come from a present record, so this throw guards an
        // unreachable state.
        TargetConfig deviceInfo = deviceInformation.orElseThrow(() -> newIllegalState(username));
        // The checker's boolean selects between the signed-id path and the full key-material path.
        dispatchTargetDefinedInServer(user, deviceInfo, client, entrySource, defined -> {
            if (defined) {
                String tag = TAG;
                Object[] arguments = {user};
                LogWriter.verbose(tag,
                        LogTextCipher.decode("",
                        (short) (SeedTable.value() ^ 0x5b71)), arguments);
                addDispatchTargetIdToSendUafResponseAsync(request, user, onSuccess, onFailure);
                return;
            }
            LogWriter.verbose(TAG,
                    VerboseTextCipher.decode("",
                    (short) (ConstantProvider.nextInt2() ^ 0xffffa37c),
                    (short) (ConstantProvider.nextInt2() ^ 0xffffab56)));
            // The server does not have this target, so full key material is sent, built from the
            // stored record's name and token.
            addDispatchTargetToSendUafResponseAsync(request, deviceInformationForNewDispatchTarget(context, deviceInfo),
                    onSuccess, onFailure);
        }, onFailure);
    }

    /**
     * Puts an account with the new id in place of every account with the same username and keeps
     * all others. Example: bob#2 and alice#1, registering alice as 3, gives bob#2 then alice#3.
     * The record's name and token are always taken from the context, replacing the stored ones.
     */
    @Override
    public void storeDeviceInformationRegistrationWithId(String id, String username, URI serverUri,
            RequestContext context) throws RegistrationException {
        Optional<TargetConfig> deviceInformation = deviceInformationStore.deviceInformation();
        UserRegistration registration = UserRegistration.builder().username(username)
                .server(ServerEndpoint.of(serverUri)).build();
        Set<UserAccount> users;
        if (deviceInformation.isPresent()) {
            users = new LinkedHashSet<>();
            for (UserAccount user : deviceInformation.get().getItems()) {
                if (!user.username().equals(username)) {
                    users.add(user);
                }
            }
            // The new account is added last, so it follows all retained accounts in iteration
            // order.
            users.add(UserAccount.getInstance().withName(id).withListener(registration).getHandle());
        } else {
            // With no record yet, the new account is the only one.
            users = Collections.singleton(UserAccount.getInstance().withName(id).withListener(registration).getHandle());
        }
        TargetConfig deviceInfo = TargetConfig.getDefault().withFilters(users).withHost(context.name())
                .withVersion(context.fcmRegistrationToken().orElse(null)).build();
        try {
            deviceInformationStore.saveDeviceInformation(deviceInfo);
        } catch (SyncException e) {
            // storeFailure logs the cause and builds the exception; it is thrown from here.
            throw storeFailure(e);
        }
    }

    /**
     * Runs on the caller's thread up to the retry start. A missing or empty record is a failure,
     * and a request with no changes is a success with nothing sent. Only real changes start a
     * RetryTask, which uses the caller's retry policy rather than RETRY_POLICY.
     */
    @Override
    public void updateDeviceInformation(String fcmToken, String name, RegistrationOptions client, RetryPolicy retryPolicy,
            Runnable runnable, Consumer<OperationError> callback) {
        TargetConfig targetConfig = deviceInformationStore.deviceInformation().orElse(null);

        // A record without accounts counts as missing, since there is no account to update.
        if (targetConfig == null || targetConfig.getItems().isEmpty()) {
            LogWriter.debug(TAG,
                    WarningTextCipher.decode("",
                    (short) (ShiftSource.value() ^ 0x66a), (short) (ShiftSource.value() ^ 0x3a53)));
            invokeOnOperationFailed(callback,
                    new WrappedException(ErrorTextCipher.decode("",
                    (short) (DispatchSeed.value() ^ 0xffff8683), (short) (DispatchSeed.value() ^ 0xffffba9e)),
                    (Exception) null));
            return;
        }

        Optional<TypeAdapterHolder> conditionalDispatchTargetRequest = createRequestIfChangesAreRequired(fcmToken, name);
        // Both fcmToken and name were null, so the success runnable runs on the main thread.
        if (!conditionalDispatchTargetRequest.isPresent()) {
            String tag = TAG;
            short s3 = (short) (SeedTable.value() ^ 0x135f);
            int[] is = new int[17];
            CharCursor charCursor = new CharCursor("");
            int i = 0;
            while (charCursor.hasNext()) {
                int codePoint = charCursor.nextChar();
                CodePointType type = CodePointType.of(codePoint);
                is[i] = CharDecoderD.shift(s3, i, type.width(codePoint), type);
                i++;
            }
            LogWriter.verbose(tag, new String(is, 0, i));
            runOnCallbackQueue(runnable);
            return;
        }

        // Must be registered before the handler sends the update request.
        registrar.registerType(StatusStub.class);

        TypeAdapterHolder typeAdapterHolder = conditionalDispatchTargetRequest.get();

        // The handler receives the unchanged stored record alongside the request and callbacks.
        SyncRequestHandler taskCallback = new SyncRequestHandler(this, typeAdapterHolder, client, runnable,
                callback, targetConfig, retryPolicy, null);
        TaskConsumer taskConsumer = new TaskConsumer(taskCallback);
        new RetryTask(retryPolicy, taskExecutor, taskConsumer).start();
    }

    /**
     * Returns the id held in the store; a store failure becomes a RegistrationException.
     */
    @Override
    public String getDeviceKey() throws RegistrationException {
        try {
            return deviceInformationStore.getStoredId();
        } catch (SyncException e) {
            StringBuilder builder = new StringBuilder();
            short s = (short) (DispatchSeed.value() ^ 0xffffad0f);
            int[] is = new int[63];
            CharCursor charCursor = new CharCursor("");
            int i = 0;
            while (charCursor.hasNext()) {
                int codePoint = charCursor.nextChar();
                CodePointType type = CodePointType.of(codePoint);
                is[i] = type.encode(ByteMixer.mix(s, s, s, i, type.width(codePoint)));
                i++;
            }
            // The message is the decoded prefix followed by the exception's toString.
            String message = builder.append(new String(is, 0, i)).append(e).toString();
            throw new RegistrationException(message, e);
        }
    }

    /**
     * Routes a numeric id to the matching instance member of this class.
     */
    public Object invoke(int id, Object... args) {
        // All instance dispatch goes through route, which shares the same modulus and rethrow
        // handling.
        return route(id, args);
    }

    /**
     * Erasure makes the cast to T unchecked, so the original throwable, checked or not, is thrown
     * as is. The declared return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
