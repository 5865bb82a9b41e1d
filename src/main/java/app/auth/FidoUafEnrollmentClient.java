/*
 * Enrolls a user's PIN or password with a FIDO UAF authenticator, and changes an existing PIN or
 * password. Each public entry point queues its work on the executor and returns at once. The
 * worker first loads the authenticator policies from the key source and checks the user's
 * enrollment for one authenticator id. It then runs one request-factory call inside execute, which
 * first checks the key store and turns the response status into a UafResult. Success and error
 * callbacks are always posted through the main-thread dispatcher, so callers never get them on the
 * worker thread.
 */
package app.auth;

import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

import unnamed.AuthenticatorPolicy;
import unnamed.CharSteps;
import unnamed.Config;
import unnamed.DecodedText;
import unnamed.Enrollment;
import unnamed.KeyMath;
import unnamed.KeyedCharSteps;
import unnamed.LogOutlines;
import unnamed.PasswordChanger;
import unnamed.PasswordError;
import unnamed.PasswordEnroller;
import unnamed.PinChanger;
import unnamed.PinError;
import unnamed.PinEnroller;
import unnamed.Request;

public class FidoUafEnrollmentClient implements DeviceKeyStore {

    /**
     * Log tag shared by every log call in this class; the static block below sets it once.
     */
    private static final String TAG;
    private final Dispatcher mainThread;
    private final CryptographyValidator session;
    private final RegistrationHandler requestFactory;
    private final KeySource store;
    private final TaskExecutor executor;
    private final Registrar tracer;

    static {
        // The log tag is kept masked and decoded once when the class loads
        short key = (short) (SeedSource.nextInt3() ^ 0xffffda58);
        // The array holds at most 26 code points. Each character comes from the source code
        // point's width plus a KeyTable entry picked by position (index mod table length), XORed
        // with a key-derived term.
        int[] codes = new int[26];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.width(codePoint);
            short[] keys = KeyTable.KEYS;
            codes[length] = codec.encode((keys[length % keys.length] ^ key + key + length) + value);
            length++;
        }
        TAG = new String(codes, 0, length);
    }

    /**
     * The constructor stores the collaborators without checking them, so a null argument only
     * fails later, inside the first task that uses it.
     */
    public FidoUafEnrollmentClient(Registrar tracer, CryptographyValidator session, RegistrationHandler requestFactory,
                                   KeySource store, TaskExecutor executor, Dispatcher mainThread) {
        this.tracer = tracer;
        this.session = session;
        this.requestFactory = requestFactory;
        this.store = store;
        this.executor = executor;
        this.mainThread = mainThread;
    }

    /**
     * The call returns before any work is done. The enrollment check, the request and the callback
     * all run in a task on the executor.
     */
    @Override
    public void enrollPassword(String userId, PasswordEnroller password, Runnable onSuccess,
                               Consumer<ErrorInfo4> onError) {
        // The task passes no PIN, so doEnroll must pick the password request builder for this
        // aaid.
        executor.execute(() -> enrollPasswordBody( userId, password, onSuccess, onError));
    }

    @Override
    public void enrollPin(String userId, PinEnroller pin, Runnable onSuccess,
                          Consumer<ErrorInfo4> onError) {
        // The PIN counterpart of enrollPassword. The same executor runs the work, so the two may
        // overlap if the executor runs tasks in parallel.
        executor.execute(() -> enrollPinBody( userId, pin, onSuccess, onError));
    }

    @Override
    public void changePassword(String userId, PasswordChanger request,
                               Runnable onSuccess, Consumer<PasswordError> onError) {
        // Password errors arrive as PasswordError, not ErrorInfo4, because the change flows use
        // ErrorMapper2 to build their errors.
        executor.execute(() -> changePasswordBody( userId, request, onSuccess, onError));
    }

    @Override
    public void changePin(String userId, PinChanger request, Runnable onSuccess,
                          Consumer<PinError> onError) {
        executor.execute(() -> changePinBody( userId, request, onSuccess, onError));
    }

    private void enrollPasswordBody( String userId, PasswordEnroller password,
                                     Runnable onSuccess, Consumer<ErrorInfo4> onError) {
        // The decoded literal becomes the aaid that findEnrollment looks up. The pin slot is null,
        // so only the password argument reaches the request builder.
        doEnroll(userId, TextCodec.decode("", (short) (RandomSource.value() ^ 0xffffd072)), null,
                password, onSuccess, onError);
    }

    private void enrollPinBody( String userId, PinEnroller pin,
                                Runnable onSuccess, Consumer<ErrorInfo4> onError) {
        doEnrollPin(userId, pin, onSuccess, onError);
    }

    private void changePasswordBody( String userId,
                                     PasswordChanger request,
                                     Runnable onSuccess, Consumer<PasswordError> onError) {
        doChangePassword(userId, request, onSuccess, onError);
    }

    private void changePinBody( String userId,
                                PinChanger request,
                                Runnable onSuccess, Consumer<PinError> onError) {
        doChangePin(userId, request, onSuccess, onError);
    }

    private void doEnrollPin( String userId, PinEnroller pin,
                              Runnable onSuccess, Consumer<ErrorInfo4> onError) {
        // Two keys derived from RandomSource decode the PIN authenticator's aaid. The password
        // slot is null here.
        doEnroll( userId,  StringCodec.decode("", (short) (RandomSource.value() ^ 0xffff80ef),
                (short) (RandomSource.value() ^ 0xffffa120)),
                pin, null, onSuccess, onError);
    }

    /**
     * This is the shared enroll path: load policies, check that the user is enrolled for aaid,
     * send one request, then report through exactly one callback. A failure to load the policies
     * ends the flow before any request is built.
     */
    private void doEnroll( String userId,
                           String aaid, PinEnroller pin,
                           PasswordEnroller password,
                           Runnable onSuccess, Consumer<ErrorInfo4> onError) {

        Set<AuthenticatorPolicy> authPolicies;
        try {
            authPolicies = loadEnrollments();
        } catch (FidoUafException e) {
            invokeErrorConsumerWithError( onError, ErrorInfo4.fromError(e));
            return;
        }

        // findEnrollment throws IllegalStateException on the worker thread when no policy matches
        // aaid. In that case neither callback runs.
        if (isNotEnrolled( userId,  aaid,authPolicies)) {
            invokeErrorConsumerWithError( onError,  ErrorInfo4.create2());
            return;
        }

        // The decoded literal decides whether the PIN or the password request is sent
        short aaidKey = (short) (ConstantProvider.value() ^ 0xffffbc5f);
        short aaidStep = (short) (ConstantProvider.value() ^ 0xffffa00d);
        // The loop decodes the authenticator id that selects the PIN request. It holds at most 9
        // code points, and KeyedCharSteps turns each one using the key, the step and the position.
        int[] aaidCodes = new int[9];
        CodePointReader aaidReader = new CodePointReader("");
        int aaidLength = 0;
        while (aaidReader.hasNext()) {
            int codePoint = aaidReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            aaidCodes[aaidLength] = KeyedCharSteps.decodeChar(aaidKey, aaidLength, codec.width(codePoint), aaidStep, codec);
            aaidLength++;
        }
        // The id is compared with aaid. On a match the PIN builder runs with pin, otherwise the
        // password builder runs with password. Because the builder is passed as a Supplier,
        // execute can skip it if the key store check fails.
        UafResult enrollResult = execute( DecodedText.matches(aaidCodes, 0, aaidLength, aaid) ?
                () -> buildEnrollPinRequest( userId, pin) :
                () -> buildEnrollPasswordRequest( userId, password));

        short logKey = (short) (RandomKernel.value() ^ 0x3bec);
        short logStep = (short) (RandomKernel.value() ^ 0x3195);
        int[] logCodes = new int[31];
        CodePointReader logReader = new CodePointReader("");
        int logLength = 0;
        while (logReader.hasNext()) {
            int codePoint = logReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.width(codePoint);
            short[] keys = KeyTable.KEYS;
            // Each log character adds the code point width to a KeyTable entry XORed with position
            // times step plus twice the key.
            logCodes[logLength] = codec.encode((keys[logLength % keys.length] ^ logLength * logStep + (logKey + logKey)) + value);
            logLength++;
        }
        // The result is passed as a format argument, so the log line shows the UafResult as well
        // as the decoded text.
        LogOutlines.verboseDecoded(logCodes, 0, logLength, TAG, new Object[] {enrollResult});
        if (enrollResult.isSuccess()) {
            postToMainThread( onSuccess);
        } else {
            // A failed result without an exception throws createIllegalStateUnknown's exception on
            // the worker thread instead of calling onError.
            FidoUafException error = enrollResult.fidoUafException().orElseThrow(
                    () -> createIllegalStateUnknown());
            // Failures whose info equals Config.R1 are logged at error level and wrapped with
            // ErrorInfo4.fromCause. All other failures are logged as warnings and go through
            // ErrorInfo4.fromError.
            if (Config.R1.equals(error.getInfo())) {
                short key = (short) (SeedSource.nextInt3() ^ 0xffff8136);
                int[] codes = new int[15];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    // Each character here is the width minus the key XORed with its position.
                    codes[length] = codec.encode(codec.width(codePoint) - (key ^ length));
                    length++;
                }
                AppLogger.errorWithThrowable(TAG, error, new String(codes, 0, length) + error);
                invokeErrorConsumerWithError( onError,  ErrorInfo4.fromCause(error));
            } else {
                short key = (short) (RandomKernel.value() ^ 0x12c9);
                int[] codes = new int[18];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    // KeyedCharSteps uses the same key twice for each character.
                    codes[length] = KeyedCharSteps.decodeCharDoubleKey(key, key, length, codec.width(codePoint), codec);
                    length++;
                }
                AppLogger.warnWithThrowable(TAG, error, new String(codes, 0, length) + error);
                invokeErrorConsumerWithError( onError,  ErrorInfo4.fromError(error));
            }
        }
    }

    /**
     * Runs inside execute, after the key store check. The decoded id is parsed into an
     * AuthenticatorKey, whose value limits the filter to one authenticator, and processBatch then
     * sends the password enrollment.
     */
    private AuthResponse buildEnrollPasswordRequest(String userId, PasswordEnroller password) {
        short key = (short) (SaltProvider.value() ^ 0xffffa4d8);
        int[] codes = new int[9];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.width(codePoint);
            short[] keys = KeyTable.KEYS;
            codes[length] = codec.encode((keys[length % keys.length] ^ key + key + length) + value);
            length++;
        }
        AuthenticatorFilter filter = AuthenticatorFilter.of(AuthenticatorKey.parse(new String(codes, 0, length)).value);
        return requestFactory.processBatch(userId, filter, password);
    }

    private AuthResponse buildChangePasswordRequest(String userId, PasswordChanger request) {
        // Two SaltProvider-derived keys decode the id that the password-change filter is built
        // from.
        AuthenticatorFilter filter = AuthenticatorFilter.of(AuthenticatorKey.parse(LiteralCodec.decode("",
                (short) (SaltProvider.value() ^ 0xffffa244),
                (short) (SaltProvider.value() ^ 0xffffba9c))).value);
        // Password changes go through processUpdate. The four builders each call a different
        // request-factory method.
        return requestFactory.processUpdate(userId, filter, request);
    }

    private AuthResponse buildEnrollPinRequest(String userId, PinEnroller pin){
        short key = (short) (MaskProvider.value() ^ 0x7d4b);
        int[] codes = new int[9];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            codes[length] = CharSteps.decodeChar(key, length, codec.width(codePoint), codec);
            length++;
        }
        // The PIN enrollment filter is built the same way as the password one, but the request
        // goes to processCommand.
        AuthenticatorFilter filter = AuthenticatorFilter.of(AuthenticatorKey.parse(new String(codes, 0, length)).value);
        return requestFactory.processCommand(userId, filter, pin);
    }

    private AuthResponse buildChangePinRequest(String userId, PinChanger request) {
        short key = (short) (ConstantProvider.value() ^ 0xffffeb65);
        int[] codes = new int[9];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // KeyMath.mix takes the key three times plus the position and width to give each
            // character.
            codes[length] = codec.encode(KeyMath.mix(key, key, key, length, codec.width(codePoint)));
            length++;
        }
        AuthenticatorFilter filter = AuthenticatorFilter.of(AuthenticatorKey.parse(new String(codes, 0, length)).value);
        // PIN changes are sent with processQuery.
        return requestFactory.processQuery(userId, filter, request);
    }

    /**
     * This is the password-change flow. Unlike enrollment, it rejects the call when the user is
     * already enrolled for the decoded authenticator id.
     */
    private void doChangePassword( String userId,
                                   PasswordChanger request,
                                   Runnable onSuccess, Consumer<PasswordError> onError) {

        Set<AuthenticatorPolicy> authenticators;
        try {
            authenticators = loadEnrollments();
        } catch (FidoUafException e) {
            // Load failures are turned into a PasswordError by
            // ErrorMapper2.createErrorResultBuilder and posted to the main thread.
            invokeErrorConsumerWithError( onError, ErrorMapper2.createErrorResultBuilder(e));
            return;
        }

        short key = (short) (EntropySource.value() ^ 0x698d);
        int[] codes = new int[9];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            codes[length] = codec.encode(KeyMath.mix(key, key, key, length, codec.width(codePoint)));
            length++;
        }
        if (isEnrolled( userId,  new String(codes, 0, length),  authenticators)) {
            // An enrolled user gets the fixed error from getErrorResultBuilderType, and no request
            // is sent.
            invokeErrorConsumerWithError( onError,  ErrorMapper2.getErrorResultBuilderType());
            return;
        }

        UafResult result = execute(() -> buildChangePasswordRequest( userId, request));

        AppLogger.verbose(TAG, TextDecoder.decode("",
                (short)(SeedSource.nextInt3() ^ 0xfffff8a9)), result);
        if (result.isSuccess()) {
            postToMainThread( onSuccess);
        } else {
            // A failed result with no exception throws createIllegalState's exception on the
            // worker thread, so onError is not called.
            FidoUafException exception = result.fidoUafException().orElseThrow(
                    () -> createIllegalState());
            invokeErrorConsumerWithError( onError,  ErrorMapper2.createErrorResultBuilder(exception));
        }
    }

    /**
     * This mirrors doChangePassword but builds PinError values through
     * ErrorMapper2.createErrorResult and getErrorResultType.
     */
    private void doChangePin( String userId,
                              PinChanger request,
                              Runnable onSuccess, Consumer<PinError> onError) {

        Set<AuthenticatorPolicy> authenticators;
        try {
            authenticators = loadEnrollments();
        } catch (FidoUafException e) {
            invokeErrorConsumerWithError( onError,  ErrorMapper2.createErrorResult(e));
            return;
        }

        short key = (short) (KeyStream.value() ^ 0x108b);
        short step = (short) (KeyStream.value() ^ 0x4ee7);
        int[] codes = new int[9];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // unmaskChar turns each code point using the key, the step and its position, giving an
            // id of at most 9 characters.
            codes[length] = KeyedCharSteps.unmaskChar(key, length, codec.width(codePoint), step, codec);
            length++;
        }
        if (isEnrolled( userId,  new String(codes, 0, length),  authenticators)) {
            invokeErrorConsumerWithError( onError,  ErrorMapper2.getErrorResultType());
            return;
        }

        UafResult result = execute(() -> buildChangePinRequest( userId, request));

        AppLogger.verbose(TAG, LiteralDecoder.decode("",
                (short)(ConstantProvider.value() ^ 0xffff977a), (short)(ConstantProvider.value() ^ 0xffffd165)), result);
        if (result.isSuccess()) {
            postToMainThread( onSuccess);
        } else {
            // This throws createPinIllegalState's exception when the failed result has no
            // exception.
            FidoUafException exception = result.fidoUafException().orElseThrow(
                    () -> createPinIllegalState());
            invokeErrorConsumerWithError( onError,  ErrorMapper2.createErrorResult(exception));
        }
    }

    /**
     * The method is generic, so the same posting path serves ErrorInfo4, PasswordError and
     * PinError consumers. The error value is captured when posting, and the consumer always runs
     * on the main thread.
     */
    private <T> void invokeErrorConsumerWithError( Consumer<T> onError, T error) {
        mainThread.runOnMainThread( () -> onError.accept(error));
    }

    /**
     * FidoUafOperation is registered with the tracer on every call. Only after the key store check
     * passes does doUaf build and send a request.
     */
    private UafResult execute(Supplier<AuthResponse> doUaf) {
        tracer.registerType(FidoUafOperation.class);
        try {
            session.checkKeyStore();
        } catch (WrappedException3 e) {
            // The WrappedException3 is passed both as the throwable and as a format argument. It
            // is then wrapped in WrappedCauseException, so callers see it as the result's error.
            AppLogger.warnWithThrowable(TAG, e, MessageDecoder.decode("", (short)(RandomSource.value() ^ 0xffff8e3a)), e);
            return UafResult.fromError(new WrappedCauseException(e));
        }

        AuthResponse uafResponse = doUaf.get();
        // Only the Request.OK session status counts as success. Any other status is mapped with
        // FidoResponses.statusOf.
        if (uafResponse.getSession() == Request.OK) {
            return UafResult.success();
        } else {
            Config status = FidoResponses.statusOf(uafResponse.getSession());
            // When failure details exist, the exception carries both the message and the status.
            // Otherwise toFailure builds it from the status alone.
            return UafResult.fromError(uafResponse.failureDetails()
                    .map(message -> fidoUafExceptionOf(status,message))
                    .orElseGet(() -> toFailure(status)));
        }
    }

    private Set<AuthenticatorPolicy> loadEnrollments() throws FidoUafException {
        // The candidates are fetched first and then mapped into policies. A FidoUafException from
        // either call reaches the caller, and each flow converts it into its own error type.
        return store.mapKeys(store.getCandidates());
    }

    private static boolean isNotEnrolled( String userId,
                                          String aaid,
                                          Set<AuthenticatorPolicy> authPolicies) {
        // This is the negation of isEnrolled. Both look up the view with the same case-insensitive
        // aaid match.
        return !findEnrollment(aaid, authPolicies).isEnrolled( userId);
    }

    private static boolean isEnrolled( String userId,
                                       String aaid, Set<AuthenticatorPolicy> authPolicies) {
        return findEnrollment(aaid, authPolicies).isEnrolled( userId);
    }

    private static IllegalStateException createIllegalState() {
        // The message is decoded only when the exception is built, which happens only on a failed
        // result with no exception.
        String message = CharCodec.decode("", (short) (ConstantProvider.value() ^ 0xffff8d06));
        return new IllegalStateException(message);
    }

    private static IllegalStateException createPinIllegalState() {
        String message = StringUnmasker.unmask("",
                (short) (SaltProvider.value() ^ 0xffff9a10), (short) (SaltProvider.value() ^ 0xffffab15));
        return new IllegalStateException(message);
    }

    private static IllegalStateException createIllegalStateUnknown() {
        short key = (short) (EntropySource.value() ^ 0x6fd5);
        // This message holds up to 65 code points. Each is the width minus a KeyTable entry XORed
        // with the key plus the position.
        int[] codes = new int[65];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.width(codePoint);
            short[] keys = KeyTable.KEYS;
            codes[length] = codec.encode(value - (keys[length % keys.length] ^ key + length));
            length++;
        }
        String message = new String(codes, 0, length);
        return new IllegalStateException(message);
    }

    private static FidoUafException toFailure(Config n) {
        return new FidoUafException(n);
    }

    /**
     * The message comes before the status here, the reverse of this method's own parameter order.
     */
    private static FidoUafException fidoUafExceptionOf(Config n, String m) {
        return new FidoUafException(m,n);
    }

    private void postToMainThread(Runnable onSuccess) {
        // Success callbacks are never run directly on the worker thread.
        mainThread.runOnMainThread(onSuccess);
    }

    /**
     * The loop returns the first policy, in set iteration order, whose aaid equals the argument
     * ignoring case. The cast throws ClassCastException if userEnrollment returns any other
     * Enrollment type.
     */
    private static Enrollment.EnrollmentView findEnrollment(String aaid, Set<AuthenticatorPolicy> authPolicies) {
        for (AuthenticatorPolicy authPolicy : authPolicies) {
            if (authPolicy.aaid().equalsIgnoreCase(aaid)) {
                return (Enrollment.EnrollmentView)authPolicy.userEnrollment();
            }
        }
        short key = (short) (EntropySource.value() ^ 0x2973);
        short step = (short) (EntropySource.value() ^ 0xcf6);
        int[] codes = new int[23];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // Each character is the width plus the position times the step, XORed with the key.
            codes[length] = codec.encode((length * step ^ key) + codec.width(codePoint));
            length++;
        }
        // With no matching policy the lookup throws. The message joins two decoded texts around
        // the aaid that was requested.
        throw new IllegalStateException(new String(codes, 0, length) + aaid
                + TextUnmasker.unmask("", (short) (SaltProvider.value() ^ 0xffff98d5)));
    }
}
