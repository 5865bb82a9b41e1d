/*
 * Keeps the authenticator records on this device in step with the servers they were registered
 * with, and deletes a user's device credentials on request. The public sync and delete entry
 * points queue work on the task executor. That work chains asynchronous HTTP requests: each body
 * is signed by joseOperations and handed to the EntrySource with a listener, and that listener
 * carries the arguments for the next step. A sync runs three stages. First it sends name and FCM
 * token updates per server, then it deletes server-side credentials per server, and last it
 * removes matching credentials from the local SDK, collecting SyncEvent issues into one set that
 * is reported through the dispatcher on the main thread. fixDeviceIdIfNeeded instead runs on the
 * caller's thread, blocking on a latch per server and rolling back servers it already changed if a
 * later one fails.
 */
package app.auth;

import java.io.IOException;
import java.net.URI;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Function;

import unnamed.CharDecoderA;
import unnamed.ByteMixer;
import unnamed.ServerConfig;
import unnamed.HttpRequest;
import unnamed.ClientResponse;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.RequestContext;
import unnamed.FixedByteContent;
import unnamed.CharDecoderE;
import unnamed.HttpContentFactory;
import unnamed.CharDecoderF;
import unnamed.DescribedApi;
import unnamed.RegistrationInput;
import unnamed.KeyErrors;
import unnamed.RegistrationEntry;
import unnamed.Request;
import unnamed.FlagMixerE;
import unnamed.RegistrationOptions;
import unnamed.SyncResult;
import unnamed.StringBuilderApi;
import unnamed.Content;
import unnamed.ContentType;
import unnamed.SyncEvent;

/**
 * AuthenticatorOperations接口的具体实现，负责我们设备上认证器信息与服务器端同步的操作
 * */
public class DeviceCredentialsSyncer implements AuthenticatorOperations {
    /**
     * Log tag passed to LogWriter by this class; set in the static initializer and exposed through
     * getTag.
     */
    private static String logTag;
    private static final String reservedText;
    private static final String reservedSuffix;
    /**
     * Source of the local execution contexts; each context's channel lists key parameters (account
     * plus key id) and its session gives the AAID used for filtering and labels.
     */
    private final KeySource accounts;
    /**
     * Supplies the device resource path that resolveUri appends to each server base URL.
     */
    private final ServerConfig deviceConfig;
    /**
     * Runs the queued sync and delete work so the public entry points return at once.
     */
    private final TaskExecutor executor;
    /**
     * Finds the server URL registered for a username and decides whether two base URLs name the
     * same server.
     */
    private final ServerUrlResolver serverRegistry;
    /**
     * Every result or error meant for the caller is posted through runOnMainThread on this
     * dispatcher.
     */
    private final Dispatcher resultDispatcher;
    /**
     * checkKeyStore is called before any sync or delete work reads accounts.
     */
    private final CryptographyValidator authGuard;
    /**
     * processSimple handles the request built for a user when a key id is removed locally; a READY
     * session in its response counts as success.
     */
    private final RegistrationHandler accountLookup;
    /**
     * Builds the AuthenticatorRequest for a context and username in removeKeyIdFromSdkIfDefined.
     */
    private final UserFinder requestFactory;
    /**
     * Signs every request body sent by this class; a CardException from sign is turned into a
     * logged issue or a WrappedException2.
     */
    private final JoseOperations joseOperations;
    /**
     * Holds the stored device id, the current device id and the device information items (one id
     * per registered account); read by all operations and written by fixDeviceId and local
     * removal.
     */
    private final DeviceInformationStore deviceInfoStore;
    /**
     * Classifies unauthorized responses and asks the backend, asynchronously, whether the
     * modify-device service is available, which decides the error type built for a failed
     * response.
     */
    private final CredentialChecker serviceAvailability;
    /**
     * Receives registerType(EmptyAuthState.class) at the start of each delete request.
     */
    private final Registrar registrar;

    static {
        // Builds the static strings once at class load: each loop walks the code points of a
        // literal through a CharCursor, transforms each with keys derived from a seed source, and
        // keeps the filled prefix of an int array.
        logTag = "";
        // The key is a seed value XORed with a constant and cut to 16 bits by the short cast, so
        // only the low 16 bits take part.
        final short n = (short) (EntropySource.nextInt2() ^ 0xffffdf43);
        // The array size caps the tag at 26 code points; new String(data, 0, n2) below uses only
        // the n2 slots the loop filled.
        final int[] data = new int[26];
        final CharCursor cursor = new CharCursor("");
        int n2 = 0;
        while (cursor.hasNext()) {
            final int current = cursor.nextChar();
            final CodePointType type = CodePointType.of(current);
            data[n2] = CharDecoder.decodeChar(n, n, n2, type.width(current), type);
            ++n2;
        }
        logTag = new String(data, 0, n2);
        final short n3 = (short) (SeedProvider.seed() ^ 0x69a5);
        final short n4 = (short) (SeedProvider.seed() ^ 0x706d);
        final int[] data2 = new int[22];
        final CharCursor cursor2 = new CharCursor("");
        int n5 = 0;
        while (cursor2.hasNext()) {
            final int current = cursor2.nextChar();
            final CodePointType type = CodePointType.of(current);
            data2[n5] = DescribedApi.decodeChar(n3, n5, type.width(current), n4, type);
            ++n5;
        }
        reservedText = new String(data2, 0, n5);
        final short n6 = (short) (RandomSource.nextInt() ^ 0xffff9406);
        final int[] data3 = new int[3];
        final CharCursor cursor3 = new CharCursor("");
        int n7 = 0;
        while (cursor3.hasNext()) {
            final int current = cursor3.nextChar();
            final CodePointType type = CodePointType.of(current);
            data3[n7] = type.encode((n6 ^ n7) + type.width(current));
            ++n7;
        }
        reservedSuffix = new String(data3, 0, n7);
    }

    /**
     * Stores the injected collaborators with no null checks and calls none of them.
     */
    public DeviceCredentialsSyncer(KeySource accounts, ServerConfig deviceConfig, TaskExecutor executor,
                                   ServerUrlResolver serverRegistry, Dispatcher resultDispatcher, CryptographyValidator authGuard, RegistrationHandler accountLookup, UserFinder requestFactory, JoseOperations joseOperations, DeviceInformationStore deviceInfoStore, CredentialChecker serviceAvailability, Registrar registrar) {
        this.accounts = accounts;
        this.deviceConfig = deviceConfig;
        this.executor = executor;
        this.serverRegistry = serverRegistry;
        this.resultDispatcher = resultDispatcher;
        this.authGuard = authGuard;
        this.accountLookup = accountLookup;
        this.requestFactory = requestFactory;
        this.joseOperations = joseOperations;
        this.deviceInfoStore = deviceInfoStore;
        this.serviceAvailability = serviceAvailability;
        this.registrar = registrar;
    }

    /**
     * 删除特定用户的认证信息
     * @param username 用户名
     * */
    @Override
    public void deleteAllAuthenticators(final String username, final RegistrationOptions httpConfig, final Runnable callback, final Consumer<ClientResponse> onFido2Exception, final EntrySource extensionProvider) {
        // Returns at once. The queued task carries the same arguments as
        // deleteAllAuthenticatorsCallback, which calls doDelete with a null keyId so that
        // filterAccountsByUser keeps every context of the user.
        this.executor.execute(new CallbackRunnable2(this, username, httpConfig, callback, onFido2Exception, extensionProvider));
    }
    /**
     * 删除特定用户的特地认证信息
     * @param username 用户名
     * */
    @Override
    public void deleteAuthenticator(final String username, final String keyId, final RegistrationOptions httpConfig, final Runnable callback, final Consumer<ClientResponse> onFido2Exception, final EntrySource extensionProvider) {
        // Queued like the delete-all case but with keyId; note that filterAccountsByUser compares
        // this value with each context's AAID string, so only contexts with that exact AAID are
        // targeted.
        this.executor.execute(new DeleteAuthenticatorTask(this, username, keyId, httpConfig, callback, onFido2Exception, extensionProvider));
    }

    /**
     * 修复设备id
     * @param httpConfig httpConfig
     * @param extensionProvider extensionProvider
     * */
    @Override
    public void fixDeviceIdIfNeeded(RegistrationOptions httpConfig, EntrySource extensionProvider) {
        // Runs synchronously on the caller's thread and may block on network round trips inside
        // fixDeviceId. The outer catch rethrows any Throwable unchecked through sneakyThrow, so a
        // WrappedException2 reaches the caller even though the method declares none.
        try {
            String storedId;
            TargetConfig deviceInfo;
            try {
                // The stored id and device information are read together; a CardException from
                // either is logged with its cause and rethrown as WrappedException2, so nothing is
                // modified.
                storedId = this.deviceInfoStore.getStoredId();
                deviceInfo = this.deviceInfoStore.deviceInformation().orElse(null);
            } catch (CardException ex) {
                final StringBuilder sb = new StringBuilder();
                final short n = (short) (ConstantPool.hashSeed() ^ 0x6197);
                final short n2 = (short) (ConstantPool.hashSeed() ^ 0x282c);
                final int[] data = new int[28];
                final CharCursor cursor = new CharCursor("");
                int n3 = 0;
                while (cursor.hasNext()) {
                    final int current = cursor.nextChar();
                    final CodePointType type = CodePointType.of(current);
                    data[n3] = CharDecoder.decodeCharPair(n, n3, type.width(current), n2, type);
                    ++n3;
                }
                final Object[] arguments = new Object[1];
                final String errorMessage = sb.append(new String(data, 0, n3)).append(ex).toString();
                arguments[0] = errorMessage;
                LogWriter.warnWithThrowable(logTag, ex, arguments);
                throw new WrappedException2(errorMessage, ex);
            }
            // With no device information there is nothing registered to rewrite, so the method
            // only logs and returns.
            if (deviceInfo == null) {
                LogWriter.verbose(logTag, StatusDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0x3639)));
            } else if (!this.deviceInfoStore.matchesStoredId(storedId)) {
                final short n = (short) (EntropySource.nextInt2() ^ 0xffffc315);
                final int[] data = new int[46];
                final CharCursor cursor = new CharCursor("");
                int n2 = 0;
                while (cursor.hasNext()) {
                    final int current = cursor.nextChar();
                    final CodePointType type = CodePointType.of(current);
                    data[n2] = CharDecoderD.decodeChar(n, n2, type.width(current), type);
                    ++n2;
                }
                LogWriter.verbose(logTag, new String(data, 0, n2));
            } else {
                Set<ExecutionContext> allAccounts;
                try {
                    // A FidoUafException while listing candidates is wrapped the same way as a
                    // store failure, before any request is sent.
                    allAccounts = this.accounts.getCandidates();
                } catch (FidoUafException e) {
                    final StringBuilder sb = new StringBuilder();
                    final short n = (short) (ConstantPool.hashSeed() ^ 0xa4a);
                    final short n2 = (short) (ConstantPool.hashSeed() ^ 0x304f);
                    final int[] data = new int[38];
                    final CharCursor cursor = new CharCursor("");
                    int n3 = 0;
                    while (cursor.hasNext()) {
                        final int current = cursor.nextChar();
                        final CodePointType type = CodePointType.of(current);
                        data[n3] = CharDecoderA.decodeChar(n, n3, type.width(current), n2, type);
                        ++n3;
                    }
                    final Object[] arguments = new Object[1];
                    final String errorMessage = sb.append(new String(data, 0, n3)).append(e).toString();
                    arguments[0] = errorMessage;
                    LogWriter.warnWithThrowable(logTag, e, arguments);
                    throw new WrappedException2(errorMessage, e);
                }
                final short n = (short) (RandomSource.nextInt() ^ 0xffff98dc);
                final short n2 = (short) (RandomSource.nextInt() ^ 0xffff9cbc);
                final int[] data = new int[19];
                final CharCursor cursor = new CharCursor("");
                int n3 = 0;
                while (cursor.hasNext()) {
                    final int current = cursor.nextChar();
                    final CodePointType type = CodePointType.of(current);
                    data[n3] = CharDecoder.shiftChar(n, n3, type.width(current), n2, type);
                    ++n3;
                }
                LogWriter.verbose(logTag, new String(data, 0, n3));
                // Every server in the device information gets the new device id here; a failure
                // there is rethrown after rolling back the servers that already accepted it.
                this.fixDeviceId(storedId, deviceInfo, allAccounts, extensionProvider, httpConfig);
            }
        } catch (Throwable undeclared) {
            // Rethrows the original exception object unchanged, keeping its type and stack for the
            // caller.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * 将设备认证内容与服务器进行同步
     * @param entries 要同步的设备认证内容（用户认证信息）
     * @param httpConfig httpConfig
     * @param consumer 消费操作
     * @param extensionProvider extensionProvider
     * */
    @Override
    public void sync(final Collection<RegistrationEntry> entries, final RegistrationOptions httpConfig, final Consumer<SyncResult> consumer, final EntrySource extensionProvider) {
        // An empty collection needs no network work: the success result (an empty issue set) is
        // posted to the main thread without touching the executor or key store.
        if (entries.isEmpty()) {
            String infoMessage = ByteDecoder.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x27e0), (short) (RandomGenerator.seedInt() ^ 0x2ef2));
            LogWriter.verbose(logTag, infoMessage);
            this.invokedSyncSucceeded(consumer);//通知结果消费者同步成功
        } else {
            // The queued task carries the arguments of syncCallback, which runs doSync on the
            // executor thread.
            this.executor.execute(new ConsumeTask2(this, entries, httpConfig, consumer, extensionProvider));
        }
    }

    /**
     * 删除服务器端的认证信息
     * @param entries 用户认证信息
     * @param contexts 用户账户信息
     * @param httpConfig httpConfig
     * @param extensionProvider extensionProvider
     * @param failureConsumer failureConsumer
     * @param callback callback
     * */
    private void deleteCredentialsInServersIfNeeded(final Collection<RegistrationEntry> entries, final Set<ExecutionContext> contexts, final TargetConfig deviceInfo, final RegistrationOptions httpConfig, final EntrySource extensionProvider, final Consumer<SyncEvent> failureConsumer, final Runnable callback) {
        // One delete request builder per server, in a LinkedHashMap, so servers are contacted in
        // the order the entries first named them; deleteCredentialsForEntries then walks them one
        // at a time.
        final Map<RegistrationInput, ConfigBuilder20> requestsPerServer = groupEntriesByServer(entries, contexts, deviceInfo);
        final Iterator<Map.Entry<RegistrationInput, ConfigBuilder20>> iterator = requestsPerServer.entrySet().iterator();
        this.deleteCredentialsForEntries(iterator, deviceInfo, httpConfig, extensionProvider, failureConsumer, callback);
    }

    /**
     * Order matters: the key store check comes first, then filterAccounts keeps only contexts
     * whose channel is registered for the username. Failures thrown before the HTTP request is
     * attached are posted to onFido2Exception on the main thread and the success callback is not
     * run; errors from the response arrive later through the delete listener.
     */
    private void doDelete(final String username, final String keyId, final RegistrationOptions httpConfig, final Runnable callback, final Consumer<ClientResponse> onFido2Exception, final EntrySource extensionProvider) {
        try {
            this.authGuard.checkKeyStore();
            final Set<ExecutionContext> contexts = this.filterAccounts(username, this.accounts.getCandidates());
            this.sendDeleteDeviceCredentialsRequestIfNeeded(username, keyId, httpConfig, contexts, callback, onFido2Exception, extensionProvider);
        } catch (FidoUafException e) {
            // The task pairs onFido2Exception with the exception as doDeleteCallback0 expects,
            // mapping it through ErrorResponses on the main thread.
            this.resultDispatcher.runOnMainThread(new ConsumerTask7(onFido2Exception, e));
        } catch (WrappedException3 ex) {
            final short n = (short) (SeedProvider.seed() ^ 0x7b55);
            final short n2 = (short) (SeedProvider.seed() ^ 0x3cc5);
            final int[] data = new int[42];
            final CharCursor cursor = new CharCursor("");
            int n3 = 0;
            while (cursor.hasNext()) {
                final int current = cursor.nextChar();
                final CodePointType type = CodePointType.of(current);
                data[n3] = type.encode(type.width(current) - (n3 * n2 ^ n));
                ++n3;
            }
            LogWriter.logException(logTag, ex, new String(data, 0, n3));
            this.resultDispatcher.runOnMainThread(new ConsumerRunnable7(onFido2Exception, ex));
        } catch (WrappedException2 error) {
            this.resultDispatcher.runOnMainThread(new ConsumerRunnable13(onFido2Exception, error));
        }
    }

    /** **
     * 将本地的认证信息与服务器进行同步
     * @param entries 待同步的用户认证内容
     * @param httpConfig httpConfig
     * @param consumer 结果消费
     * @param extensionProvider extensionProvider
     * */
    private void doSync(final Collection<RegistrationEntry> entries, final RegistrationOptions httpConfig, final Consumer<SyncResult> consumer, final EntrySource extensionProvider) {
        // Issues are kept in a LinkedHashSet, so they are reported in the order they arose and
        // equal events collapse to one. onFinish carries this set and the consumer to the final
        // report.
        final Set<SyncEvent> issues = new LinkedHashSet<SyncEvent>();
        final Runnable onFinish = new ConsumerRunnable15(this, consumer, issues);
        try {
            // A key store failure here lands in the WrappedException3 or FidoUafException handlers
            // below, each of which still runs onFinish, so the consumer receives a result on these
            // paths as well.
            this.authGuard.checkKeyStore();
            final TargetConfig deviceInfo = this.deviceInfoStore.deviceInformation().orElse(null);
            // With device information present, stage one starts and the method returns; onFinish
            // is not run here but reaches the end of the chain inside the TaskRunner2 stage, which
            // holds the accounts, device info and issue set the later stages need.
            if (deviceInfo != null) {
                final Set<ExecutionContext> allAccounts = this.accounts.getCandidates();
                final Consumer<SyncEvent> issueSink = new ItemCollector(issues);
                this.modifyNameAndFcmRegistrationTokenIfNeeded(entries, deviceInfo, httpConfig, extensionProvider, issueSink, new TaskRunner2(this, entries, allAccounts, deviceInfo, httpConfig, extensionProvider, issues, onFinish));
                return;
            }
            // Without device information no request is sent: a single issue is recorded and the
            // result is reported at once.
            final String missingInfoMessage = TextDecoder.decode("", (short) (ConstantPool.hashSeed() ^ 0x68c1));
            issues.add(AuthFailure3.create(missingInfoMessage));
            onFinish.run();
        } catch (WrappedException3 ex) {
            final StringBuilder sb = new StringBuilder();
            final short n = (short) (EntropySource.nextInt2() ^ 0xffff8154);
            final int[] data = new int[85];
            final CharCursor cursor = new CharCursor("");
            int n3 = 0;
            while (cursor.hasNext()) {
                final int current = cursor.nextChar();
                final CodePointType type = CodePointType.of(current);
                data[n3] = type.encode(ByteMixer.mix(n, n, n, n3, type.width(current)));
                ++n3;
            }
            final Object[] arguments2 = new Object[1];
            final String reason2 = sb.append(new String(data, 0, n3)).append(ex).toString();
            arguments2[0] = reason2;
            LogWriter.logException(logTag, ex, arguments2);
            issues.add(ErrorInfo10.create(reason2, ex));
            onFinish.run();
        } catch (FidoUafException e) {
            final Object[] arguments = new Object[1];
            final String reason = LabelDecoder.decode("", (short) (SeedProvider.seed() ^ 0x222b)) + e;
            arguments[0] = reason;
            LogWriter.warnWithThrowable(logTag, e, arguments);
            final SyncEvent error = AuthFailure3.create(reason, e);
            issues.add(error);
            onFinish.run();
        }
    }
    /**
     * 修复设备id内容
     * @param storedId 设备存储的设备id
     * @param deviceInfo 设备信息
     * @param contexts 所有本地认证器信息内容
     * @param extensionProvider  extensionProvider
     * @param options 相关options
     * */
    private void fixDeviceId(final String storedId, final TargetConfig deviceInfo, final Set<ExecutionContext> contexts, final EntrySource extensionProvider, final RegistrationOptions options) throws WrappedException2 {
        // Raw maps: server to the set of device ids from the device information, and server to the
        // set of AuthToken3 credentials (AAID label plus key id) from the local contexts.
        final LinkedHashMap deviceIdsPerServer = new LinkedHashMap<>();
        final LinkedHashMap keyIdsPerServer = new LinkedHashMap<>();
        // Records each server whose modification succeeded, in order, so rollbackModifications can
        // undo exactly those.
        final Map<RegistrationInput, ConfigBuilderBase> modifiedRequests = new LinkedHashMap<>();
        // The id the servers should switch to; the requests below are addressed with the old
        // storedId, which the servers still know.
        final String newDeviceId = this.deviceInfoStore.getDeviceId();
        // Device ids are grouped by the server of each item's profile, in device-information
        // order.
        for (final UserAccount item : deviceInfo.getItems()) {
            ((Set) deviceIdsPerServer.computeIfAbsent(item.getProfile().server(), new IdSetFactory())).add(item.id());
        }
        // Every key parameter of every context contributes one credential, labelled with its
        // context's AAID, under its account's server.
        for (final ExecutionContext context : contexts) {
            for (final KeyParams2 keyParams : context.getChannel().getKeyParams()) {
                ((Set) keyIdsPerServer.computeIfAbsent(keyParams.getAccount().server(), new KeyIdSetFactory()))
                        .add(AuthToken3.instance().withLabel(context.getSession().getAaid().toString()).withName(keyParams.getKeyId()).build());
            }
        }
        // Only servers named in the device information get a request; a server known only from key
        // parameters is skipped.
        for (final Map.Entry entry : (Set<Map.Entry>) deviceIdsPerServer.entrySet()) {
            final RegistrationInput server = (RegistrationInput) entry.getKey();
            Set targets = (Set) keyIdsPerServer.get(server);
            // A server with device ids but no local keys still gets a request, with an empty
            // credential set.
            if (targets == null) {
                targets = Collections.EMPTY_SET;
            }
            final Set deviceIds = (Set) entry.getValue();
            // The first device id in insertion order becomes the host value of the request;
            // rollback reads it back through getSigningDispatchTargetId.
            final String targetId = (String) deviceIds.iterator().next();
            final ConfigBuilderBase request = ConfigBuilderBase.create().setHost(targetId).setPath(newDeviceId).setTags(deviceIds).setRules(targets).build();
            try {
                // Blocks until that server answers. For servers A then B: A succeeds and is
                // recorded, B fails, so A receives a rollback to storedId and the error is
                // rethrown without saving the new id.
                this.modifyDeviceCredentials(storedId, request, server, extensionProvider, options);
                // Recorded only after success, so rollback never touches a server that refused the
                // change.
                modifiedRequests.put(server, request);
            } catch (WrappedException2 error) {
                //有服务器修改失败时，撤销已完成的修改
                this.rollbackModifications(newDeviceId, storedId, modifiedRequests, extensionProvider, options);
                throw error;
            }
        }
        final Object[] arguments = new Object[1];
        arguments[0] = newDeviceId;
        try {
            // Saved only after every server accepted the new id. A CardException here is rethrown
            // as WrappedException2, and on this path the servers already modified are not rolled
            // back.
            this.deviceInfoStore.saveDeviceId(newDeviceId);
        } catch (CardException ex) {
            final Object[] arguments2 = new Object[1];
            final String reason = NoticeDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0x6fd0)) + ex;
            arguments2[0] = reason;
            LogWriter.warnWithThrowable(logTag, ex, arguments2);
            throw new WrappedException2(reason, ex);
        }
        // The trace receives the new device id as its single argument.
        LogWriter.trace(logTag, PairDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0x2f7b), (short) (RandomGenerator.seedInt() ^ 0x1dfe)), arguments);
    }

    /**
     * Builds prefix + keyId + infix + the response session value; when failure details are
     * present, a separator and the details are appended. Key k1 with a failed session and detail
     * text gives prefix, k1, infix, session, separator, detail.
     */
    private static String getErrorMessage(final AuthResponse uafResponse, final String keyId) {
        final String errorMessage = FormatDecoder.decode("", (short) (EntropySource.nextInt2() ^ 0xffffbd21)) + keyId
                + InfixDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffeee7), (short) (MersenneTwister.nextInt() ^ 0xffff9ab2))
                + uafResponse.getSession();
        if (uafResponse.failureDetails().isPresent()) {
            final StringBuilder builder = new StringBuilder(errorMessage);
            final short n = (short) (RandomGenerator.seedInt() ^ 0x2a3);
            final short n2 = (short) (RandomGenerator.seedInt() ^ 0x5b4f);
            final int[] data = new int[11];
            final CharCursor cursor = new CharCursor("");
            int n3 = 0;
            while (cursor.hasNext()) {
                final int current = cursor.nextChar();
                final CodePointType type = CodePointType.of(current);
                data[n3] = CharDecoderA.decodeChar(n, n3, type.width(current), n2, type);
                ++n3;
            }
            return builder.append(new String(data, 0, n3)).append(uafResponse.failureDetails().get()).toString();
        }
        return errorMessage;
    }

    /**
     * Handles a failed configuration response. An unauthorized status yields an ErrorInfo2 at
     * once, using the body or a default text; otherwise the backend is asked whether MODIFY_DEVICE
     * is available, and ConsumerAdapter holds the host, response and consumer that
     * getErrorSyncingConfigurationCallback needs to build the issue.
     */
    final void getErrorSyncingConfigurationAsync(final HttpResponse error, final EntrySource extensionProvider, final RegistrationOptions httpConfig, final Consumer<SyncEvent> failureConsumer) {
        final String serverHost = error.server().baseUrl().getHost();
        if (CredentialChecker.isUnauthorized(error.statusCode(), error.headers())) {
            final String msg = (String) error.body().orElse(HeaderDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0x3f7e), (short) (RandomGenerator.seedInt() ^ 0x73a9)));
            failureConsumer.accept(ErrorInfo2.create(extractMessage(msg), error));
        } else {
            this.serviceAvailability.isModifyDeviceCredentialsServiceAvailableInBackendAsync(DispatchTarget2.MODIFY_DEVICE, error.statusCode(), error.requestUrl(), httpConfig, extensionProvider, new ConsumerAdapter(serverHost, error, failureConsumer));
        }
    }

    /**
     * Groups local key ids by account across all contexts; the HashMap gives no iteration order,
     * and each account's set comes from the mapping function the first time that account is seen.
     */
    private static Map<Content, Set<String>> getKeyIdsPerAccount(final Set<ExecutionContext> contexts) {
        final Map<Content, Set<String>> keyIdsPerAccount = new HashMap<Content, Set<String>>();
        for (final ExecutionContext request : contexts) {
            for (final KeyParams2 keyParams : request.getChannel().getKeyParams()) {
                keyIdsPerAccount.computeIfAbsent(keyParams.getAccount(), new ResultMapper7()).add(keyParams.getKeyId());
            }
        }
        return keyIdsPerAccount;
    }

    /**
     * Posts the failure to the main thread so onFido2Exception never runs on the executor or
     * network thread.
     */
    final void invokeOnOperationFailed(final Consumer<ClientResponse> onFido2Exception, final WrappedException2 exception) {
        this.resultDispatcher.runOnMainThread(new ConsumerRunnable(onFido2Exception, exception));
    }

    /**
     * 将成功的结果通过消费者同步给呼叫响应
     * */
    private void invokedSyncSucceeded(final Consumer<SyncResult> consumer) {
        // Runs invokedSyncSucceededCallback's work on the main thread, which reports an empty
        // issue set.
        this.resultDispatcher.runOnMainThread(new ConsumerTask8(consumer));
    }

    /**
     * 接口操作回调
     * @param username 用户名
     * @param onFido2Exception onFido2Exception
     * @param callback callback
     * @param httpConfig httpConfig
     * @param extensionProvider extensionProvider
     * */
    void deleteAllAuthenticatorsCallback(final String username, final RegistrationOptions httpConfig, final Runnable callback, final Consumer onFido2Exception, final EntrySource extensionProvider) {
        // A null keyId makes filterAccountsByUser keep all contexts, so the request can also
        // remove the device registration.
        this.doDelete(username, null, httpConfig, callback, onFido2Exception, extensionProvider);
    }

    /**
     * Passes keyId through; doDelete matches it against each context's AAID string.
     */
    void deleteAuthenticatorCallback(final String username, final String keyId, final RegistrationOptions httpConfig, final Runnable callback, final Consumer onFido2Exception, final EntrySource extensionProvider) {
        this.doDelete(username, keyId, httpConfig, callback, onFido2Exception, extensionProvider);
    }

    /**
     * Lets queued task objects re-enter the per-server delete loop with the shared iterator.
     */
    private void deleteCredentialsForEntriesCallback(final Iterator<Map.Entry<RegistrationInput, ConfigBuilder20>> iterator, final TargetConfig deviceInfo, final RegistrationOptions httpConfig, final EntrySource extensionProvider, final Consumer failureConsumer, final Runnable callback) {
        this.deleteCredentialsForEntries(iterator, deviceInfo, httpConfig, extensionProvider, failureConsumer, callback);
    }

    /**
     * Runs on the main thread; converts the exception with ErrorResponses before handing it to the
     * caller.
     */
    static void doDeleteCallback0(final Consumer<ClientResponse> onFido2Exception, final FidoUafException exception) {
        onFido2Exception.accept(ErrorResponses.map(exception));
    }

    /**
     * The WrappedException3 is first wrapped in WrappedCauseException so ErrorResponses receives
     * that wrapper type.
     */
    static void doDeleteCallback1(final Consumer<ClientResponse> onFido2Exception, final WrappedException3 exception) {
        onFido2Exception.accept(ErrorResponses.map(new WrappedCauseException(exception)));
    }

    static void doDeleteCallback2(final Consumer<ClientResponse> onFido2Exception, final WrappedException2 exception) {
        onFido2Exception.accept(ErrorResponses.map(exception));
    }

    /**
     * Posts the final sync report; the task pairs the consumer with the issue set as
     * doSyncCallback1 expects.
     */
    void doSyncCallback0(final Consumer<SyncResult> consumer, final Set<SyncEvent> issues) {
        this.resultDispatcher.runOnMainThread(new ConsumerRunnable5(consumer, issues));
    }

    /**
     * Builds the result from the issue set; an empty set is the success case, as
     * invokedSyncSucceededCallback shows.
     */
    static void doSyncCallback1(final Consumer<SyncResult> consumer, final Set<SyncEvent> issues) {
        consumer.accept(ErrorResult.of(issues));
    }

    /**
     * Stage two of a sync. The null check fails fast before any request. Server deletes record
     * issues into the same set, and the SdkCleanupTask carries the arguments of
     * removeCredentialsInSdkAndRun, which runs stage three once every server is done.
     */
    private void doSyncCallback2(final Collection<RegistrationEntry> entries, final Set<ExecutionContext> contexts, final TargetConfig deviceInfo, final RegistrationOptions httpConfig, final EntrySource extensionProvider, final Set<SyncEvent> issues, final Runnable callback) {
        Objects.requireNonNull(issues);
        this.deleteCredentialsInServersIfNeeded(entries, contexts, deviceInfo, httpConfig, extensionProvider, new IssueCollector(issues), new SdkCleanupTask(this, entries, contexts, issues, callback));
    }

    /**
     * Stage three runs synchronously on the current thread; the callback (the final report) runs
     * only after local removal has finished.
     */
    private void doSyncCallback3(final Collection<RegistrationEntry> entries, final Set<ExecutionContext> uafRequests, final Set<SyncEvent> issues, final Runnable callback) {
        Objects.requireNonNull(issues);
        this.removeCredentialsInSdkIfNeeded(entries, uafRequests, new SetAccumulator(issues));
        callback.run();
    }

    /**
     * Unboxing serviceAvailable throws NullPointerException on null. When the service is available
     * the issue is a NetworkError with host, status code and body; when not, a ServerFailure3 with
     * host and body tied to the response's server. A missing body is replaced by a default text in
     * both cases.
     */
    static void getErrorSyncingConfigurationCallback(final String serverHost, final HttpResponse error, final Consumer<SyncEvent> failureConsumer, final Boolean serviceAvailable) {
        final boolean available = serviceAvailable;
        final String notAvailableText = ByteDecoder.decodeString("", (short) (NoiseSource.sample() ^ 0x1b3f), (short) (NoiseSource.sample() ^ 0x4a91));
        final String postError = SeparatorDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0x1feb));
        if (available) {
            final StringBuilder builder = new StringBuilder().append(PrefixDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0x42a2))).append(serverHost);
            final short n = (short) (RandomSource.nextInt() ^ 0xffffa6f0);
            final short n2 = (short) (RandomSource.nextInt() ^ 0xffffa3d4);
            final int[] data = new int[8];
            final CharCursor cursor = new CharCursor("");
            int n3 = 0;
            while (cursor.hasNext()) {
                final int current = cursor.nextChar();
                final CodePointType type = CodePointType.of(current);
                data[n3] = DescribedApi.decodeChar(n, n3, type.width(current), n2, type);
                ++n3;
            }
            failureConsumer.accept(NetworkError.create(builder.append(new String(data, 0, n3)).append(error.statusCode()).append(postError).append(error.body().orElse(notAvailableText)).toString(), error));
            return;
        }
        failureConsumer.accept(ServerFailure3.create(MessageDecoder.decode("", (short) (ConstantPool.hashSeed() ^ 0x54bf)) + serverHost + postError + (String) error.body().orElse(notAvailableText), error.server()));
    }

    /**
     * Same mapping as doDeleteCallback2, applied on the main thread.
     */
    static void doDeleteCallbackInvoker(final Consumer<ClientResponse> onFido2Exception, final WrappedException2 exception) {
        onFido2Exception.accept(ErrorResponses.map(exception));
    }

    /**
     * The empty issue set is what marks the sync as successful.
     */
    static void invokedSyncSucceededCallback(final Consumer<SyncResult> consumer) {
        consumer.accept(ErrorResult.of(Collections.emptySet()));
    }

    /**
     * Unboxes serviceAvailable, so null fails. Available gives a WrappedKey built from the status
     * and body that keeps the response; unavailable gives a FingerprintError from formatError,
     * where a missing body appears as the text null. Each path logs the message and passes the
     * exception to the consumer once.
     */
    static void logAndCreateCallback(final int responseStatus, final String logInfo, final HttpResponse error, final Consumer<WrappedException2> exceptionConsumer, final Boolean serviceAvailable) {
        final String exceptionMessage;
        final WrappedException2 exception;
        if (serviceAvailable) {
            final StringBuilder builder = new StringBuilder()
                    .append(ReasonDecoder.decode("", (short) (EntropySource.nextInt2() ^ 0xffffbf38), (short) (EntropySource.nextInt2() ^ 0xffffd30f))).append(responseStatus);
            final short n = (short) (MersenneTwister.nextInt() ^ 0xffffa24f);
            final int[] data = new int[10];
            final CharCursor cursor = new CharCursor("");
            int n3 = 0;
            while (cursor.hasNext()) {
                final int current = cursor.nextChar();
                final CodePointType type = CodePointType.of(current);
                data[n3] = CharDecoderE.decodeChar(n, n3, type.width(current), type);
                ++n3;
            }
            exceptionMessage = StringBuilderApi.decodeAndAppend(data, 0, n3, builder, logInfo);
            exception = new WrappedKey(exceptionMessage, error);
        } else {
            exceptionMessage = formatError(logInfo);
            exception = new FingerprintError(exceptionMessage);
        }
        LogWriter.debug(logTag, exceptionMessage);
        exceptionConsumer.accept(exception);
    }

    /**
     * Entry point for the queued sync task; runs doSync on the executor thread.
     */
    private void syncCallback(final Collection entries, final RegistrationOptions httpConfig, final Consumer consumer, final EntrySource extensionProvider) {
        this.doSync(entries, httpConfig, consumer, extensionProvider);
    }

    /**
     * Lets queued task objects re-enter the per-server update loop with the shared iterator.
     */
    private void updateDeviceInformationForEntriesCallback(final Iterator<Map.Entry<RegistrationInput, RecordBuilder3>> iterator, final TargetConfig deviceInfo, final RegistrationOptions httpConfig, final EntrySource extensionProvider, final Consumer failureConsumer, final Runnable callback) {
        this.updateDeviceInformationForEntries(iterator, deviceInfo, httpConfig, extensionProvider, failureConsumer, callback);
    }

    /**
     * Static forwarder taking the instance explicitly, used by the queued sync task to reach the
     * private syncCallback.
     */
    public static void $r8$lambda$47y83Mf8PAkugDgxV4qe9qubRpg(final DeviceCredentialsSyncer syncer, final Collection entries, final RegistrationOptions httpConfig, final Consumer consumer, final EntrySource extensionProvider) {
        syncer.syncCallback(entries, httpConfig, consumer, extensionProvider);
    }

    /**
     * Static forwarder used to continue the delete loop; its parameters match those DrainTask is
     * built with.
     */
    public static void drainItems(final DeviceCredentialsSyncer syncer, final Iterator iterator, final TargetConfig deviceInfo, final RegistrationOptions httpConfig, final EntrySource extensionProvider, final Consumer failureConsumer, final Runnable callback) {
        syncer.deleteCredentialsForEntriesCallback(iterator, deviceInfo, httpConfig, extensionProvider, failureConsumer, callback);
    }

    /**
     * Static forwarder used to continue the update loop; its parameters match those
     * EntryUpdateTask is built with.
     */
    public static void $r8$lambda$cKCC8A2fjRIsWWIONz2oOatdTDA(final DeviceCredentialsSyncer syncer, final Iterator iterator, final TargetConfig deviceInfo, final RegistrationOptions httpConfig, final EntrySource extensionProvider, final Consumer failureConsumer, final Runnable callback) {
        syncer.updateDeviceInformationForEntriesCallback(iterator, deviceInfo, httpConfig, extensionProvider, failureConsumer, callback);
    }

    /**
     * normalizeUri runs first, so the stored id is read even for an unauthorized response. An
     * unauthorized status gives a KeyedException at once; otherwise availability is checked
     * asynchronously and CallbackConsumer2 holds the status, body, response and consumer that
     * logAndCreateCallback needs.
     */
    final void logAndCreateModifyDeviceServiceExceptionAsync(final HttpResponse error, final URI serverUrl, final DispatchTarget2 target, final RegistrationOptions httpConfig, final EntrySource extensionProvider, final Consumer<WrappedException2> exceptionConsumer) {
        final int responseStatus = error.statusCode();
        final String logInfo = error.body().orElse(null);
        final URI normalizedServerUrl = this.normalizeUri(serverUrl);
        if (CredentialChecker.isUnauthorized(responseStatus, error.headers())) {
            final String authFailureMessage = extractMessage(logInfo);
            LogWriter.debug(logTag, authFailureMessage);
            exceptionConsumer.accept(new KeyedException(authFailureMessage, error));
        } else {
            this.serviceAvailability.isModifyDeviceCredentialsServiceAvailableInBackendAsync(target, responseStatus, normalizedServerUrl, httpConfig, extensionProvider, new CallbackConsumer2(responseStatus, logInfo, error, exceptionConsumer));
        }
    }

    /**
     * 将名字和FCM注册token与服务器进行同步
     * */
    private void modifyNameAndFcmRegistrationTokenIfNeeded(final Collection<RegistrationEntry> entries, final TargetConfig deviceInfo, final RegistrationOptions httpConfig, final EntrySource extensionProvider, final Consumer<SyncEvent> failureConsumer, final Runnable callback) {
        // Merges token and name entries into one update builder per server, then starts the
        // per-server update chain; callback runs when the chain ends.
        final Map<RegistrationInput, RecordBuilder3> requestsPerServer = buildRequestsPerServer(entries);
        this.updateDeviceInformationForEntries(requestsPerServer.entrySet().iterator(), deviceInfo, httpConfig, extensionProvider, failureConsumer, callback);
    }

    /**
     * Only KeyIdEntry entries count; without one the method returns before reading any context.
     * Each listed key id is removed, then accounts whose key ids are all listed lose their device
     * information. For an account with k1 and k2, the list {k1,k2,k3} removes it, while {k1} keeps
     * it.
     */
    private void removeCredentialsInSdkIfNeeded(final Collection<RegistrationEntry> entries, final Set<ExecutionContext> uafRequests, final Consumer<SyncEvent> issueSink) {
        final Set<String> keyIdsInServer = new HashSet<String>();
        for (final RegistrationEntry entry : entries) {
            if (entry instanceof RegistrationEntry.KeyIdEntry) {
                keyIdsInServer.add(((RegistrationEntry.KeyIdEntry) entry).keyId());
            }
        }
        if (keyIdsInServer.isEmpty()) {
            return;
        }
        for (final String keyId : keyIdsInServer) {
            this.removeKeyIdFromSdkIfDefined(keyId, uafRequests, issueSink);
        }
        //账户的所有keyId都在列表中时，移除该账户的设备信息
        for (final Map.Entry<Content, Set<String>> entry2 : getKeyIdsPerAccount(uafRequests).entrySet()) {
            // containsAll compares key ids exactly, while removeKeyIdFromSdkIfDefined matches them
            // ignoring case.
            if (keyIdsInServer.containsAll(entry2.getValue())) {
                final Content account = entry2.getKey();
                try {
                    // A store failure is logged and recorded as an issue with the username; the
                    // loop goes on with the next account.
                    this.deviceInfoStore.removeDeviceInformation(account.username());
                } catch (CardException ex) {
                    final StringBuilder sb = new StringBuilder();
                    final short n = (short) (EntropySource.nextInt2() ^ 0xffffb780);
                    final int[] data = new int[56];
                    final CharCursor cursor = new CharCursor("");
                    int n2 = 0;
                    while (cursor.hasNext()) {
                        final int current = cursor.nextChar();
                        final CodePointType type = CodePointType.of(current);
                        data[n2] = FlagMixerE.decodeChar(n, n, n2, type.width(current), type);
                        ++n2;
                    }
                    final StringBuilder sb2 = sb.append(new String(data, 0, n2)).append(account.username());
                    final short n3 = (short) (RandomSource.nextInt() ^ 0xfffffc21);
                    final int[] data2 = new int[33];
                    final CharCursor cursor2 = new CharCursor("");
                    int n4 = 0;
                    while (cursor2.hasNext()) {
                        final int current = cursor2.nextChar();
                        final CodePointType type = CodePointType.of(current);
                        data2[n4] = type.encode(ByteMixer.mix(n3, n3, n3, n4, type.width(current)));
                        ++n4;
                    }
                    final Object[] arguments = new Object[1];
                    final String reason = sb2.append(new String(data2, 0, n4)).append(ex).toString();
                    arguments[0] = reason;
                    LogWriter.warnWithThrowable(logTag, ex, arguments);
                    issueSink.accept(AuthFailure3.create(reason, ex));
                }
            }
        }
    }

    /**
     * Scans contexts in set order and acts on the first key parameter whose key id matches
     * ignoring case, then returns, so a key id present in several contexts is handled once. A
     * READY session is only traced; any other session adds an issue built by getErrorMessage. No
     * match traces the key id and adds no issue.
     */
    private void removeKeyIdFromSdkIfDefined(final String keyId, final Set<ExecutionContext> contexts, final Consumer<SyncEvent> issueSink) {
        for (final ExecutionContext context : contexts) {
            for (final KeyParams2 accountAndKeyId : context.getChannel().getKeyParams()) {
                if (accountAndKeyId.getKeyId().equalsIgnoreCase(keyId)) {
                    final String username = accountAndKeyId.getAccount().username();
                    final AuthenticatorRequest request = this.requestFactory.findUser(context, username);
                    final AuthResponse uafResponse = this.accountLookup.processSimple(username, request);
                    if (uafResponse.getSession() == Request.READY) {
                        final short n = (short) (SeedProvider.seed() ^ 0x70d2);
                        final short n2 = (short) (SeedProvider.seed() ^ 0x312d);
                        final int[] data = new int[40];
                        final CharCursor cursor = new CharCursor("");
                        int n3 = 0;
                        while (cursor.hasNext()) {
                            final int current = cursor.nextChar();
                            final CodePointType type = CodePointType.of(current);
                            final int width = type.width(current);
                            final short[] shifts = ShiftTable.VALUES;
                            data[n3] = type.encode(width - (shifts[n3 % shifts.length] ^ n3 * n2 + n));
                            ++n3;
                        }
                        LogWriter.trace(logTag, new String(data, 0, n3), keyId);
                        return;
                    }
                    final String errorMessage = getErrorMessage(uafResponse, keyId);
                    LogWriter.trace(logTag, errorMessage);
                    issueSink.accept(AuthFailure3.create(errorMessage));
                    return;
                }
            }
        }
        LogWriter.trace(logTag, NoticeDecoder.decode("", (short) (ConstantPool.hashSeed() ^ 0x1972)), keyId);
    }

    /**
     * 发送删除设备认证信息的请求
     * @param username 用户名
     * @param keyId keyID
     * @param configOptions 配置options
     * @param contexts 所有认证器的上下文信息
     * @param callback callback
     * @param onFido2Exception onFido2Exception
     * @param extensionProvider extensionProvider
     * */
    private void sendDeleteDeviceCredentialsRequestIfNeeded(final String username, final String keyId, final RegistrationOptions configOptions, final Set<ExecutionContext> contexts, final Runnable callback, final Consumer<ClientResponse> onFido2Exception, final EntrySource extensionProvider) throws WrappedException2 {
        // The type registration comes before any store read, so it also happens when no request is
        // sent.
        this.registrar.registerType(EmptyAuthState.class);
        final Optional<TargetConfig> deviceInformationOptional = this.deviceInfoStore.deviceInformation();//查询存储的设备信息
        String deviceId = null;
        if (deviceInformationOptional.isPresent()) {
            // The first device-information item with exactly this username supplies the device id;
            // later matches are ignored.
            for (final RequestContext.Account account : deviceInformationOptional.get().getItems()) {
                if (account.username().equals(username)) {
                    deviceId = account.id();
                    break;
                }
            }
        }

        final String successFulLogMessage = FormatDecoder.decode("", (short) (NoiseSource.sample() ^ 0x1b15));
        // A user with no device id has nothing on the server: the callback is posted as success
        // and no request is made.
        if (deviceId == null) {
            final short n = (short) (SeedProvider.seed() ^ 0x5076);
            final short n2 = (short) (SeedProvider.seed() ^ 0x67af);
            final int[] data = new int[40];
            final CharCursor cursor = new CharCursor("");
            int n3 = 0;
            while (cursor.hasNext()) {
                final int current = cursor.nextChar();
                final CodePointType type = CodePointType.of(current);
                data[n3] = CharDecoder.shiftChar(n, n3, type.width(current), n2, type);
                ++n3;
            }
            LogWriter.trace(logTag, String.format(successFulLogMessage, new String(data, 0, n3), username));
            this.postRunnable(callback);
            return;
        }

        // With a null keyId every context is kept; otherwise only the contexts whose AAID string
        // equals keyId.
        final Set<ExecutionContext> userRequests = filterAccountsByUser(contexts, keyId);
        final Set<AuthToken3> targets = buildTargets(userRequests, username);
        // Only the key ids are sent; the AAID labels in the targets are dropped here.
        final HashSet<String> keyIds = new HashSet<String>();
        for (final AuthToken3 target : targets) {
            keyIds.add(target.getKeyId());
        }
        // Title carries the device id and tags the key ids, which build() exposes as keyIds().
        final ConfigBuilder20 builder = KeySetConfig.create().setTitle(deviceId).setTags(keyIds);
        // When every context is selected, the labels (exposed as dispatchTargetIds()) also carry
        // the device id, so the device registration goes too. With three contexts and a null
        // keyId, 3 equals 3 and the label is set; with one AAID out of three it is not.
        if (contexts.size() == userRequests.size()) {
            builder.setLabels(Collections.singleton(deviceId));
        }

        final KeySetConfig entry = builder.build();
        // Neither key ids nor a device id to remove: the callback is posted as success without a
        // request.
        if (entry.keyIds().isEmpty() && entry.dispatchTargetIds().isEmpty()) {
            final String infoContent = HintDecoder.decode("", (short) (SaltSource.salt() ^ 0xfffffa21), (short) (SaltSource.salt() ^ 0xffffd8f9));
            LogWriter.trace(logTag, String.format(successFulLogMessage, infoContent, username));
            this.postRunnable(callback);
            return;
        }
        String joseBody;
        try {
            // A signing failure is logged and rethrown as WrappedException2, which doDelete
            // reports to onFido2Exception.
            joseBody = this.joseOperations.sign(entry);
        } catch (CardException e) {
            final Object[] arguments = new Object[2];
            arguments[0] = ByteDecoder.decodeString("", (short) (EntropySource.nextInt2() ^ 0xffffd783), (short) (EntropySource.nextInt2() ^ 0xfffff3cf));
            arguments[1] = e;
            LogWriter.warnWithThrowable(logTag, e, arguments);
            throw new WrappedException2(SeparatorDecoder.decode("", (short) (ConstantPool.hashSeed() ^ 0x203f)) + e, e);
        }
        // The user's registered server URL is required; when it is absent, orElseThrow throws the
        // exception produced by StringSupplier5 with the username. normalizeUri then adds the
        // device path and stored id.
        final URI requestUrl = this.normalizeUri(this.serverRegistry.serverUrlForRegisteredUsername(username).orElseThrow(new StringSupplier5(username)));
        final ContentType contentType = MediaTypes.JOSE;
        final FixedByteContent requestBody = HttpContentFactory.Fixed.create(joseBody, contentType);

        final HttpRequest.Builder httpRequestBuilder = new HttpRequest.Builder();
        httpRequestBuilder.setUrl(requestUrl.toString());
        final String contentTypeText = String.valueOf(contentType);
        // The header value is the text of the JOSE content type used for the body.
        httpRequestBuilder.addHeader(HeaderDecoder.decode("", (short) (SaltSource.salt() ^ 0xffffa314), (short) (SaltSource.salt() ^ 0xffffd2ce)), contentTypeText);
        httpRequestBuilder.setBody("", requestBody);
        final HttpRequest httpRequest = ValueListFactory.withHeaders(new HttpRequest(httpRequestBuilder), configOptions);
        // attach sends asynchronously and this method returns first; the listener receives the
        // response together with all contexts, the selected ones and the caller's callbacks.
        extensionProvider.attach(httpRequest, this.createDelegateToDeleteDeviceCredentials(username, callback, onFido2Exception, contexts, userRequests, configOptions, extensionProvider));
    }

    /**
     * Argument order from the caller puts all contexts in uafRequests and the selected ones in
     * clientInfo.
     */
    private HttpResultListener createDelegateToDeleteDeviceCredentials(final String mainOperationUser, final Runnable runnableAfterRemoval, final Consumer<ClientResponse> onFido2Exception, final Set<ExecutionContext> uafRequests, final Set<ExecutionContext> clientInfo, final RegistrationOptions httpConfig, final EntrySource extensionProvider) {
        return new DeviceRequestCallback(this, mainOperationUser, uafRequests, clientInfo, runnableAfterRemoval, httpConfig, extensionProvider, onFido2Exception);
    }


    /**
     * Handles one server per call. The next call arrives from the DrainTask after this server's
     * request finishes, so the shared iterator is advanced by one step at a time and never
     * concurrently. An exhausted iterator runs the completion and ends the chain.
     */
    private void deleteCredentialsForEntries(final Iterator<Map.Entry<RegistrationInput, ConfigBuilder20>> entriesIterator, final TargetConfig deviceInfo, final RegistrationOptions httpConfig, final EntrySource extensionProvider, final Consumer<SyncEvent> failureConsumer, final Runnable onCompletedRunnable) {
        if (!entriesIterator.hasNext()) {
            onCompletedRunnable.run();
            return;
        }
        final Map.Entry<RegistrationInput, ConfigBuilder20> entry = entriesIterator.next();
        final RegistrationInput server = entry.getKey();
        // Device ids for this server come from the device information by server comparison, not
        // from the request builder.
        final Collection<String> deviceIds = this.getDeviceIdsForServer(server, deviceInfo);
        // Produces the signed-request payload for a chosen device id; its argument pattern matches
        // findEntryRequest, which stamps the device id, a random name and the time.
        final Function<String, RequestMetadata> deleteRequestPerDeviceId = new EntryKeyFunction(entry);
        this.updateDeviceInformation(server, deviceIds, deleteRequestPerDeviceId, httpConfig, extensionProvider, failureConsumer, new DrainTask(this, entriesIterator, deviceInfo, httpConfig, extensionProvider, failureConsumer, onCompletedRunnable));
    }

    /**
     * Shared by the update and delete chains. No device id for the server records one issue and
     * continues the chain; a signing failure also records an issue and continues. Errors therefore
     * never stop later servers. Only the first device id builds this request; the full collection
     * and the function go to ConfigSyncCallback with the response.
     */
    final void updateDeviceInformation(final RegistrationInput server, final Collection<String> deviceIds, final Function<String, RequestMetadata> deleteRequestPerDeviceId, final RegistrationOptions httpConfig, final EntrySource extensionProvider, final Consumer<SyncEvent> failureConsumer, final Runnable runnableAfterRemoval) {
        if (deviceIds.isEmpty()) {
            final String errorMessage = DetailDecoder.decode("", (short) (EntropySource.nextInt2() ^ 0xffff8afd)) + server.baseUrl();
            LogWriter.verbose(logTag, errorMessage);
            failureConsumer.accept(AuthFailure3.create(errorMessage));
            runnableAfterRemoval.run();
            return;
        }
        final String deviceId = deviceIds.iterator().next();
        final RequestMetadata updateRequest = deleteRequestPerDeviceId.apply(deviceId);
        String joseBody;
        try {
            joseBody = this.joseOperations.sign(updateRequest);
        } catch (CardException ex) {
            final Object[] arguments = new Object[2];
            arguments[0] = TextDecoder.decode("", (short) (SaltSource.salt() ^ 0xffffc7cb));
            arguments[1] = ex;
            LogWriter.warnWithThrowable(logTag, ex, arguments);
            final StringBuilder builder = new StringBuilder();
            final short n = (short) (NoiseSource.sample() ^ 0x50d8);
            final int[] data = new int[37];
            final CharCursor cursor = new CharCursor("");
            int n2 = 0;
            while (cursor.hasNext()) {
                final int current = cursor.nextChar();
                final CodePointType type = CodePointType.of(current);
                data[n2] = FlagMixerE.decodeChar(n, n, n2, type.width(current), type);
                ++n2;
            }
            final SyncEvent error = AuthFailure3.create(builder.append(new String(data, 0, n2)).append(ex).toString(), ex);
            failureConsumer.accept(error);
            runnableAfterRemoval.run();
            return;
        }
        // The URL uses the stored device id through normalizeUri, not the deviceId chosen above.
        final URI url = this.normalizeUri(server.baseUrl());

        //针对这个请求url进行封装成为一个httprequest对象等着发送
        ContentType contentType = MediaTypes.JOSE;
        FixedByteContent content = HttpContentFactory.Fixed.create(joseBody, contentType);

        HttpRequest.Builder requestBuilder = new HttpRequest.Builder();
        requestBuilder.setUrl(url.toString());
        final String contentTypeText = String.valueOf(contentType);
        final short n = (short) (SeedProvider.seed() ^ 0x3e77);
        final short n2 = (short) (SeedProvider.seed() ^ 0x5595);
        final int[] data = new int[12];
        final CharCursor cursor = new CharCursor("");
        int n3 = 0;
        while (cursor.hasNext()) {
            final int current = cursor.nextChar();
            final CodePointType type = CodePointType.of(current);
            data[n3] = type.encode(type.width(current) - (n3 * n2 ^ n));
            ++n3;
        }
        // The header name comes from the loop above; the value is the content type text.
        requestBuilder.addHeader(new String(data, 0, n3), contentTypeText);
        requestBuilder.setBody("", content);
        HttpRequest httpRequest = ValueListFactory.withHeaders(new HttpRequest(requestBuilder), httpConfig);
        // Returns before the response; ConfigSyncCallback receives the continuation to run once
        // this server is done.
        extensionProvider.attach(httpRequest, new ConfigSyncCallback(this, runnableAfterRemoval, deviceIds, deviceId, extensionProvider, httpConfig, failureConsumer, server, deleteRequestPerDeviceId));
    }

    /**
     * Same one-server-per-step pattern as deleteCredentialsForEntries, driven by EntryUpdateTask;
     * an exhausted iterator runs the callback, which starts stage two of the sync.
     */
    private void updateDeviceInformationForEntries(final Iterator<Map.Entry<RegistrationInput, RecordBuilder3>> iterator, final TargetConfig deviceInfo, final RegistrationOptions httpConfig, final EntrySource extensionProvider, final Consumer<SyncEvent> failureConsumer, final Runnable callback) {
        if (!iterator.hasNext()) {
            callback.run();
            return;
        }
        final Map.Entry<RegistrationInput, RecordBuilder3> entry = iterator.next();
        final RegistrationInput server = entry.getKey();
        final RecordBuilder3 requestBuilder = entry.getValue();

        final Collection<String> deviceIds = getDeviceIdsForServer(server, deviceInfo);
        // Wraps the server's builder; its argument pattern matches getRequestByName, which fills
        // the device id as detail with a fresh owner and timestamp.
        final Function<String, RequestMetadata> updateOrCreateDeviceInformationPerDeviceId = new StringMapperFunction(requestBuilder);
        this.updateDeviceInformation(server, deviceIds, updateOrCreateDeviceInformationPerDeviceId, httpConfig, extensionProvider, failureConsumer, new EntryUpdateTask(this, iterator, deviceInfo, httpConfig, extensionProvider, failureConsumer, callback));
    }

    /**
     * 针对请求构建者对象，和设备注册内容对象，进行内容填充
     * */
    private static RecordBuilder3 updateOrCreateDeviceInformationRequestBuilder(final RecordBuilder3 builder, final RegistrationEntry.TokenEntry entry) {
        // A token entry with no token still gets a tag, using the fallback text built below.
        final Optional<String> registrationTokenInMobileDevice = entry.fcmRegistrationTokenInMobileDevice();
        final short n = (short) (RandomGenerator.seedInt() ^ 0x43e1);
        final int[] data = new int[13];
        final CharCursor cursor = new CharCursor("");
        int n2 = 0;
        while (cursor.hasNext()) {
            final int current = cursor.nextChar();
            final CodePointType type = CodePointType.of(current);
            data[n2] = type.encode(ByteMixer.mix(n, n, n, n2, type.width(current)));
            ++n2;
        }
        final String fcmRegistrationToken = registrationTokenInMobileDevice.orElse(new String(data, 0, n2));
        // The first entry for a server starts a new NamedTarget builder; a later one adds its tag
        // to the existing builder.
        if (builder == null) {
            return NamedTarget.newBuilder().withTag(fcmRegistrationToken);
        }
        return builder.withTag(fcmRegistrationToken);
    }
    /**
     * 在结果分发器上运行任务
     * */
    private void postRunnable(final Runnable runnable) {
        // Posts the runnable to the main thread; it never runs on the caller's thread here.
        final Dispatcher callCounter = this.resultDispatcher;
        callCounter.runOnMainThread(runnable);
    }

    /**
     * For base B, resource path P and device id D the URL is B, then P, then the secondary path
     * step, then D, built in that order.
     */
    private URI resolveUri(final URI serverUrl, final String deviceId) {
        return ApiEndpointConfig.appendPath(ApiEndpointConfig.appendSecondaryPath(ApiEndpointConfig.appendPath(serverUrl, this.deviceConfig.deviceResourcePath())), deviceId);
    }

    /**
     * Public access to buildIllegalState, which wraps the message between a fixed prefix and
     * suffix.
     */
    public static IllegalStateException illegalState(final String message) {
        return buildIllegalState(message);
    }
    /**
     * Public access to findRequestByName for code outside the class.
     */
    public static RequestMetadata getRequestByName(final RecordBuilder3 requestBuilder, final String name) {
        return findRequestByName(requestBuilder, name);
    }

    /**
     * Exact, case-sensitive username match; LinkedHashSet keeps the channel's key order and drops
     * duplicate key ids.
     */
    private Set<String> getUserIdsFor(final ExecutionContext request, final String username) {
        final Set<String> keyIds = new LinkedHashSet<String>();
        for (final KeyParams2 accountAndKeyId : request.getChannel().getKeyParams()) {
            if (accountAndKeyId.getAccount().username().equals(username)) {
                keyIds.add(accountAndKeyId.getKeyId());
            }
        }
        return keyIds;
    }

    /**
     * Static forwarder that runs stage three of a sync; its parameters match those SdkCleanupTask
     * is built with.
     */
    public static void removeCredentialsInSdkAndRun(final DeviceCredentialsSyncer syncer, final Collection entries, final Set contexts, final Set syncEvents, final Runnable callback) {
        syncer.doSyncCallback3(entries, contexts, syncEvents, callback);
    }

    /**
     * Static forwarder that runs stage two of a sync.
     */
    public static void deleteCredentialsInServers(final DeviceCredentialsSyncer syncer, final Collection entries, final Set contexts, final TargetConfig deviceInfo, final RegistrationOptions httpConfig, final EntrySource extensionProvider, final Set syncEvents, final Runnable callback) {
        syncer.doSyncCallback2(entries, contexts, deviceInfo, httpConfig, extensionProvider, syncEvents, callback);
    }
    public static UserFinder getRequestFactory(final DeviceCredentialsSyncer syncer) {
        return syncer.requestFactory;
    }

    /**
     * 同步发送修改设备认证信息的请求，并等待结果
     * */
    private void modifyDeviceCredentials(final String deviceId, final ConfigBuilderBase requestData, final RegistrationInput server, final EntrySource extensionProvider, final RegistrationOptions httpConfig) throws WrappedException2 {
        // Blocks the calling thread until the listener counts down the latch. The listener gets
        // the latch, the server, the URL and an exception holder; a non-null holder after the wait
        // is thrown as the result. An interrupt restores the thread's interrupt flag and records a
        // WrappedKey wrapping an IOException, so the caller sees a failure instead of a silent
        // return.
        String joseBody;
        try {
            joseBody = this.joseOperations.sign(requestData);
        } catch (CardException ex2) {
            final Object[] arguments2 = new Object[2];
            arguments2[0] = MessageDecoder.decode("", (short) (SaltSource.salt() ^ 0xffffbb87));
            arguments2[1] = ex2;
            LogWriter.warnWithThrowable(logTag, ex2, arguments2);
            throw new WrappedException2(ReasonDecoder.decode("", (short) (SeedProvider.seed() ^ 0x7bd0), (short) (SeedProvider.seed() ^ 0x6780)) + ex2, ex2);
        }
        // Addressed with the given deviceId: storedId for the forward change, newDeviceId for a
        // rollback.
        final URI url = this.resolveUri(server.baseUrl(), deviceId);
        final ContentType contentType = MediaTypes.JOSE;
        final FixedByteContent requestBody = HttpContentFactory.Fixed.create(joseBody, contentType);
        HttpRequest.Builder requestBuilder = new HttpRequest.Builder();
        requestBuilder.setUrl(url.toString());
        final String contentTypeText = String.valueOf(contentType);
        requestBuilder.addHeader(PrefixDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffb6dd)), contentTypeText);
        requestBuilder.setBody("", requestBody);
        final HttpRequest httpRequest = ValueListFactory.withHeaders(new HttpRequest(requestBuilder), httpConfig);
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        final AtomicReference<WrappedException2> uafExceptionContainer = new AtomicReference<WrappedException2>();
        extensionProvider.attach(httpRequest, new ModifyDeviceCallback(this, countDownLatch, server, httpConfig, extensionProvider, uafExceptionContainer, url));
        try {
            countDownLatch.await();
        } catch (InterruptedException ex) {
            final StringBuilder builder = new StringBuilder();
            final short seedInt = (short) (ConstantPool.hashSeed() ^ 0x16ca);
            final short n = (short) (ConstantPool.hashSeed() ^ 0x2f17);
            final int[] array = new int[60];
            final CharCursor cursor = new CharCursor("");
            int n2 = 0;
            while (cursor.hasNext()) {
                final int current = cursor.nextChar();
                final CodePointType type = CodePointType.of(current);
                array[n2] = DescribedApi.decodeChar(seedInt, n2, type.width(current), n, type);
                ++n2;
            }
            final Object[] arguments = new Object[1];
            final String message = builder.append(new String(array, 0, n2)).append(ex).toString();
            arguments[0] = message;
            LogWriter.logException(logTag, ex, arguments);
            Thread.currentThread().interrupt();
            uafExceptionContainer.set(new WrappedKey(message, RequestInfo.defaultProvider().setPolicy(server).setUri(url).setError(new IOException(message, ex)).build()));
        }
        // A null holder means the server accepted the change and the method returns normally.
        if (uafExceptionContainer.get() != null) {
            throw uafExceptionContainer.get();
        }
    }


    /**
     * Exposes the account lookup to task objects outside the class.
     */
    public static RegistrationHandler getAccountLookup(final DeviceCredentialsSyncer syncer) {
        return syncer.accountLookup;
    }


    /**
     * One credential per key id the user owns in each given context, labelled with that context's
     * AAID; LinkedHashSet keeps context and key order and merges equal credentials.
     */
    private Set<AuthToken3> buildTargets(final Set<ExecutionContext> uafRequests, final String username) {
        final Set<AuthToken3> targets = new LinkedHashSet<AuthToken3>();
        for (final ExecutionContext uafRequest : uafRequests) {
            for (final String keyId : getUserIdsFor(uafRequest, username)) {
                targets.add(AuthToken3.instance().withLabel(uafRequest.getSession().getAaid().toString()).withName(keyId).build());
            }
        }
        return targets;
    }

    /**
     * Returns a new, empty, mutable set on each call; the target is not read.
     */
    public static Set getAccountsForServer(final RegistrationInput target) {
        return getKeyIdsOrEmpty(target);
    }
    /**
     * Exposes the availability checker to task objects outside the class.
     */
    public static CredentialChecker getServiceAvailability(final DeviceCredentialsSyncer s) {
        return s.serviceAvailability;
    }
    /**
     * Exposes the server registry to task objects outside the class.
     */
    public static ServerUrlResolver getServerRegistry(final DeviceCredentialsSyncer s) {
        return s.serverRegistry;
    }
    /**
     * The first device id for a server starts a builder whose labels hold just that id. Later ids
     * are merged by building once to read the current dispatchTargetIds, copying them, adding the
     * new id and setting the copy. For {d1} plus d2 the labels become {d1,d2}; adding d1 again
     * leaves them unchanged.
     */
    private static void addDeviceId(final Map<RegistrationInput, ConfigBuilder20> requestsPerServer, final RegistrationInput target, final String deviceId) {
        ConfigBuilder20 deviceIdsRequestBuilder = requestsPerServer.get(target);
        if (deviceIdsRequestBuilder == null) {
            deviceIdsRequestBuilder = KeySetConfig.create().setLabels(Collections.singleton(deviceId));
        } else {
            final Set<String> deviceIds = deviceIdsRequestBuilder.setTitle(PairDecoder.decode("", (short) (NoiseSource.sample() ^ 0x3f29), (short) (NoiseSource.sample() ^ 0x4592))).build().dispatchTargetIds();
            final Set<String> deviceIds2 = new LinkedHashSet<String>(deviceIds);
            deviceIds2.add(deviceId);
            deviceIdsRequestBuilder = deviceIdsRequestBuilder.setLabels(deviceIds2);
        }
        requestsPerServer.put(target, deviceIdsRequestBuilder);
    }

    /**
     * The error code is appended as text, so a null code appears as null.
     */
    private static String formatError(final String errorCode) {
        return DetailDecoder.decode("", (short) (SaltSource.salt() ^ 0xfffffb79)) + errorCode;
    }

    /**
     * Returns a new, empty, mutable set on each call; the target is not read.
     */
    private static Set getKeyIds(final RegistrationInput target) {
        return new LinkedHashSet<>();
    }

    /**
     * Returns a new, empty set from getKeyIds; the target is not used.
     */
    public static Set getDeviceIds(final RegistrationInput target) {
        return getKeyIds(target);
    }

    /**
     * Returns a new, empty, mutable set on each call; the account is not read.
     */
    static Set getUserDeviceIds(final Content account) {
        return new LinkedHashSet<>();
    }

    /**
     * Public access to formatError.
     */
    public static String describeError(final String errorCode) {
        return formatError(errorCode);
    }

    public static String getTag() {
        return DeviceCredentialsSyncer.logTag;
    }

    /**
     * Uses serverRegistry.sameServer instead of equals, so base URLs that the registry treats as
     * one server match. LinkedHashSet keeps device-information order, so the first id taken by
     * updateDeviceInformation is stable.
     */
    private Collection<String> getDeviceIdsForServer(final RegistrationInput server, final TargetConfig deviceInfo) {
        final Collection<String> deviceIds = new LinkedHashSet<String>();
        for (final UserAccount item : deviceInfo.getItems()) {
            if (this.serverRegistry.sameServer(item.getProfile().server().baseUrl(), server.baseUrl())) {
                deviceIds.add(item.id());
            }
        }
        return deviceIds;
    }

    /**
     * Prefix plus the response text; a null body gives the text null.
     */
    private static String extractMessage(final String responseMsg) {
        return ReasonDecoder.decode("", (short) (NoiseSource.sample() ^ 0x1836), (short) (NoiseSource.sample() ^ 0x4bea)) + responseMsg;
    }

    /**
     * Lets task objects build a device URL with the stored id.
     */
    public static URI resolveUriFor(final DeviceCredentialsSyncer syncer, final URI serverUri) {
        return syncer.normalizeUri(serverUri);
    }

    /**
     * Lets task objects post a runnable to the main thread.
     */
    public static void runCallback(final DeviceCredentialsSyncer deviceCredentialsSyncer, final Runnable entry) {
        deviceCredentialsSyncer.postRunnable(entry);
    }
    /**
     * 将已修改成功的服务器恢复为原设备id
     * */
    private void rollbackModifications(final String newDeviceId, final String storedId, final Map<RegistrationInput, ConfigBuilderBase> successfulModifications, final EntrySource extensionProvider, final RegistrationOptions httpConfig) {
        // For each server that accepted the change, sends the old storedId back, addressed with
        // newDeviceId because that is the id the server now holds; host, device ids and
        // credentials are copied from the accepted request. A failed rollback is only logged and
        // the loop continues, so the caller rethrows the original error.
        for (final Map.Entry<RegistrationInput, ConfigBuilderBase> entry : successfulModifications.entrySet()) {
            final ConfigBuilderBase requestInServer = entry.getValue();
            final ConfigBuilderBase rollbackRequest = ConfigBuilderBase.create().setPath(storedId).setHost(requestInServer.getSigningDispatchTargetId()).setTags(requestInServer.getDispatchTargetIds()).setRules(requestInServer.getFidoUafCredentials()).build();
            try {
                this.modifyDeviceCredentials(newDeviceId, rollbackRequest, entry.getKey(), extensionProvider, httpConfig);
            } catch (WrappedException2 error) {
                final short n = (short) (SeedProvider.seed() ^ 0x3912);
                final int[] data = new int[25];
                final CharCursor cursor = new CharCursor("");
                int n2 = 0;
                while (cursor.hasNext()) {
                    final int current = cursor.nextChar();
                    final CodePointType type = CodePointType.of(current);
                    data[n2] = type.encode(CharDecoderF.mix(n, n, n, n2, type.width(current)));
                    ++n2;
                }
                LogWriter.warnWithThrowable(logTag, error, new String(data, 0, n2), rollbackRequest);
            }
        }
    }
    /**
     * Returns a new, empty, mutable set on each call; the target is not read.
     */
    private static Set getKeyIdsOrEmpty(final RegistrationInput target) {
        return new LinkedHashSet<>();
    }

    /**
     * Target entries add a device id and key entries add a key id to their server's builder.
     * Key-id entries are collected first and resolved afterwards against the local accounts and
     * device information. Other entry kinds are ignored.
     */
    public static Map<RegistrationInput, ConfigBuilder20> groupEntriesByServer(final Collection<RegistrationEntry> entries, final Set<ExecutionContext> contexts, final TargetConfig deviceInfo) {
        final Map<RegistrationInput, ConfigBuilder20> requestsPerServer = new LinkedHashMap<RegistrationInput, ConfigBuilder20>();
        final Set<String> keyIdsInServer = new HashSet<String>();
        for (final RegistrationEntry entry : entries) {
            if (entry instanceof RegistrationEntry.TargetEntry) {
                final RegistrationEntry.TargetEntry targetEntry = (RegistrationEntry.TargetEntry) entry;
                addDeviceId(requestsPerServer, targetEntry.server(), targetEntry.dispatchTargetId());
            } else if (entry instanceof RegistrationEntry.KeyEntry) {
                addKeyIdEntry(requestsPerServer, (RegistrationEntry.KeyEntry) entry);
            } else if (entry instanceof RegistrationEntry.KeyIdEntry) {
                keyIdsInServer.add(((RegistrationEntry.KeyIdEntry) entry).keyId());
            }
        }
        if (!keyIdsInServer.isEmpty()) {
            addKeyIdEntries(requestsPerServer, keyIdsInServer, contexts, deviceInfo);
        }
        return requestsPerServer;
    }

    /**
     * An account qualifies only when every one of its local key ids is in the list; then each
     * device-information item whose profile equals that account adds its id under the account's
     * server. Keys {k1,k2} with the list {k1} add nothing.
     */
    private static void addKeyIdEntries(final Map<RegistrationInput, ConfigBuilder20> requestsPerServer, final Set<String> keyIdsInServer, final Set<ExecutionContext> contexts, final TargetConfig deviceInfo) {
        for (final Map.Entry<Content, Set<String>> entry : getKeyIdsPerAccount(contexts).entrySet()) {
            final Content account = entry.getKey();
            if (keyIdsInServer.containsAll(entry.getValue())) {
                for (final UserAccount item : deviceInfo.getItems()) {
                    if (item.getProfile().equals(account)) {
                        addDeviceId(requestsPerServer, account.server(), item.id());
                    }
                }
            }
        }
    }

    /**
     * Token entries add a tag and name entries add a label to one builder per server; put stores
     * the builder returned, which may be a new one. Other entry kinds are ignored, and
     * LinkedHashMap keeps first-seen server order.
     */
    public static Map<RegistrationInput, RecordBuilder3> buildRequestsPerServer(final Collection<RegistrationEntry> entries) {
        final Map<RegistrationInput, RecordBuilder3> requestsPerServer = new LinkedHashMap<RegistrationInput, RecordBuilder3>();
        for (final RegistrationEntry entry : entries) {
            if (entry instanceof RegistrationEntry.TokenEntry) {
                final RegistrationEntry.TokenEntry tokenEntry = (RegistrationEntry.TokenEntry) entry;
                final RegistrationInput server = tokenEntry.server();
                requestsPerServer.put(server, updateOrCreateDeviceInformationRequestBuilder(requestsPerServer.get(server), tokenEntry));
                continue;
            }
            if (entry instanceof RegistrationEntry.NameEntry) {
                final RegistrationEntry.NameEntry nameEntry = (RegistrationEntry.NameEntry) entry;
                final RecordBuilder3 builder = addNameToBuilder(requestsPerServer.get(nameEntry.server()), nameEntry);
                requestsPerServer.put(nameEntry.server(), builder);
            }
        }
        return requestsPerServer;
    }

    /**
     * Keeps contexts whose channel reports the username as registered; the HashSet gives no order.
     */
    private Set<ExecutionContext> filterAccounts(final String username, final Set<ExecutionContext> contexts) {
        final Set<ExecutionContext> accounts = new HashSet<ExecutionContext>();
        for (final ExecutionContext context : contexts) {
            if (context.getChannel().isRegistered(username)) {
                accounts.add(context);
            }
        }
        return accounts;
    }
    /**
     * Public access to findRequest for the delete payload function.
     */
    public static RequestMetadata findEntryRequest(final Map.Entry requestsPerDeviceId, final String deviceId) {
        return findRequest(requestsPerDeviceId, deviceId);
    }

    public static DeviceInformationStore getDeviceInfoStore(final DeviceCredentialsSyncer s) {
        return s.deviceInfoStore;
    }

    /**
     * Each call stamps a fresh random UUID owner and the current time, so two payloads for the
     * same device differ.
     */
    private static RequestMetadata findRequestByName(final RecordBuilder3 builder, final String detail) {
        return builder.withOwner(UUID.randomUUID().toString()).withTimestamp(System.currentTimeMillis()).withDetail(detail).build();
    }

    /**
     * 按会话id过滤上下文，id为null时保留全部
     * */
    private Set<ExecutionContext> filterAccountsByUser(final Set<ExecutionContext> contexts, final String sessionId) {
        // Comparison is exact and case-sensitive against each context's AAID string.
        final Set<ExecutionContext> userRequests = new HashSet<ExecutionContext>();
        for (final ExecutionContext request : contexts) {
            final String requestSessionId = request.getSession().getAaid().toString();
            if (sessionId != null && !requestSessionId.equals(sessionId)) {
                continue;
            }
            userRequests.add(request);
        }
        return userRequests;
    }

    public static Set getKeyIdsFor(final Content account) {
        return getUserDeviceIds(account);
    }

    /**
     * Reads the stored id on every call. A CardException is logged and handed to
     * ErrorReporter.raise with its text; if raise returns, the method returns null.
     */
    private URI normalizeUri(final URI serverUrl) {
        try {
            return this.resolveUri(serverUrl, this.deviceInfoStore.getStoredId());
        } catch (CardException ex) {
            final short n = (short) (SaltSource.salt() ^ 0xfffff9df);
            final int[] data = new int[63];
            final CharCursor cursor = new CharCursor("");
            int n2 = 0;
            while (cursor.hasNext()) {
                final int current = cursor.nextChar();
                final CodePointType type = CodePointType.of(current);
                data[n2] = type.encode(CharDecoderF.mix(n, n, n, n2, type.width(current)));
                ++n2;
            }
            final Object[] arguments = new Object[2];
            final String reason = (String) (arguments[0] = new String(data, 0, n2));
            arguments[1] = ex;
            LogWriter.warnWithThrowable(logTag, ex, arguments);
            ErrorReporter.raise(reason, ex);
            return null;
        }
    }

    /**
     * Mirrors addDeviceId for key ids. The first key id for a server starts a builder with tags
     * holding just that id; later ones are merged by building once to read keyIds, copying, adding
     * and setting the copy, so duplicates collapse.
     */
    private static void addKeyIdEntry(final Map<RegistrationInput, ConfigBuilder20> requestsPerServer, final RegistrationEntry.KeyEntry entry) {
        final RegistrationInput server = entry.server();
        ConfigBuilder20 keyIdsRequestBuilder = requestsPerServer.get(server);
        if (keyIdsRequestBuilder == null) {
            keyIdsRequestBuilder = KeySetConfig.create().setTags(Collections.singleton(entry.keyId()));
        } else {
            final short n = (short) (SaltSource.salt() ^ 0xffffe4ee);
            final int[] data = new int[5];
            final CharCursor cursor = new CharCursor("");
            int n2 = 0;
            while (cursor.hasNext()) {
                final int current = cursor.nextChar();
                final CodePointType type = CodePointType.of(current);
                final int width = type.width(current);
                final short[] shifts = ShiftTable.VALUES;
                data[n2] = type.encode((shifts[n2 % shifts.length] ^ n + n + n2) + width);
                ++n2;
            }
            final Set<String> keyIds = keyIdsRequestBuilder.setTitle(new String(data, 0, n2)).build().keyIds();
            final Set<String> keyIds2 = new LinkedHashSet<String>(keyIds);
            keyIds2.add(entry.keyId());
            keyIdsRequestBuilder = keyIdsRequestBuilder.setTags(keyIds2);
        }
        requestsPerServer.put(server, keyIdsRequestBuilder);
    }

    /**
     * Sets the device id as title and stamps a fresh UUID name and the current time on the entry's
     * builder before building.
     */
    private static RequestMetadata findRequest(final Map.Entry requestsPerDeviceId, final String deviceId) {
        return ((ConfigBuilder20) requestsPerDeviceId.getValue()).setTitle(deviceId).setName(UUID.randomUUID().toString()).setTimestamp(System.currentTimeMillis()).build();
    }

    /**
     * The first name for a server starts a NamedTarget builder; a later one sets the label on the
     * existing builder.
     */
    private static RecordBuilder3 addNameToBuilder(final RecordBuilder3 builder, final RegistrationEntry.NameEntry entry) {
        final String targetName = entry.nameInMobileDevice();
        if (builder == null) {
            return NamedTarget.newBuilder().withLabel(targetName);
        }
        return builder.withLabel(targetName);
    }

    /**
     * The message text is a fixed prefix, then the given message, then a fixed suffix appended by
     * KeyErrors.appendAndBuild.
     */
    private static IllegalStateException buildIllegalState(final String message) {
        final StringBuilder builder = new StringBuilder();
        final short n = (short) (SeedProvider.seed() ^ 0x450b);
        final short n2 = (short) (SeedProvider.seed() ^ 0x2833);
        final int[] data = new int[33];
        final CharCursor cursor = new CharCursor("");
        int n3 = 0;
        while (cursor.hasNext()) {
            final int current = cursor.nextChar();
            final CodePointType type = CodePointType.of(current);
            data[n3] = type.encode(type.width(current) - (n3 * n2 ^ n));
            ++n3;
        }
        final StringBuilder builder2 = builder.append(new String(data, 0, n3)).append(message);
        final short n4 = (short) (RandomGenerator.seedInt() ^ 0x5b79);
        final int[] data2 = new int[38];
        final CharCursor cursor2 = new CharCursor("");
        int n5 = 0;
        while (cursor2.hasNext()) {
            final int current = cursor2.nextChar();
            final CodePointType type = CodePointType.of(current);
            final int width = type.width(current);
            final short[] shifts = ShiftTable.VALUES;
            data2[n5] = type.encode(width - (shifts[n5 % shifts.length] ^ n4 + n5));
            ++n5;
        }
        final String text = KeyErrors.appendAndBuild(data2, 0, n5, builder2);
        return new IllegalStateException(text);
    }

    /**
     * 按操作码调用实例操作，供外部按编号调用
     * */
    public Object dispatch(final int opcode, final Object... args) {
        try {
            switch (opcode % (EntropySource.nextInt2() ^ 0x512bda34)) {
                case 45:
                    this.fixDeviceId((String) args[0], (TargetConfig) args[1], (Set) args[2], (EntrySource) args[3], (RegistrationOptions) args[4]);
                    return null;
                case 46:
                    return this.filterAccountsByUser((Set) args[0], (String) args[1]);
                case 47:
                    return this.normalizeUri((URI) args[0]);
                case 48:
                    return this.resolveUri((URI) args[0], (String) args[1]);
                case 49:
                    return this.getDeviceIdsForServer((RegistrationInput) args[0], (TargetConfig) args[1]);
                case 52:
                    return this.getUserIdsFor((ExecutionContext) args[0], (String) args[1]);
                case 57:
                    this.postRunnable((Runnable) args[0]);
                    return null;
                case 68:
                    this.doSyncCallback2((Collection) args[0], (Set) args[1], (TargetConfig) args[2], (RegistrationOptions) args[3], (EntrySource) args[4], (Set) args[5], (Runnable) args[6]);
                    return null;
                case 69:
                    this.doSyncCallback3((Collection) args[0], (Set) args[1], (Set) args[2], (Runnable) args[3]);
                    return null;
                case 83:
                    return this.filterAccounts((String) args[0], (Set) args[1]);
                case 86:
                    this.rollbackModifications((String) args[0], (String) args[1], (Map) args[2], (EntrySource) args[3], (RegistrationOptions) args[4]);
                    return null;
                case 88:
                    this.modifyDeviceCredentials((String) args[0], (ConfigBuilderBase) args[1], (RegistrationInput) args[2], (EntrySource) args[3], (RegistrationOptions) args[4]);
                    return null;
                case 89:
                    return this.buildTargets((Set) args[0], (String) args[1]);
                case 697:
                    this.fixDeviceIdIfNeeded((RegistrationOptions) args[0], (EntrySource) args[1]);
                    return null;
                default:
                    return null;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // 不经检查地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so throw rethrows the original exception object
        // as is. The method never returns normally; the RuntimeException return type only lets
        // callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
