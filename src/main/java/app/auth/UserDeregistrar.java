/*
 * Deregisters a user's accounts from locally registered authenticators, optionally limited to one
 * server URL. deregister and deregisterAll only wrap their arguments in a runnable for the
 * TaskExecutor; lambdaDeregister and lambdaDeregisterAll call doDeregister, with deregisterAll's
 * path passing a null server URL. doDeregister checks the key store, keeps the authenticators
 * registered for the username, and builds one request per matching account. With no requests it
 * logs and posts onSuccess; otherwise it sends one ResultModel to the URI registered for the
 * username, and the response reaches pendingQueue through onDeregistrationResponse. The two caught
 * exception types are posted to the main thread and mapped by ErrorResponses.map.
 */
package app.auth;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import unnamed.ByteMixer;
import unnamed.CharDecoderF;
import unnamed.ClientResponse;
import unnamed.FlagMixerE;
import unnamed.KeyErrors;
import unnamed.RegistrationOptions;

public class UserDeregistrar implements SessionDeregistrar
{
    /**
     * Computed once at class load and used as the tag for both the exception log and the
     * empty-result trace.
     */
    private static String cachedLabel;

    static {
        int key = SeedSource.nextInt3() ^ 0x7c06;
        cachedLabel = ReflectionUtils.decodeLiteral("", (short) key);
    }

    /**
     * Supplies the candidate authenticators that filterRegistered narrows down to those registered
     * for the username.
     */
    private final KeySource registry;
    private final TaskExecutor executor;
    private final DeregistrationRequester deregistrationClient;
    /**
     * Receives the follow-up configuration after a response: onDeregister when no server URL was
     * given, deregisterDevice otherwise.
     */
    private final DeregisterResponseHandler pendingQueue;
    private final ServerUrlResolver serverUrls;
    private final Dispatcher callbackScheduler;
    private final CryptographyValidator session;

    public UserDeregistrar(
            KeySource registry,
            TaskExecutor executor,
            DeregistrationRequester deregistrationClient,
            DeregisterResponseHandler pendingQueue,
            ServerUrlResolver serverUrls,
            Dispatcher callbackScheduler,
            CryptographyValidator session)
    {
            this.registry = registry;
            this.executor = executor;
            this.deregistrationClient = deregistrationClient;
            this.pendingQueue = pendingQueue;
            this.serverUrls = serverUrls;
            this.callbackScheduler = callbackScheduler;
            this.session = session;
    }

    private void doDeregister(
            String username,
            String serverUrl,
            RegistrationOptions options,
            Runnable onSuccess,
            Consumer<ClientResponse> callback,
            EntrySource entrySource)
    {
        try {
            // Runs before any lookup, so if it throws one of the two caught exceptions, nothing is
            // looked up or sent.
            this.session.checkKeyStore();

            final Set<ExecutionContext> credentials = filterRegistered(username, this.registry.getCandidates());

            sendDeregistrationRequestIfNeeded(username, serverUrl, options, credentials, onSuccess, callback, entrySource);
        }
        catch (FidoUafException e) {
            // The error is posted through callbackScheduler.runOnMainThread rather than delivered
            // on the executor thread that runs this method.
            this.callbackScheduler.runOnMainThread(new ConsumerRunnable10(callback, e));
        }
        catch (WrappedException3 e) {
            // Only this exception type is logged, with cachedLabel, the exception and a message
            // built from the cursor, before its callback is posted.
            int seed = (short) (SeedMixer.hashSeed() ^ 0x242c);
            int seed2 = (short) (SeedMixer.hashSeed() ^ 0x5d70);

            int[] data_A = new int[42];
            CharCursor cursor = new CharCursor("");
            int idx = 0;
            while (cursor.hasNext()) {
                int cp = cursor.nextChar();
                CodePointType type = CodePointType.of(cp);
                data_A[idx] = type.encode(type.width(cp) - (idx * seed2 ^ seed));
                idx++;
            }

            AppLogger.logException(UserDeregistrar.cachedLabel, e, new String(data_A, 0, idx));
            this.callbackScheduler.runOnMainThread(new ConsumerRunnable17(callback, e));
        }
    }

    private static Set<ExecutionContext> filterRegistered(final String username, final Set<ExecutionContext> authenticators)
    {
        return (Set<ExecutionContext>) dispatch(139025, username, authenticators);
    }

    private static List<AuthToken3> buildRequests(final Set<ExecutionContext> authenticators, final String username, final String serverUrl)
    {
        // A request is kept for each account of the username when serverUrl is null or equals the
        // authenticator's getSession().getAaid() string. Example: two registered authenticators A
        // and B with one account each and serverUrl equal to B's string gives one request; a null
        // serverUrl gives two.
        final List<AuthToken3> requests = new ArrayList<>();
        for (ExecutionContext authenticator : authenticators) {
            // This string is used both for the match and as the request label.
            String currentServerUrl = authenticator.getSession().getAaid().toString();
            for (String account : findAccounts(authenticator, username)) {
                if(serverUrl == null || currentServerUrl.equals(serverUrl)) {
                    requests.add(AuthToken3.instance()
                            .withLabel(authenticator.getSession().getAaid().toString())
                            .withName(account)
                            .build());
                }
            }
        }
        return requests;
    }

    private static Set<String> findAccounts(ExecutionContext authenticator, String username)
    {
        return (Set<String>) dispatch(8698, authenticator, username);
    }

    private static IllegalStateException illegalState(final String username)
    {
        return (IllegalStateException) dispatch(37663, username);
    }

    public static IllegalStateException createIllegalState(final String username)
    {
        return (IllegalStateException) dispatch(188243, username);
    }

    // Index-based dispatcher behind the static helpers above.
    public static Object dispatch(int i, Object... args)
    {
        // The case is picked by i modulo a run-time value from EntropySource.nextInt2(); an
        // unmatched remainder returns null.
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 3:
                return illegalState((String) args[0]);
            case 10: {
                ExecutionContext authenticator = (ExecutionContext) args[0];
                String username = (String) args[1];
                // A LinkedHashSet keeps accounts in the order the channel lists users and drops
                // repeats, so two user entries with the same account and username give one
                // element.
                Set accounts = new LinkedHashSet<>();
                for (KeyParams2 entry : authenticator.getChannel().getUsers()) {
                    if (entry.getUserEntity().username().equals(username)) {
                        accounts.add(entry.getAccount());
                    }
                }
                return accounts;
            }
            case 15: {
                // The message is fixed text, then the username, then more text appended by
                // KeyErrors.appendChars; the exception is returned, not thrown.
                String username = (String) args[0];
                StringBuilder builder = new StringBuilder()
                        .append(ChunkReader.decodeText("",
                                (short) (RandomGenerator.seedInt() ^ 0x1d89))).append(username);
                short seed = (short) (SeedSource.nextInt3() ^ 0xa12);

                int[] data_A = new int[38];
                CharCursor cursor = new CharCursor("");
                int idx = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.nextChar();
                    CodePointType type = CodePointType.of(cp);
                    data_A[idx] = FlagMixerE.mixFlag(seed, seed, idx, type.width(cp), type);
                    idx++;
                }
                String message = KeyErrors.appendChars(data_A, 0, idx, builder);
                return new IllegalStateException(message);
            }
            case 17: {
                String username = (String) args[0];
                Set authenticators = (Set) args[1];
                // Keeps each authenticator whose channel reports the username as registered; a
                // HashSet gives no order, so requests built from it follow no set order.
                Set registered = new HashSet<>();
                for (ExecutionContext authenticator : (Set<ExecutionContext>) authenticators) {
                    if (authenticator.getChannel().isRegistered(username)) {
                        registered.add(authenticator);
                    }
                }
                return registered;
            }
            default:
                return null;
        }
    }

    private void sendDeregistrationRequestIfNeeded(
            final String username,
            final String serverUrl,
            final RegistrationOptions options,
            final Set<ExecutionContext> credentials,
            final Runnable onSuccess,
            final Consumer<ClientResponse> callback,
            final EntrySource entrySource)
    {
        // The empty check below decides between sending nothing and sending one request that
        // covers every matching account.
        List<AuthToken3> requests = buildRequests(credentials, username, serverUrl);
        // With no matching account, nothing is sent: a trace of fixed text with the username and
        // serverUrl is logged and onSuccess is posted to the main thread, so the caller sees
        // success.
        if (requests.isEmpty()) {

            short seed = (short) (RandomGenerator.seedInt() ^ 28153);

            int[] data_A0 = new int[37];
            CharCursor cursor0 = new CharCursor("");
            int idx0 = 0;
            while (cursor0.hasNext()) {
                int cp = cursor0.nextChar();
                CodePointType type = CodePointType.of(cp);
                int width = type.width(cp);

                data_A0[idx0] = type.encode(ByteMixer.mix(seed, seed, seed, idx0, width));
                idx0++;
            }

            short seed1 = (short) (KeyStream.getIntValue() ^ 0xffffa7e5);
            short seed2 = (short) (KeyStream.getIntValue() ^ 0xffffd4dd);

            int[] data_A1 = new int[10];
            CharCursor cursor1 = new CharCursor("");
            int idx1 = 0;
            while (cursor1.hasNext()) {
                int cp = cursor1.nextChar();
                CodePointType type = CodePointType.of(cp);
                int width = type.width(cp);

                short key = KeyTable.table[idx1 % KeyTable.table.length];

                int n = idx1 * seed2 + seed1;

                data_A1[idx1] = type.encode(width - (key ^ n));
                idx1++;
            }

            short seed3 = (short) (RandomSource.nextInt() ^ 0xffffc1e0);

            int[] data_A2 = new int[17];
            CharCursor cursor2 = new CharCursor("");
            int idx2 = 0;
            while (cursor2.hasNext()) {
                int cp = cursor2.nextChar();
                CodePointType type = CodePointType.of(cp);
                int width = type.width(cp);

                int total = seed3 + seed3 + idx2;
                int key = KeyTable.table[idx2 % KeyTable.table.length];

                data_A2[idx2] = type.encode((key ^ total) + width);
                idx2++;
            }

            StringBuilder builder1 = new StringBuilder();

            builder1.append(new String(data_A0, 0, idx0));

            builder1.append(username);
            builder1.append(new String(data_A1, 0, idx1));

            builder1.append(serverUrl);
            AppLogger.trace(cachedLabel, KeyErrors.appendChars(data_A2, 0, idx2, builder1));
            this.callbackScheduler.runOnMainThread(onSuccess);
            return;
        }

        final QueryBuilder2 queryBuilder = ResultModel.builder();
        ResultModel request = buildRequest(username, requests, queryBuilder);
        // The URI is looked up by username, not serverUrl; requireOrThrow gets a StringSupplier4
        // built from the username for when no URI is found.
        URI serverUrl1 = (URI) OptionalRequire2.requireOrThrow(this.serverUrls.serverUrlForRegisteredUsername(username), new StringSupplier4(username));
        // The LambdaConsumer carries every original argument, so the follow-up step keeps the same
        // options, credentials, callbacks and serverUrl.
        this.deregistrationClient.sendDeregistrationRequest(request, serverUrl1, options, callback,
                new LambdaConsumer(this, username, options, credentials, onSuccess, callback, entrySource, serverUrl),
                entrySource);
    }

    /**
     * Builds the outgoing ResultModel with the endpoint text decoded below, the username and every
     * per-account request as filters.
     */
    private static ResultModel buildRequest(String username, List<AuthToken3> requests, QueryBuilder2 queryBuilder) {
        short seed = (short) (EntropySource.nextInt2() ^ 0xffffd810);

        int[] data_A = new int[14];
        CharCursor cursor = new CharCursor("");
        int idx = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CodePointType type = CodePointType.of(cp);
            data_A[idx] = type.encode(CharDecoderF.decode(seed, seed, seed, idx, type.width(cp)));
            idx++;
        }

        return queryBuilder
                .withEndpoint(new String(data_A, 0, idx))
                .withUsername(username)
                .withFilters(requests)
                .build();
    }

    /**
     * Maps the exception with ErrorResponses.map and hands the result to the callback.
     */
    private static void lambdaDoDeregister(Consumer callback, FidoUafException e) {
        callback.accept(ErrorResponses.map(e));
    }

    /**
     * The wrapped exception is first placed in a WrappedCauseException and then mapped the same
     * way.
     */
    private static void lambdaDoDeregisterWrapped(Consumer callback, WrappedException3 e) {
        callback.accept(ErrorResponses.map(new WrappedCauseException(e)));
    }

    void lambdaDeregister(String username, String serverUrl, RegistrationOptions options, Runnable onSuccess, Consumer callback, EntrySource entrySource) {
        doDeregister(username, serverUrl, options, onSuccess, callback, entrySource);
    }

    private void lambdaSendDeregistrationRequest(String username, RegistrationOptions options, Set contexts, Runnable onSuccess, Consumer callback, EntrySource entrySource, String serverUrl, ApiRequest request) {
        // Packs the response, username, options, authenticator contexts and both callbacks into
        // one AppConfig for the pending queue.
        AppConfig cb = AppConfig.defaultInstance()
                .setProxy(request)
                .setUrl(username)
                .setCookieJar(options)
                .setTags(contexts)
                .setDoneListener(onSuccess)
                .errorConsumer(callback)
                .setDispatcher(entrySource)
                .build();

        // A null serverUrl, which lambdaDeregisterAll passes, goes to onDeregister; a given URL
        // goes to deregisterDevice along with that URL.
        if (serverUrl == null) {
            this.pendingQueue.onDeregister(cb);
        } else {
            this.pendingQueue.deregisterDevice(cb, serverUrl);
        }
    }

    void lambdaDeregisterAll(String username, RegistrationOptions options, Runnable onSuccess, Consumer callback, EntrySource entrySource) {
        doDeregister(username, null, options, onSuccess, callback, entrySource);
    }

    @Override
    public void deregister(
            final String username,
            final String serverUrl,
            final RegistrationOptions options,
            final Runnable onSuccess,
            final Consumer<ClientResponse> callback,
            final EntrySource entrySource)
    {
        // Returns at once: this instance and all arguments go into a DispatchRunnable2 for the
        // executor, and results reach the caller only through onSuccess or callback.
        this.executor.execute(
                new DispatchRunnable2(this,
                        username,
                        serverUrl,
                        options,
                        onSuccess,
                        callback,
                        entrySource));
    }

    @Override
    public void deregisterAll(
            final String username,
            final RegistrationOptions options,
            final Runnable onSuccess,
            final Consumer<ClientResponse> callback,
            final EntrySource entrySource)
    {
        // Same handoff without a server URL, through a LambdaRunnable.
        this.executor.execute(
                new LambdaRunnable(this,
                        username,
                        options,
                        onSuccess,
                        callback,
                        entrySource));
    }

    /**
     * Static entries that let code outside the class reach the private error mappers.
     */
    public static void runCallback(Consumer callback, FidoUafException e) {
        lambdaDoDeregister(callback, e);
    }

    public static void runWrappedCallback(Consumer callback, WrappedException3 e) {
        lambdaDoDeregisterWrapped(callback, e);
    }

    /**
     * Static entry that lets code outside the class reach the private
     * lambdaSendDeregistrationRequest on the given instance.
     */
    public static void onDeregistrationResponse(UserDeregistrar deregistrar, String username, RegistrationOptions options,
            Set contexts, Runnable onSuccess, Consumer callback, EntrySource entrySource, String serverUrl, ApiRequest request) {
        deregistrar.lambdaSendDeregistrationRequest(username, options, contexts, onSuccess, callback, entrySource, serverUrl, request);
    }

    public Object invoke(int index, Object... args) {
        // Every call throws a NullPointerException, because throw null throws one.
        throw null;
    }
}
