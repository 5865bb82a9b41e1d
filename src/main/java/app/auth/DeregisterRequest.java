/*
 * Builds and runs a deregistration request. Setters store the username, aaid, headers,
 * authorization policy and the success and error callbacks, each returning this for chaining, and
 * execute hands control to the private dispatch method. The run branch checks that the username
 * and both callbacks are set, and resolves an EntrySource from the policy through accountLookup.
 * It then deregisters one aaid or every authenticator, through the authenticator store for a
 * Deferred policy and through the deregistration client otherwise. Static helpers take a request
 * as their first argument and forward to its private steps, and another branch decides whether
 * stored device information is deleted.
 */
package app.auth;

import java.util.Iterator;
import java.util.Objects;
import java.util.function.Consumer;

import unnamed.StringDecoderG;
import unnamed.ClientResponse;
import unnamed.CharDecoder;
import unnamed.DeleteOutcome;
import unnamed.CharDecoderF;
import unnamed.LocalData;
import unnamed.ErrorDescriptor;
import unnamed.DeregisterBuilder;
import unnamed.HeaderSink;
import unnamed.AuthenticatorPolicy;
import unnamed.FlagMixerE;
import unnamed.RegistrationOptions;
import unnamed.RegistrationPolicy;

class DeregisterRequest implements DeregisterBuilder {
    /**
     * Client whose deleteDeviceInformation removes the device information in the
     * device-information branch.
     */
    private final DeviceInformationService deviceInfoClient;
    private final SessionDeregistrar deregisterClient;
    /**
     * Used instead of deregisterClient whenever the authorization policy is
     * RegistrationPolicy.Deferred.
     */
    private final AuthenticatorOperations authenticatorStore;
    /**
     * Local view of the stored authenticators and device information, consulted before deleting
     * device information.
     */
    private final LocalData deviceRegistration;
    /**
     * Turns the stored RegistrationPolicy into the EntrySource passed to every backend call of a
     * run.
     */
    private final ResultSource accountLookup;

    /**
     * Replaced by the text built in the static initializer below, before any instance method can
     * log.
     */
    private static String logTag = "";

    /**
     * Null until onError is called; the run branch refuses to proceed while it is null.
     */
    private Consumer<ClientResponse> errorHandler;
    private Runnable successHandler;
    private String username;
    /**
     * Stays null unless aaid(...) is called, and null selects the delete-all variants in
     * deregister.
     */
    private String aaid;
    private RegistrationOptions headers;
    private RegistrationPolicy authorization;

    /**
     * All five collaborators are required and rejected with NullPointerException if null. The
     * authorization starts as the NoOpAuthenticator instance and the headers as a list built from
     * zero names, so a request can run without setting either.
     */
    public DeregisterRequest(final SessionDeregistrar deregisterClient,
                             final DeviceInformationService deviceInfoService,
                             final AuthenticatorOperations authenticatorStore,
                             final LocalData deviceRegistration,
                             final ResultSource accountLookup) {
        super();
        final int defaultsFlags = RegistrationPolicy.Empty.id;
        this.authorization = NoOpAuthenticator.getInstance();
        final String[] headerNames = new String[0];
        final int optionsFlags = RegistrationOptions.FLAGS;
        this.headers = ValueListFactory.ofPairs(headerNames);
        this.deregisterClient = Objects.requireNonNull(deregisterClient);
        this.deviceInfoClient = Objects.requireNonNull(deviceInfoService);
        this.authenticatorStore = Objects.requireNonNull(authenticatorStore);
        this.deviceRegistration = Objects.requireNonNull(deviceRegistration);
        this.accountLookup = Objects.requireNonNull(accountLookup);
    }


    private void deleteDeviceInformation(final String username, final RegistrationOptions headers, final EntrySource authorizationProvider, final Runnable successHandler) {
        dispatch(49241, username, headers, authorizationProvider, successHandler);
    }

    /**
     * The parameter aaid shadows the field, and headers comes from the field. A Deferred policy
     * goes to authenticatorStore, any other policy to deregisterClient, and a null aaid picks the
     * delete-all call on either side. For example, a Deferred policy with a null aaid calls
     * deleteAllAuthenticators with a CallbackTask. Each success task is built from this request,
     * the username, the provider and onSuccess, while onError is passed through unchanged.
     */
    private void deregister(final String username, final String aaid, final EntrySource authorizationProvider, final Consumer<ClientResponse> onError, final Runnable onSuccess) {
        if (authorization instanceof RegistrationPolicy.Deferred) {
            if (aaid == null) {
                authenticatorStore.deleteAllAuthenticators(username, headers, new CallbackTask(this, username, authorizationProvider, onSuccess), onError, authorizationProvider);
            } else {
                authenticatorStore.deleteAuthenticator(username, aaid, headers, new ScheduledRunnable2(this, username, authorizationProvider, onSuccess), onError, authorizationProvider);
            }
        } else {
            if (aaid == null) {
                deregisterClient.deregisterAll(username, headers, new StartTask(this, username, authorizationProvider, onSuccess), onError, authorizationProvider);
            } else {
                deregisterClient.deregister(username, aaid, headers, new ScheduledRunnable(this, username, authorizationProvider, onSuccess), onError, authorizationProvider);
            }
        }
    }

    private static void notifyDeviceInfoDeleted(final Runnable onSuccess, final DeleteOutcome deleteDeviceInformationResult) {
        dispatchStatic(127436, onSuccess, deleteDeviceInformationResult);
    }

    private static boolean mustDeleteDispatchTarget(final String username, final LocalData deviceRegistration) {
        return (Boolean)dispatchStatic(153505, username, deviceRegistration);
    }

    private void deleteAuthenticators(final String username, final EntrySource authorizationProvider, final Runnable onSuccess) {
        dispatch(260653, username, authorizationProvider, onSuccess);
    }

    /**
     * Passes the request as the first argument so the static dispatcher can reach its private
     * steps; the three static helpers below follow the same pattern.
     */
    public static void deregisterAuthenticatorFor(final DeregisterRequest req, final String username, final EntrySource authorizationProvider, final Runnable onSuccess) {
        dispatchStatic(60819, req, username, authorizationProvider, onSuccess);
    }

    public static void deleteAuthenticatorsFor(final DeregisterRequest req, final String username, final EntrySource authorizationProvider, final Runnable onSuccess) {
        dispatchStatic(31862, req, username, authorizationProvider, onSuccess);
    }

    public static void deleteDeviceInfoFor(final DeregisterRequest req, final String username, final EntrySource authorizationProvider, final Runnable onSuccess) {
        dispatchStatic(205618, req, username, authorizationProvider, onSuccess);
    }

    // Routes an operation id to its implementation.
    private Object dispatch(final int opId, final Object... args) {
        // The branch is opId modulo a divisor derived from EntropySource.nextInt2() at each call;
        // remainders with no case return null.
        switch (opId % (0x512bda34 ^ EntropySource.nextInt2())) {
            // Cases 13 to 16 do identical work: they run the device-registration step for the
            // given user against this request's stored deviceRegistration.
            case 13: {
                final String username = (String) args[0];
                final EntrySource authorizationProvider = (EntrySource) args[1];
                final Runnable success = (Runnable) args[2];
                this.deleteWithRegistration(this.deviceRegistration, username, authorizationProvider, success);
                return null;
            }
            case 14: {
                final String username = (String) args[0];
                final EntrySource authorizationProvider = (EntrySource) args[1];
                final Runnable success = (Runnable) args[2];
                this.deleteWithRegistration(this.deviceRegistration, username, authorizationProvider, success);
                return null;
            }
            case 15: {
                final String username = (String) args[0];
                final EntrySource authorizationProvider = (EntrySource) args[1];
                final Runnable success = (Runnable) args[2];
                this.deleteWithRegistration(this.deviceRegistration, username, authorizationProvider, success);
                return null;
            }
            case 16: {
                final String username = (String) args[0];
                final EntrySource authorizationProvider = (EntrySource) args[1];
                final Runnable success = (Runnable) args[2];
                this.deleteWithRegistration(this.deviceRegistration, username, authorizationProvider, success);
                return null;
            }
            // Replaces the headers, rejecting null, and returns this so setter calls can be
            // chained.
            case 1: {
                final RegistrationOptions headers = (RegistrationOptions) args[0];
                this.headers = Objects.requireNonNull(headers);
                return this;
            }
            case 651: {
                // Writes the encoded log message, then checks the required builder values.
                final String tag = DeregisterRequest.logTag;
                final Object[] logArgs = new Object[0];
                // The key comes from a generated value, so the logged text is rebuilt on every run
                // rather than stored.
                final short messageKey = (short) (SeedGenerator.getIntValue() ^ 0x62d9);
                final int[] message = new int[30];
                final CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    final int codePoint = messageReader.next();
                    final GlyphCodec codec = GlyphCodec.of(codePoint);
                    final int value = codec.width(codePoint);
                    final short[] keys = KeyTable.keys;
                    // Each position uses the key table entry at messageLength modulo the table
                    // length, so the table repeats for longer messages; with a 4-entry table,
                    // position 5 uses keys[1].
                    message[messageLength] = codec.encode((keys[messageLength % keys.length] ^ messageKey + messageKey + messageLength) + value);
                    messageLength++;
                }
                // The log line is written before the checks below, so it appears even when a check
                // then throws.
                StringDecoderG.log(message, 0, messageLength, tag, logArgs);
                final String username = this.username;
                final short nameKey = (short) (EntropySource.nextInt2() ^ 0xffffbcbc);
                final int[] nameMessage = new int[13];
                final CodePointReader nameReader = new CodePointReader("");
                int nameLength = 0;
                while (nameReader.hasNext()) {
                    final int codePoint = nameReader.next();
                    final GlyphCodec codec = GlyphCodec.of(codePoint);
                    nameMessage[nameLength] = codec.encode(CharDecoderF.combine(nameKey, nameKey, nameKey, nameLength, codec.width(codePoint)));
                    nameLength++;
                }
                // A username never set fails here with a NullPointerException carrying the built
                // text, before any backend call.
                Objects.requireNonNull(username, new String(nameMessage, 0, nameLength));
                // The error handler is checked before the success handler, so a request missing
                // both reports the error handler first.
                Objects.requireNonNull(this.errorHandler, MessageDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffb321)));
                final Runnable successHandler = this.successHandler;
                final short successKey = (short) (SeedSource.nextInt3() ^ 0x148c);
                final short successMask = (short) (SeedSource.nextInt3() ^ 0x27ca);
                final int[] successMessage = new int[14];
                final CodePointReader successReader = new CodePointReader("");
                int successLength = 0;
                while (successReader.hasNext()) {
                    final int codePoint = successReader.next();
                    final GlyphCodec codec = GlyphCodec.of(codePoint);
                    successMessage[successLength] = CharDecoder.decode(successKey, successLength, codec.width(codePoint), successMask, codec);
                    successLength++;
                }
                Objects.requireNonNull(successHandler, new String(successMessage, 0, successLength));
                // The provider is resolved once per run and reused for every later step, so a
                // policy changed after this point has no effect on the run.
                final EntrySource authorizationProvider = this.accountLookup.fromRequest(this.authorization);
                // aaid may still be null here, which selects deregistration of all authenticators
                // for the user.
                this.deregister(this.username, this.aaid, authorizationProvider, this.errorHandler, this.successHandler);
                return null;
            }
            // Logs the user, then asks deviceInfoClient to delete the device information, passing
            // onSuccess directly and also wrapped in a DeleteResultHandler.
            case 9: {
                final String username = (String) args[0];
                final RegistrationOptions headers = (RegistrationOptions) args[1];
                final EntrySource authorizationProvider = (EntrySource) args[2];
                final Runnable onSuccess = (Runnable) args[3];
                AppLogger.verbose(DeregisterRequest.logTag, ReflectionRunner.decode("", (short) (SeedSource.nextInt3() ^ 0x745a)) + username);
                this.deviceInfoClient.deleteDeviceInformation(username, headers, onSuccess, new DeleteResultHandler(onSuccess), authorizationProvider);
                return null;
            }
            // The same pattern of rejecting null and returning this applies to the username,
            // success handler, aaid and policy setters below.
            case 2628: {
                final String username = (String) args[0];
                this.username = Objects.requireNonNull(username);
                return this;
            }
            case 1943: {
                final Runnable onSuccess = (Runnable) args[0];
                this.successHandler = Objects.requireNonNull(onSuccess);
                return this;
            }
            // Deletes device information with the stored headers when the check for this user and
            // registration is true; otherwise runs the callback at once without contacting the
            // device-information client.
            case 11: {
                final LocalData deviceRegistration = (LocalData) args[0];
                final String username = (String) args[1];
                final EntrySource authorizationProvider = (EntrySource) args[2];
                final Runnable runnable = (Runnable) args[3];
                if (mustDeleteDispatchTarget(username, deviceRegistration)) {
                    this.deleteDeviceInformation(username, this.headers, authorizationProvider, runnable);
                    return null;
                }
                runnable.run();
                return null;
            }
            // Setting an aaid narrows the run to that single authenticator instead of all of them.
            case 104: {
                final String aaid = (String) args[0];
                this.aaid = Objects.requireNonNull(aaid);
                return this;
            }
            // Goes through setHeaders, which re-enters dispatch with its own operation id instead
            // of assigning directly.
            case 2248: {
                final RegistrationOptions headers = (RegistrationOptions) args[0];
                return this.setHeaders(headers);
            }
            // Stores the policy that later decides between the Deferred store path and the client
            // path and yields the EntrySource.
            case 228: {
                final RegistrationPolicy authorizationProvider = (RegistrationPolicy) args[0];
                this.authorization = Objects.requireNonNull(authorizationProvider);
                return this;
            }
            default:
                return null;
        }
    }

    private void deregisterAuthenticators(final String username, final EntrySource authorizationProvider, final Runnable onSuccess) {
        dispatch(8703, username, authorizationProvider, onSuccess);
    }

    // Routes an operation id to its static implementation.
    public static Object dispatchStatic(final int opId, final Object... args) {
        // Uses the same runtime divisor as the instance dispatcher; remainders with no case return
        // null.
        switch (opId % (0x512bda34 ^ EntropySource.nextInt2())) {
            // onSuccess runs whatever the outcome, after the conditional warning, so a delete
            // result never stops the remaining flow.
            case 12: {
                final Runnable onSuccess = (Runnable) args[0];
                final ErrorDescriptor result = (DeleteOutcome) args[1];
                if (!(result instanceof DeleteOutcome.Failure)) {
                    // The cause is unwrapped to null when absent, so the warning is still logged
                    // without a throwable.
                    AppLogger.warnWithThrowable(DeregisterRequest.logTag, (Throwable) OptionalUnwrap3.orElse(result.cause(), null), SystemUtil2.decodeMessage("", (short) (SeedGenerator.getIntValue() ^ 0x79d0), (short) (SeedGenerator.getIntValue() ^ 0x316e)) + result);
                }
                onSuccess.run();
                return null;
            }
            // Cases 2, 3, 5 and 6 cast the first argument to a request and forward the remaining
            // three arguments to one of its private steps.
            case 2: {
                final DeregisterRequest req = (DeregisterRequest) args[0];
                req.deregisterAuthenticator((String) args[1], (EntrySource) args[2], (Runnable) args[3]);
                return null;
            }
            case 3: {
                final DeregisterRequest req = (DeregisterRequest) args[0];
                req.deleteAuthenticators((String) args[1], (EntrySource) args[2], (Runnable) args[3]);
                return null;
            }
            case 4: {
                final Runnable onSuccess = (Runnable) args[0];
                final DeleteOutcome result2 = (DeleteOutcome) args[1];
                notifyDeviceInfoDeleted(onSuccess, result2);
                return null;
            }
            case 5: {
                final DeregisterRequest req = (DeregisterRequest) args[0];
                req.deleteDeviceInfo((String) args[1], (EntrySource) args[2], (Runnable) args[3]);
                return null;
            }
            case 6: {
                final DeregisterRequest req = (DeregisterRequest) args[0];
                req.deregisterAuthenticators((String) args[1], (EntrySource) args[2], (Runnable) args[3]);
                return null;
            }
            // Returns false as soon as any stored authenticator reports the user as registered.
            // Otherwise the result depends only on whether device information is present. Example:
            // two authenticators, neither registered for the user, with device information
            // present, gives true.
            case 17: {
                final String username = (String) args[0];
                final LocalData deviceRegistration = (LocalData) args[1];
                final Iterator<AuthenticatorPolicy> iterator = deviceRegistration.authenticators().iterator();
                while (iterator.hasNext()) {
                    // An authenticator still registered for the user keeps the device information.
                    if (iterator.next().registration().isRegistered(username)) {
                        return false;
                    }
                }
                return OptionalPresence8.isPresent(deviceRegistration.deviceInformation());
            }
            default:
                return null;
        }
    }


    private void deregisterAuthenticator(final String username, final EntrySource authorizationProvider, final Runnable onSuccess) {
        dispatch(208526, username, authorizationProvider, onSuccess);
    }

    private void deleteDeviceInfo(final String username, final EntrySource authorizationProvider, final Runnable onSuccess) {
        dispatch(182464, username, authorizationProvider, onSuccess);
    }

    @Override
    public DeregisterBuilder aaid(final String aaid) {
        return (DeregisterBuilder)dispatch(66712, aaid);
    }

    @Override
    public DeregisterBuilder authorizationProvider(final RegistrationPolicy authorizationProvider) {
        return (DeregisterBuilder)dispatch(113172, authorizationProvider);
    }

    @Override
    public void execute() {
        dispatch(99115);
    }

    /**
     * Unlike the other setters, this one does not go through dispatch: it checks for null here and
     * stores the consumer after ConsumerCast3.cast.
     */
    @Override
    public DeregisterBuilder onError(final Consumer<ClientResponse> onError) {
        Objects.requireNonNull(onError);
        this.errorHandler = ConsumerCast3.cast(onError);
        return this;
    }

    @Override
    public DeregisterBuilder onSuccess(final Runnable onSuccess) {
        return (DeregisterBuilder)dispatch(10631, onSuccess);
    }

    /**
     * Returns the HeaderSink view of this request after the headers are stored.
     */
    @Override
    public HeaderSink requestHeaders(final RegistrationOptions headers) {
        return (HeaderSink)dispatch(135464, headers);
    }

    @Override
    public DeregisterBuilder username(final String username) {
        return (DeregisterBuilder)dispatch(225620, username);
    }

    private void deleteWithRegistration(final LocalData deviceRegistration, final String username, final EntrySource authorizationProvider, final Runnable onSuccess) {
        dispatch(179563, deviceRegistration, username, authorizationProvider, onSuccess);
    }

    /**
     * Gives outside callers direct access to the instance dispatcher with any operation id.
     */
    public Object invoke(int opId, Object... args) {
        return dispatch(opId, args);
    }

    public static void deregisterAuthenticatorsFor(final DeregisterRequest req, final String username, final EntrySource authorizationProvider, final Runnable onSuccess) {
        dispatchStatic(81093, req, username, authorizationProvider, onSuccess);
    }

    public static void notifyDeleteResult(final Runnable onSuccess, final DeleteOutcome result) {
        dispatchStatic(144804, onSuccess, result);
    }

    /**
     * Headers set here or through requestHeaders are used by both the deregistration calls and the
     * device-information deletion.
     */
    public DeregisterBuilder setHeaders(RegistrationOptions headers) {
        return (DeregisterBuilder) dispatch(115841, headers);
    }

    static {
        // Runs once at class initialization and mixes each code point with the key and its
        // position; only the first count slots of the 21-slot buffer become logTag.
        final short key = (short) (SeedSource.nextInt3() ^ 0xa64);
        final int[] codePoints = new int[21];
        final CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.next();
            final GlyphCodec codec = GlyphCodec.of(codePoint);
            codePoints[count] = FlagMixerE.mix(key, key, count, codec.width(codePoint), codec);
            count++;
        }
        DeregisterRequest.logTag = new String(codePoints, 0, count);
    }
}
