/*
 * Gathers out-of-band operations for the accounts stored on the device and reports them through a
 * callback. getOutOfBandOperations moves the work to the executor. doGetOutOfBandOperations checks
 * the key store and the stored id, then either answers early or groups the accounts by server and
 * starts one request chain per server. Each chain signs an account id, builds an HTTP request and
 * hands it to the EntrySource; on a retryable error it moves to the next account of the same
 * server. Per-server results are merged into shared synchronized sets, and the merged batch is
 * posted to the main thread once the last server answers.
 */
package app.auth;

import java.net.URI;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import unnamed.CharDecoder;
import unnamed.CodePointMixer;
import unnamed.HttpRequest;
import unnamed.OperationError;
import unnamed.OperationsBatch;
import unnamed.RegistrationInput;
import unnamed.RegistrationOptions;
import unnamed.ServerConfig;

/**
 * Fetches out-of-band operations from the backends of the known user accounts.
 */
public class OobOperationsFetcher implements OutOfBandSource {
  /**
   * First argument to every AppLogger call here; assigned by the static initializer when the class
   * loads.
   */
  private static String logFormat;
  /**
   * Supplies deviceResourcePath, which is placed between each server's base URL and the stored id.
   */
  private final ServerConfig deviceInfo;
  private final TaskExecutor executor;
  private final Dispatcher dispatcher;
  private final CryptographyValidator sessionManager;
  private final JoseOperations requestClient;
  private final DeviceInformationStore deviceStore;
  private final CredentialChecker backendPool;
  /**
   * fromDefault is called once per fetch, and the resulting EntrySource is shared by all servers
   * of that fetch.
   */
  private final ResultSource requestConfig;

  public OobOperationsFetcher(
      ServerConfig deviceInfo,
      TaskExecutor executor,
      Dispatcher dispatcher,
      CryptographyValidator sessionManager,
      JoseOperations requestClient,
      DeviceInformationStore deviceStore,
      CredentialChecker backendPool,
      ResultSource requestConfig) {

    this.deviceInfo = deviceInfo;
    this.executor = executor;
    this.dispatcher = dispatcher;
    this.sessionManager = sessionManager;
    this.requestClient = requestClient;
    this.deviceStore = deviceStore;
    this.backendPool = backendPool;
    this.requestConfig = requestConfig;
  }

  @Override
  public void getOutOfBandOperations(RegistrationOptions options, Consumer<OperationsBatch> operationsBatchCallback) {
    // Returns at once; key store, storage and network work runs on the executor, and results
    // arrive later through the callback.
    executor.execute(() -> doGetOutOfBandOperations(options, operationsBatchCallback));
  }

  /**
   * @param options registration options.
   * @param operationsBatchCallback receives the operations found.
   */
  private void doGetOutOfBandOperations(RegistrationOptions options, Consumer<OperationsBatch> operationsBatchCallback) {
    String storedId;
    try {
      // The key store check comes before the stored id is read, so a failing key store ends the
      // fetch with a single-error batch before any storage or network access.
      sessionManager.checkKeyStore();
      storedId = deviceStore.getStoredId();
    } catch (final WrappedException3 ce) {
      invokeResultConsumerWithErrorInEventThread(operationsBatchCallback, ThrowableInfo.create(ce.getMessage(), ce));
      return;
    } catch (final CardException e) {
      // A CardException gets a prefixed message, while WrappedException3 keeps its own; both are
      // posted to the main thread and no request is sent.
      invokeResultConsumerWithErrorInEventThread(
          operationsBatchCallback, FailureResult8.create(ErrorMessageDecoder.decode("",
              (short) (MaskKey.value() ^ 0x2a13), (short) (MaskKey.value() ^ 0x1704)) + e, e)
      );
      return;
    }

    // A null record and a record with an empty item list both end with an empty batch.
    TargetConfig knownDeviceInfo = (TargetConfig) OptionalFallback.orDefault(deviceStore.deviceInformation(), null);
    if (knownDeviceInfo == null || knownDeviceInfo.getItems().isEmpty()) {
      // No known account. Nothing to do.
      AppLogger.debug(logFormat, DebugMessageDecoder.decode("",
          (short) (PadKey.value() ^ 0x501b), (short) (PadKey.value() ^ 0x305c)), new Object[0]);
      dispatcher.runOnMainThread(() -> doGetOutOfBandOperationsSuccess(operationsBatchCallback));
      return;
    }

    // When deviceStore reports a match for the stored id, no backend is contacted and the same
    // empty batch as the no-account path is delivered.
    if (deviceStore.matchesStoredId(storedId)) {
      AppLogger.debug(logFormat, LogMessageDecoder.decode("",
          (short) (SaltKey.value() ^ 0x2ed2), (short) (SaltKey.value() ^ 0x39eb)), new Object[0]);
      dispatcher.runOnMainThread(() -> doGetOutOfBandOperationsFallback(operationsBatchCallback));
      return;
    }

    sendRequestToAllBackends(storedId, knownDeviceInfo, options, operationsBatchCallback, requestConfig
        .fromDefault());
  }

  /**
   * @param storedId stored identifier.
   * @param accountsIterator accounts iterator.
   * @param options registration options.
   * @param entrySource entry source.
   * @param operationsBatchCallback receives the operations found.
   */
  private void getOobOperationsInServer(String storedId, Iterator<UserAccount> accountsIterator,
      RegistrationOptions options, EntrySource entrySource, Consumer<OperationsBatch> operationsBatchCallback) {
    // Requires at least one account left in the iterator; the grouping step only creates non-empty
    // sets, and the retry path checks hasNext first.
    UserAccount userAccount = accountsIterator.next();
    RegistrationInput serverInfo = userAccount.getProfile().server();
    // The URI is the server base URL, then the device resource path, then whatever
    // appendDefaultPath adds, then the stored id. The result continuation holds the iterator, so
    // it can retry with the next account.
    getOobOperationsInServer(
        ApiEndpointConfig.appendPath(
            ApiEndpointConfig.appendDefaultPath(
                ApiEndpointConfig.appendPath(serverInfo.baseUrl(), deviceInfo.deviceResourcePath()))
            , storedId),
        serverInfo, options, entrySource, userAccount.id(), serverResult -> lambdaGetOobOperationsInServer0(
        operationsBatchCallback, accountsIterator, storedId, options, entrySource, serverResult));
  }

  /**
   * @param connectionUri request URI.
   * @param serverInfo server info.
   * @param options registration options.
   * @param entrySource entry source.
   * @param userId user id.
   * @param operationsBatchCallback receives the operations found.
   */
  private void getOobOperationsInServer(URI connectionUri, RegistrationInput serverInfo, RegistrationOptions options,
      EntrySource entrySource, String userId, Consumer<OperationsBatch> operationsBatchCallback) {
    // The account id is wrapped in a token and signed; the signature becomes the value of the
    // first request header.
    AuthToken4 obfuscatedUserId = AuthToken4.builder().withName(userId).build();

    final String authHeader;
    try {
      authHeader = requestClient.sign(obfuscatedUserId);
    } catch (final CardException e) {
      short key = (short) (MaskKey.value() ^ 0x7fba);
      short key1 = (short) (MaskKey.value() ^ 0x7ed4);
      int[] codePoints = new int[74];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharCodec codec = CharCodec.of(codePoint);
        codePoints[index] = CodePointMixer.mix(key, index, codec.width(codePoint), key1, codec);
        index++;
      }
      String errorMessage = new String(codePoints, 0, index) + e;
      AppLogger.warnWithThrowable(logFormat, e, errorMessage);
      operationsBatchCallback.accept(errorToResult(FailureResult8.create(errorMessage, e)));
      return;
    }

    HttpRequest.Builder requestBuilder = new HttpRequest.Builder();
    requestBuilder.url(connectionUri.toString());

    // header names are decoded at runtime
    short authHeaderKey = (short) (ShiftKey.value() ^ 0x3ca0);
    int[] authHeaderName = new int[16];
    CodePointReader authHeaderReader = new CodePointReader("");
    int authHeaderLength = 0;
    while (authHeaderReader.hasNext()) {
      int codePoint = authHeaderReader.next();
      CharCodec codec = CharCodec.of(codePoint);
      authHeaderName[authHeaderLength] = codec.encode(codec.width(codePoint) - (authHeaderKey ^ authHeaderLength));
      authHeaderLength++;
    }
    requestBuilder.header(new String(authHeaderName, 0, authHeaderLength), authHeader);
    // The second header carries the string form of AppConstants.tertiaryPattern.
    String extraHeaderValue = String.valueOf(AppConstants.tertiaryPattern);
    short extraHeaderKey = (short) (SaltKey.value() ^ 0x3c);
    int[] extraHeaderName = new int[6];
    CodePointReader extraHeaderReader = new CodePointReader("");
    int extraHeaderLength = 0;
    while (extraHeaderReader.hasNext()) {
      int codePoint = extraHeaderReader.next();
      CharCodec codec = CharCodec.of(codePoint);
      extraHeaderName[extraHeaderLength] = CharDecoder.decodeAt(extraHeaderKey, extraHeaderKey, extraHeaderLength,
          codec.width(codePoint), codec);
      extraHeaderLength++;
    }
    requestBuilder.header(new String(extraHeaderName, 0, extraHeaderLength), extraHeaderValue);

    // Validated before the HttpRequest is built, since the request is constructed from the
    // builder's state.
    requestBuilder.validate();
    HttpRequest request = new HttpRequest(requestBuilder);

    // The EntrySource receives the request combined with the options, along with a listener that
    // keeps this server's context for reporting back.
    entrySource.detach(
        ValueListFactory.withHeaders(request, options),
        createResponseDelegate(connectionUri, serverInfo, options, entrySource, operationsBatchCallback));
  }

  /**
   * @param connectionUri request URI.
   * @param serverInfo server info.
   * @param options registration options.
   * @param entrySource entry source.
   * @param operationsBatchCallback receives the operations found.
   */
  private HttpResultListener createResponseDelegate(URI connectionUri, RegistrationInput serverInfo,
      RegistrationOptions options, EntrySource entrySource, Consumer<OperationsBatch> operationsBatchCallback) {
    // The listener holds the callback, URI, options, entry source and server info needed to
    // produce this server's OperationsBatch.
    return new HttpFailureCallback(this, operationsBatchCallback, connectionUri, options, entrySource, serverInfo);
  }

  private void invokeResultConsumerWithErrorInEventThread(Consumer<OperationsBatch> operationsBatchCallback, OperationError error) {
    // Error batches from the early checks are posted to the main thread, where the merged batch is
    // also delivered.
    dispatcher.runOnMainThread(() -> operationsBatchCallback.accept(errorToResult(error)));
  }

  /**
   * Builds the same batch as doGetOutOfBandOperationsFallback: a batch with nothing set.
   */
  private static void doGetOutOfBandOperationsSuccess(Consumer<OperationsBatch> operationsBatchCallback) {
    operationsBatchCallback.accept(OperationsResult.create().build());
  }

  private static void doGetOutOfBandOperationsFallback(Consumer<OperationsBatch> operationsBatchCallback) {
    operationsBatchCallback.accept(OperationsResult.create().build());
  }

  /**
   * @param storedId stored identifier.
   * @param knownDeviceInfo device info.
   * @param options registration options.
   * @param operationsBatchCallback receives the operations found.
   * @param entrySource entry source.
   */
  private void sendRequestToAllBackends(String storedId, TargetConfig knownDeviceInfo, RegistrationOptions options,
      Consumer<OperationsBatch> operationsBatchCallback, EntrySource entrySource) {
    // group the accounts by server so that each server is queried once
    Map<RegistrationInput, Set<UserAccount>> accountsByServer = new LinkedHashMap<>();
    // Accounts whose server info compares equal share one set, and servers stay in order of first
    // appearance. Example: accounts A and B on S1 and C on S2 give S1 with {A, B} and S2 with {C},
    // so two chains start. The HashSet leaves unspecified which account of a server is tried
    // first.
    for (UserAccount userAccount : knownDeviceInfo.getItems()) {
      Set<UserAccount> userAccounts = accountsByServer.computeIfAbsent(userAccount.getProfile().server(), k -> newOperationSet(k));
      userAccounts.add(userAccount);
    }

    // The TreeSet orders and deduplicates operations by their natural ordering. The wrapper is
    // synchronized because server results may arrive on different threads.
    final Set<FallbackOutOfBandOperation> operations = Collections.synchronizedSet(new TreeSet<>());
    // Keeps errors in arrival order and drops any error equal to one already added.
    final Set<OperationError> errors = Collections.synchronizedSet(new LinkedHashSet<>());

    // Counts servers still outstanding. With two servers, the first result brings it to 1 and the
    // second to 0, and that second result publishes the batch.
    AtomicInteger responsesToComplete = new AtomicInteger(accountsByServer.size());
    for (Map.Entry<RegistrationInput, Set<UserAccount>> accountsInServer : accountsByServer.entrySet()) {
      getOobOperationsInServer(storedId, accountsInServer.getValue().iterator(), options, entrySource,
          serverResult -> lambdaSendRequestToAllBackends1(operations, errors, responsesToComplete,
              operationsBatchCallback, serverResult));
    }
  }

  private void lambdaGetOobOperationsInServer0(Consumer<OperationsBatch> operationsBatchCallback, Iterator<UserAccount> accountsIterator, String storedId, RegistrationOptions options, EntrySource entrySource, OperationsBatch serverResult) {
    // A result with no errors ends this server's chain, even when it holds no operations.
    if (serverResult.errors().isEmpty()) {
      // success
      ConsumerInvoker12.accept(operationsBatchCallback, serverResult);
      return;
    }

    // Only the first error decides whether to retry. The shared iterator makes each account of a
    // server be tried at most once.
    OperationError error = serverResult.errors().iterator().next();
    if (accountsIterator.hasNext() && error instanceof OperationError.Retryable) {
      // Try the next user account on the same server.
      getOobOperationsInServer(storedId, accountsIterator, options, entrySource,
          operationsBatchCallback);
    } else {
      // Only that first error is forwarded; any other errors and operations in the result are
      // dropped.
      ConsumerInvoker4.accept(operationsBatchCallback, errorToResult(error));
    }
  }

  private void lambdaSendRequestToAllBackends1(Set<FallbackOutOfBandOperation> operations, Set<OperationError> errors, AtomicInteger responsesToComplete, Consumer<OperationsBatch> operationsBatchCallback, OperationsBatch serverResult) {
    // Runs once per server, and its contents are added to the shared sets before the counter is
    // checked.
    operations.addAll(serverResult.operations());
    errors.addAll(serverResult.errors());

    // decrementAndGet lets exactly one caller see zero, so the merged batch is built and delivered
    // once, after every server has added its part.
    if (responsesToComplete.decrementAndGet() == 0) {
      dispatcher.runOnMainThread(() -> operationsBatchCallback.accept(
          OperationsResult.create().operations(operations).errors(errors).build()));
    }
  }

  /**
   * Used by computeIfAbsent; the server argument is ignored and a new empty HashSet is returned
   * each time.
   */
  private static Set newOperationSet(RegistrationInput item) {
    return new HashSet();
  }

  public static String getLogFormat() {
    return logFormat;
  }

  public static Set serverOperationSet(RegistrationInput item) {
    return new HashSet();
  }

  public static CredentialChecker getBackendPool(OobOperationsFetcher instance) {
    return instance.backendPool;
  }

  /**
   * Wraps one error into a batch that has only that error set.
   */
  public static OperationsBatch toOperationResult(OperationError result) {
    return OperationsResult.create().errors(Collections.singleton(result)).build();
  }

  public static Object dispatchStatic(int selector, Object... args) {
    // Remainder 16 wraps args[0] in a one-error batch and 26 returns a new empty set. Remainders 8
    // to 12 give newOperationSet, the backendPool and requestClient fields of args[0], logFormat
    // and errorToResult in that order; any other remainder returns null.
    int index = selector % (RuntimeKey.value() ^ 0x512bda34);
    if (index != 16) {
      if (index != 26) {
        switch (index) {
          case 8:
            return newOperationSet((RegistrationInput) args[0]);
          case 9:
            return ((OobOperationsFetcher) args[0]).backendPool;
          case 10:
            return ((OobOperationsFetcher) args[0]).requestClient;
          case 11:
            return logFormat;
          case 12:
            return errorToResult((OperationError) args[0]);
          default:
            return null;
        }
      }
      RegistrationInput server = (RegistrationInput) args[0];
      return new HashSet<>();
    }
    OperationError error = (OperationError) args[0];
    return OperationsResult.create().errors(Collections.singleton(error)).build();
  }

  public static JoseOperations getRequestClient(OobOperationsFetcher instance) {
    return instance.requestClient;
  }

  private static OperationsBatch errorToResult(OperationError result) {
    return OperationsResult.create().errors(Collections.singleton(result)).build();
  }

  public Object dispatch(int selector, Object... args) {
    throw null;
  }

  static {
    // Runs once at class load, so every instance logs with the same logFormat value.
    logFormat = "";
    short key = (short) (SeedKey.value() ^ 0xffff9c19);
    short key1 = (short) (SeedKey.value() ^ 0xffffa7bf);
    int[] codePoints = new int[33];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.of(codePoint);
      codePoints[index] = CharDecoder.decodeWith(key, index, codec.width(codePoint), key1, codec);
      index++;
    }
    logFormat = new String(codePoints, 0, index);
  }
}
