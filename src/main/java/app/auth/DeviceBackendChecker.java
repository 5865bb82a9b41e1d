/*
 * Compares the locally stored device id with each backend server and reports mismatches and
 * errors. check hands the work to the executor. doCheck first validates the key store and reads
 * the stored id. It then returns an empty result when there are no accounts or the stored id
 * already matches. Otherwise it groups accounts by server and starts one request chain per server.
 * A chain moves on to the server's next account after a timeout or retry error. A shared counter
 * makes sure the merged mismatches and errors reach the caller once, on the main thread, after
 * every server has answered.
 */
package app.auth;

import java.net.URI;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import unnamed.CheckResult;
import unnamed.CodeMixer;
import unnamed.CodeShifter;
import unnamed.ErrorApi;
import unnamed.HttpRequest;
import unnamed.RegistrationInput;
import unnamed.RegistrationOptions;
import unnamed.ServerConfig;

public class DeviceBackendChecker implements Checker {
    /**
     * Set once by the static initializer and used as the tag for every log call in this class.
     */
    private static String logTag;

    private final ServerConfig config;
    private final TaskExecutor executor;
    private final Dispatcher dispatcher;
    private final CryptographyValidator preparer;
    private final JoseOperations serverClient;
    private final DeviceInformationStore deviceInfo;
    private final CredentialChecker requestFactory;
    private final AuthenticatorMismatchDetector resultMapper;
    private final ResultSource sessionFactory;

    static {
        logTag = "";
        // decode the obfuscated tag string
        short seed = (short) (SeedGenerator.getIntValue() ^ 0x28b5);
        short step = (short) (SeedGenerator.getIntValue() ^ 0x5c38);
        // Holds at most 36 decoded code points; only the first count entries become the tag.
        int[] codePoints = new int[36];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.width(codePoint);
            short[] keys = DecodeTable.KEYS;
            // Each output code point depends on its position: the key entry is chosen by count
            // modulo the table length, mixed with count times step plus seed.
            codePoints[count] = codec.encode(value - (keys[count % keys.length] ^ count * step + seed));
            count++;
        }
        logTag = new String(codePoints, 0, count);
    }

    public DeviceBackendChecker(ServerConfig config, TaskExecutor executor,
                                Dispatcher dispatcher, CryptographyValidator preparer,
                                JoseOperations serverClient, DeviceInformationStore deviceInfo,
                                CredentialChecker requestFactory, AuthenticatorMismatchDetector resultMapper,
                                ResultSource sessionFactory) {
        this.config = config;
        this.executor = executor;
        this.dispatcher = dispatcher;
        this.preparer = preparer;
        this.serverClient = serverClient;
        this.deviceInfo = deviceInfo;
        this.requestFactory = requestFactory;
        this.resultMapper = resultMapper;
        this.sessionFactory = sessionFactory;
    }

    /**
     * Returns at once; doCheck runs on the executor and the result arrives later through the
     * consumer.
     */
    @Override
    public void check(RegistrationOptions options, Consumer<CheckResult> resultConsumer) {
        executor.execute(() -> doCheck(options, resultConsumer));
    }

    private void doCheck(RegistrationOptions options, Consumer<CheckResult> resultConsumer) {
        final String localId;
        try {
            // The key store check comes before reading the id, so a key store failure ends the
            // check before any network work.
            preparer.checkKeyStore();
            localId = deviceInfo.getStoredId();
        } catch (WrappedException3 e) {
            // This failure's message is used unchanged; the result is posted to the main thread
            // and the check stops.
            invokeResultConsumerInEventThread(resultConsumer, FailureResult.create(e.getMessage(), e));
            return;
        } catch (SyncException e) {
            // SyncException is reported with a decoded prefix joined to the exception's text.
            ErrorApi error = AuthError.create(FieldNameDecoderC.decodeText("", (short) (EntropySource.nextInt2() ^ 0xffffd264)) + e, e);
            invokeResultConsumerInEventThread(resultConsumer, error);
            return;
        }

        // A null here means no device information, and the check below treats it like an empty
        // account list.
        TargetConfig accountsWithId = (TargetConfig) OptionalDefaults.orDefault(deviceInfo.deviceInformation(), null);

        // With no accounts there is nothing to compare, so an empty ValidationResult is delivered
        // on the main thread and no request is sent.
        if (accountsWithId == null || accountsWithId.getItems().isEmpty()) {
            String tag = logTag;
            Object[] args = new Object[0];
            short shift = (short) (SeedGenerator.getIntValue() ^ 0x2b51);
            int[] codePoints = new int[52];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[count] = codec.encode(CodeMixer.mix(shift, shift, shift, count, codec.width(codePoint)));
                count++;
            }
            String line = new String(codePoints, 0, count);
            AppLogger.debug(tag, line, args);
            dispatcher.runOnMainThread(() -> lambdaDoCheck0(resultConsumer));
            return;
        }

        // When deviceInfo.matchesStoredId accepts localId, no server query is needed and an empty
        // result is delivered.
        if (deviceInfo.matchesStoredId(localId)) {
            String tag = logTag;
            Object[] args = new Object[0];
            String line = StringDecryptorF.decodeString("", (short) (EntropySource.nextInt2() ^ 0xffff9454));
            AppLogger.debug(tag, line, args);
            dispatcher.runOnMainThread(() -> lambdaDoCheck1(resultConsumer));
            return;
        }

        // One session from sessionFactory.fromDefault is shared by every request of this check,
        // retries included.
        EntrySource session = sessionFactory.fromDefault();
        sendRequestToAllBackends(localId, accountsWithId, options, resultConsumer, session);
    }

    /**
     * Send a promise request to all the backends with localId, and only notify resultConsumer when all
     * request resolves.
     *
     * @param localId        the local id to send to server
     * @param options        options for http session
     * @param resultConsumer the consumer to consume the server device comparison result
     * @param session        the session to send request
     */
    private void sendRequestToAllBackends(String localId, TargetConfig accountsWithId,
                                          RegistrationOptions options, Consumer<CheckResult> resultConsumer,
                                          EntrySource session) {
        // LinkedHashMap keeps servers in the order their first account appears. For example,
        // accounts A and B on server S1 and C on S2 give two entries, so two request chains and a
        // counter of two.
        Map<RegistrationInput, Set<UserAccount>> groupByServer = new LinkedHashMap<>();
        for (UserAccount accountWithId : accountsWithId.getItems()) {
            RegistrationInput item = accountWithId.getProfile().server();
            Set<UserAccount> items = (Set<UserAccount>) MapUtil3.computeIfAbsent(groupByServer, item, key -> newServerSet((RegistrationInput) key));
            items.add(accountWithId);
        }

        // Synchronized because callbacks from different servers may add to these sets at the same
        // time; both sets go into the final result.
        Set mismatches = Collections.synchronizedSet(new HashSet<>());
        Set errors = Collections.synchronizedSet(new HashSet<>());
        // Starts at the number of servers. It is never zero here, because doCheck returns before
        // this point when there are no accounts.
        AtomicInteger counter = new AtomicInteger(groupByServer.size());

        for (Map.Entry<RegistrationInput, Set<UserAccount>> entry : groupByServer.entrySet()) {
            var iterator = entry.getValue().iterator();
            // Each server gets its own iterator, so a retry only moves on to another account of
            // the same server.
            getMismatchesInServer(localId, iterator, options, session,
                    result -> lambdaSend1(mismatches, errors, counter, resultConsumer, result));
        }
    }

    /**
     * Send a request to get all the mismatches in the server, if encounters recoverable failures,
     * switch to next possibility to retry on.
     *
     * @param localId        local id for the Device to query on
     * @param iterator       iterator for accounts to pick
     * @param options        {@link RegistrationOptions}
     * @param session        the session for sending request in
     * @param resultConsumer result consumer
     */
    private void getMismatchesInServer(String localId, Iterator<UserAccount> iterator, RegistrationOptions options,
                                       EntrySource session, Consumer<CheckResult> resultConsumer) {
        // Needs an element. The first call takes one from the server's set, and a retry happens
        // only after lambdaMismatches0 has checked hasNext.
        UserAccount accountWithId = iterator.next();
        getMismatchesInServer(localId, accountWithId, options, session,
                result -> lambdaMismatches0(resultConsumer, iterator, localId, options, session, result));
    }

    /**
     * Send a request to get all the mismatches in the server for the given account.
     *
     * @param localId        local id for the Device to query on
     * @param accountWithId  the account
     * @param options        {@link RegistrationOptions}
     * @param resultConsumer result consumer
     */
    private void getMismatchesInServer(String localId, UserAccount accountWithId, RegistrationOptions options,
                                       final EntrySource session, Consumer<CheckResult> resultConsumer) {
        String accountId = accountWithId.id();
        // The token carries only the account id; signing it through serverClient gives the value
        // of the auth header.
        var authToken = AccountToken.builder()
                .accountId(accountId)
                .build();
        final String authTokenJws;
        try {
            authTokenJws = serverClient.sign(authToken);
        } catch (SyncException e) {
            var prefix_str = ReflectionHelper.decodeString("",
                (short) (SeedMixer.hashSeed() ^ 0x4b7a),
                    (short) (SeedMixer.hashSeed() ^ 0x6556)
            );
            String message = prefix_str + e;
            AppLogger.warnWithThrowable(logTag, e, message);
            ConsumerInvoker27.accept(resultConsumer, toResult(AuthError.create(message, e)));
            return;
        }
        RegistrationInput fromServer = accountWithId.getProfile().server();
        // The endpoint is built from the server's base URL, the configured device path and
        // localId, as dispatch's URI case shows.
        URI uri = resolveUri(fromServer, localId);
        HttpRequest.Builder requestBuilder = new HttpRequest.Builder();
        requestBuilder.url(uri.toString());
        var authTokenHeaderName = NameDecoder4.decodeString("",
            (short) (KeyStream.getIntValue() ^ 0xffffee2d),
            (short) (KeyStream.getIntValue() ^ 0xfffff7a4)
        );
        requestBuilder.header(authTokenHeaderName, authTokenJws);
        String secretValue = String.valueOf(AppConstants.tertiaryPattern);
        // decode the name of the second header
        short shift = (short) (SeedProvider.current() ^ 0x13a6);
        short offset = (short) (SeedProvider.current() ^ 0x7e44);
        // The second header name is decoded into at most 6 code points.
        int[] codePoints = new int[6];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[count] = CodeShifter.shift(shift, count, codec.width(codePoint), offset, codec);
            count++;
        }
        requestBuilder.header(new String(codePoints, 0, count), secretValue);
        requestBuilder.build();

        // The request is built from the builder, and ValueListFactory.withHeaders then adds what
        // options supply.
        HttpRequest fetchTask = ValueListFactory.withHeaders(new HttpRequest(requestBuilder), options);
        HttpResultListener httpListener = createResponseDelegate(uri, fromServer, options, session, resultConsumer);
        // The request is handed to the session with DeviceCredentialsCallback as listener; the
        // response reaches resultConsumer through that callback.
        session.detach(fetchTask, httpListener);
    }

    private HttpResultListener createResponseDelegate(URI uri, RegistrationInput fromServer,
                                                      RegistrationOptions options, EntrySource session, Consumer<CheckResult> resultConsumer) {
        return new DeviceCredentialsCallback(this, fromServer, resultConsumer, uri, options, session);
    }

    /**
     * Cast of dispatch's result; dispatch returns null when the computed remainder matches none of
     * its cases.
     */
    private CheckResult toResult(ErrorApi error) {
        return (CheckResult) dispatch(60833, error);
    }

    /**
     * Resolve the device endpoint for given fromServer and localId.
     *
     * @param fromServer the fromServer for querying
     * @param localId    the local id received by local
     * @return the device endpoint
     */
    private URI resolveUri(RegistrationInput fromServer, String localId) {
        return (URI) dispatch(86898, fromServer, localId);
    }

    private static Set newSetFor(RegistrationInput singleHost) {
        return (Set) dispatchStatic(98492, singleHost);
    }

    /**
     * Static accessors expose private fields, the log tag and toResult outside an instance, each
     * through dispatchStatic with a fixed key.
     */
    public static Set newServerSet(RegistrationInput server) {
        return (Set) dispatchStatic(173766, server);
    }

    public static JoseOperations getServerClient(DeviceBackendChecker checker) {
        return (JoseOperations) dispatchStatic(153498, checker);
    }

    public static String getLogTag() {
        return (String) dispatchStatic(266445);
    }

    public static AuthenticatorMismatchDetector getResultMapper(DeviceBackendChecker checker) {
        return (AuthenticatorMismatchDetector) dispatchStatic(257755, checker);
    }

    public static CheckResult resultFor(DeviceBackendChecker checker, ErrorApi error) {
        return (CheckResult) dispatchStatic(40556, checker, error);
    }

    public static CredentialChecker getRequestFactory(DeviceBackendChecker checker) {
        return (CredentialChecker) dispatchStatic(214313, checker);
    }

    /**
     * Errors reach callers on the main thread, as success results do.
     */
    private void invokeResultConsumerInEventThread(Consumer<CheckResult> resultConsumer, ErrorApi error) {
        this.dispatcher.runOnMainThread(() -> lambdaInvokeResult0(resultConsumer, error));
    }

    public Object dispatchEntry(int key, Object... args) {
        return dispatch(key, args);
    }

    /**
     * Picks a branch by key modulo a value from EntropySource.nextInt2() XORed with a constant.
     * The branches return a new set, one of the checker's fields, a converted error result or the
     * log tag. Any other remainder returns null.
     */
    public static Object dispatchStatic(int key, Object... args) {
        Object result = null;
        switch (key % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 6:
                result = newSetFor((RegistrationInput) args[0]);
                break;

            case 9:
                result = ((DeviceBackendChecker) args[0]).requestFactory;
                break;

            case 10:
                result = ((DeviceBackendChecker) args[0]).serverClient;
                break;

            case 11:
                result = ((DeviceBackendChecker) args[0]).resultMapper;
                break;

            case 12:
                result = ((DeviceBackendChecker) args[0]).toResult((ErrorApi) args[1]);
                break;

            case 13:
                result = logTag;
                break;

            case 28:
                result = new HashSet<>();
                break;

        }
        return result;
    }

    /**
     * Uses the same selection scheme as dispatchStatic. One branch puts a single error into the
     * first set of a ValidationResult. The other appends the device path, then the secondary path,
     * then localId to the server's base URL.
     */
    private Object dispatch(int key, Object... args) {
        Object result = null;
        switch (key % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 17:
                result = ValidationResult.instance().setFirst(Collections.singleton((ErrorApi) args[0])).build();
                break;

            case 18:
                RegistrationInput fromServer = (RegistrationInput) args[0];
                String localId = (String) args[1];
                result = ApiEndpointConfig.appendPath(ApiEndpointConfig.appendSecondaryPath(ApiEndpointConfig.appendPath(fromServer.baseUrl(), this.config.deviceResourcePath())), localId);
                break;

        }
        return result;
    }

    /**
     * Empty ValidationResult, meaning no mismatches and no errors; used when no server query is
     * needed.
     */
    private static void lambdaDoCheck0(Consumer receiver) {
        ConsumerForwarder.accept(receiver, ValidationResult.instance().build());
    }

    private static void lambdaDoCheck1(Consumer receiver) {
        ConsumerHelper10.accept(receiver, ValidationResult.instance().build());
    }

    private void lambdaInvokeResult0(Consumer receiver, ErrorApi error) {
        ConsumerInvoke.accept(receiver, toResult(error));
    }

    /**
     * The first set holds the errors and the second holds the mismatches, matching the
     * single-error result built in dispatch.
     */
    private static void lambdaSend2(Consumer receiver, Set set1, Set set2) {
        Consumers4.acceptValue(receiver, ValidationResult.instance().setSecond(set1).setFirst(set2).build());
    }

    /**
     * A result with no errors ends the chain. Otherwise only the first error from the set's
     * iterator is inspected. A Timeout or Retry error with another account left repeats the query
     * with that account. Any other case passes the failed result on. For example, if A times out
     * and then B returns Retry, B's result is delivered.
     */
    private void lambdaMismatches0(Consumer resultConsumer, Iterator iterator, String localId, RegistrationOptions options, EntrySource session, CheckResult checkResult) {
        if (checkResult.errors().isEmpty()) {
            ConsumerAccept3.accept(resultConsumer, checkResult);
            return;
        }
        ErrorApi unwrapped = checkResult.errors().iterator().next();
        // check if we recoverable, all possibilities has been exhausted or is not recoverable Code
        boolean recoverable = unwrapped instanceof ErrorApi.Timeout || unwrapped instanceof ErrorApi.Retry;
        if (iterator.hasNext() && recoverable) {
            // has next, retry with the next possibility
            getMismatchesInServer(localId, iterator, options, session, resultConsumer);
            return;
        }
        ConsumerAccept2.accept(resultConsumer, checkResult);
    }

    /**
     * Merges each server's result into the shared sets. Only the call that brings the counter to
     * zero posts the combined result, so the caller hears exactly once.
     */
    private void lambdaSend1(Set mismatches, Set errors, AtomicInteger counter, Consumer resultConsumer, CheckResult checkResult) {
        mismatches.addAll(checkResult.mismatches());

        errors.addAll(checkResult.errors());

        if (counter.decrementAndGet() == 0) {
            this.dispatcher.runOnMainThread(() -> lambdaSend2(resultConsumer, mismatches, errors));
        }
    }
}
