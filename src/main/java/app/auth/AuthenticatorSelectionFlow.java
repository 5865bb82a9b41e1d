/*
 * Runs authenticator selection on a background dispatcher and blocks the caller until an AAID
 * arrives, a timeout passes, or an error or cancellation ends the wait. PIN and password
 * enrollment are started through builders whose success and error callbacks hold this flow and
 * call back through the static bridges. A successful enrollment sets a validated flag and writes
 * an AAID into the request under the lock on finished. A failed enrollment goes to
 * handleEnrollmentError, which may record pendingException, notify the error consumer, and cancel
 * the request. The waiting caller then reads pendingException and the holder's state, in that
 * order, to choose between throwing and returning the AAID.
 */
package app.auth;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import unnamed.KeyedCharDecoder;
import unnamed.PasswordEnroller;
import unnamed.ClientResponse;
import unnamed.ShiftCharDecoder;
import unnamed.PinVerificationCallback;
import unnamed.XorCharDecoder;
import unnamed.OffsetCharDecoder;
import unnamed.PasswordUserVerifier;
import unnamed.PinEnroller;
import unnamed.Config;
import unnamed.BinaryConverter;
import unnamed.SelectorContext;
import unnamed.CharDecoder;
import unnamed.AuthenticatorRequest;
import unnamed.AuthenticatorSelector;

public class AuthenticatorSelectionFlow {

    /**
     * Tag for every log call in this class, assigned once by the static initializer.
     */
    private static String logTag;

    /**
     * Key store handed to both enrollment builders as their client.
     */
    private final DeviceKeyStore client;
    /**
     * Used only by selectWithWrappedRequest; selectWithEnrollingSelector builds its own selector
     * bound to this flow instead.
     */
    private final AuthenticatorSelector selector;
    /**
     * Wraps the PIN options; it is told when valid credentials arrive and backs
     * pinCredentialsSource.
     */
    private final PinEnrollmentDelegate pinEnroller;
    /**
     * Wraps the password policy; it is told when valid credentials arrive and backs
     * passwordCredentialsSource.
     */
    private final PasswordEnrollmentDelegate passwordEnroller;
    /**
     * Only reached through invokeErrorConsumerIfNotAlreadyInvoked, which consults errorInvoked
     * first.
     */
    private final Consumer<ClientResponse> errorConsumer;
    /**
     * This class only reads this flag; getPasswordSelected and invokeStatic hand out the live
     * instance so collaborators can set it, and awaitSelection uses it to keep waiting past a
     * timeout.
     */
    private final AtomicBoolean passwordSelected = new AtomicBoolean(false);
    private final AtomicBoolean pinValidated = new AtomicBoolean(false);
    /**
     * Read by awaitSelection like passwordSelected and handed out live through getSelectionDone.
     */
    private final AtomicBoolean selectionDone = new AtomicBoolean(false);
    private final AtomicBoolean passwordValidated = new AtomicBoolean(false);
    /**
     * Set once the error consumer has been called, so later errors in the same flow do not report
     * again.
     */
    private final AtomicBoolean errorInvoked = new AtomicBoolean(false);
    /**
     * Written by the generic error branch of handleEnrollmentError and read by the waiting thread;
     * volatile so the background write is visible once the wait ends.
     */
    private volatile FidoUafException pendingException;
    /**
     * Serves both as the completion flag and as the monitor shared by the completion methods and
     * cancelIfNeeded, so writing an AAID and cancelling never interleave.
     */
    private final AtomicBoolean finished = new AtomicBoolean(false);

    static {
        // Builds logTag one code point at a time from a cursor over a literal, with a 16-entry
        // buffer and a seed taken from MersenneTwister.
        logTag = "";
        short seed = (short) (MersenneTwister.nextInt() ^ 0xffff9ef4);
        int[] codePoints = new int[16];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            // Each code point depends on the seed, its index and the width reported by its
            // CodePointType; i counts the filled entries for the String constructor.
            codePoints[i] = CharDecoder.decode(seed, seed, i, type.width(ch), type);
            i++;
        }
        logTag = new String(codePoints, 0, i);
    }

    /**
     * Rejects a null client, selector or error consumer with a NullPointerException; the PIN and
     * password arguments are wrapped in delegates without a null check.
     */
    public AuthenticatorSelectionFlow(DeviceKeyStore client, AuthenticatorSelector selector, PinEnroller options, PasswordEnroller policy, Consumer<ClientResponse> errorConsumer) {
        this.client = Objects.requireNonNull(client);
        this.selector = Objects.requireNonNull(selector);
        this.pinEnroller = new PinEnrollmentDelegate(options);
        this.passwordEnroller = new PasswordEnrollmentDelegate(policy);
        this.errorConsumer = ConsumerWrapper.wrap(Objects.requireNonNull(errorConsumer));
    }

    /**
     * Static bridges let the callback objects that hold this flow reach its private steps.
     */
    public static void startPinEnrollment(AuthenticatorSelectionFlow flow, SelectorContext context, AuthenticatorRequest request) {
        flow.enrollPinAndSelectPinAuthenticator(context, request);
    }

    public static void startPasswordEnrollment(AuthenticatorSelectionFlow flow, SelectorContext context, AuthenticatorRequest request) {
        flow.enrollPasswordAndSelectPasswordAuthenticator(context, request);
    }

    public static void onPasswordEnrollmentError(AuthenticatorSelectionFlow flow, SelectorContext context, AuthenticatorRequest request, ErrorInfo4 error) {
        flow.handlePasswordEnrollmentError(context, request, error);
    }

    public static void onPinEnrollmentError(AuthenticatorSelectionFlow flow, SelectorContext context, AuthenticatorRequest request, ErrorInfo4 error) {
        flow.handlePinEnrollmentError(context, request, error);
    }

    public static void onPasswordEnrolled(AuthenticatorSelectionFlow flow, AuthenticatorRequest request) {
        flow.completePasswordSelection(request);
    }

    public static void onPinEnrolled(AuthenticatorSelectionFlow flow, AuthenticatorRequest request) {
        flow.completePinSelection(request);
    }

    public static void runEnrollingSelection(AuthenticatorSelectionFlow flow, SelectorContext context, AaidHolder holder) {
        flow.selectWithEnrollingSelector(context, holder);
    }

    public static void runWrappedSelection(AuthenticatorSelectionFlow flow, SelectorContext context, AuthenticatorRequest request) {
        flow.selectWithWrappedRequest(context, request);
    }

    /**
     * Returns the live flag rather than a snapshot, so the caller can change state this flow
     * reads.
     */
    public static AtomicBoolean getSelectionDone(AuthenticatorSelectionFlow flow) {
        return flow.selectionDone;
    }

    public static AtomicBoolean getPasswordSelected(AuthenticatorSelectionFlow flow) {
        return flow.passwordSelected;
    }

    public static AtomicBoolean getFinished(AuthenticatorSelectionFlow flow) {
        return flow.finished;
    }

    /**
     * Factories exposing the two private exception builders; each call creates a new exception.
     */
    public static IllegalStateException newMissingResultException() {
        return missingResultException();
    }

    public static IllegalStateException newMissingValueException() {
        return missingValueException();
    }

    private static IllegalStateException missingValueException() {
        return new IllegalStateException(ErrorTextDecoder.decode("",
                (short) (DispatchSeed.getIntValue() ^ 0xfffff037), (short) (DispatchSeed.getIntValue() ^ 0xffff83ea)));
    }

    private static IllegalStateException missingResultException() {
        return new IllegalStateException(StateDecoder.decode("",
                (short) (ExceptionSeed.getIntValue() ^ 0xffffccb7)));
    }

    /**
     * Enrolls a PIN under the account's username; execute starts it, and the outcome arrives later
     * through PinEnrolledCallback or PinEnrollmentErrorHandler, both bound to this flow and
     * request.
     */
    private void enrollPinAndSelectPinAuthenticator(SelectorContext context, AuthenticatorRequest request) {
        new PinEnrollmentBuilder(client).
                withName(context.account().username()).
                withOptions(pinEnroller).
                onSuccess(new PinEnrolledCallback(this, request)).
                onError(new PinEnrollmentErrorHandler(this, context, request)).execute();
    }

    /**
     * Password counterpart of the PIN enrollment: DeferredCallback receives success and
     * ProtocolHandler receives errors, both bound to this flow and request.
     */
    private void enrollPasswordAndSelectPasswordAuthenticator(SelectorContext context, AuthenticatorRequest request) {
        new PasswordEnrollBuilder(client).
                setUsername(context.account().username()).
                setPolicy(passwordEnroller).
                setOnSuccess(new DeferredCallback(this, request)).onError(new ProtocolHandler(this, context, request)).execute();
    }

    /**
     * Picks one of three branches by error type; every branch logs and cancels the request, but
     * only the first and third notify the error consumer and only the third records
     * pendingException.
     */
    private void handleEnrollmentError(ErrorInfo4 errorInfo, String username, String text, AuthenticatorRequest request) {
        if (errorInfo instanceof CommandMarker) {
            // The message is assembled in order: a prefix, the caller's label, a built middle
            // part, the username, then a suffix.
            StringBuilder append = new StringBuilder().append(ReflectionRunner.decode("", (short) (KeyStream.getIntValue() ^ 0xffffa0ad))).append(text);
            short seed = (short) (KeyStream.getIntValue() ^ 0xfffff353);
            short step = (short) (KeyStream.getIntValue() ^ 0xffffdfac);
            int[] iArr = new int[15];
            CharCursor charCursor = new CharCursor("");
            int i = 0;
            while (charCursor.hasNext()) {
                int nextChar = charCursor.nextChar();
                CodePointType of = CodePointType.of(nextChar);
                int width = of.width(nextChar);
                short[] table = KeyTable.values;
                // Because ^ binds looser than + and *, the table entry is XORed with i*step+seed;
                // the table index wraps modulo its length, so labels longer than the table reuse
                // entries.
                iArr[i] = of.encode(width - (table[i % table.length] ^ i * step + seed));
                i++;
            }
            String s = append.append(new String(iArr, 0, i)).append(username).append(NetworkUtil.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x34a8))).toString();
            AppLogger.trace(logTag, s);
            // Reports an enrollment-error response carrying the same text that was just traced.
            invokeErrorConsumerIfNotAlreadyInvoked(errorConsumer, (ClientResponse) ErrorModel.create().withCode(Config.ENROLLMENT_ERROR).withMessage(s).build());
            cancelIfNeeded(request);
            return;
        }
        // This branch only logs and cancels; pendingException stays null, so the waiting caller's
        // outcome depends on how the cancellation affects the holder.
        if (errorInfo instanceof BridgeInterface) {
            String tag = logTag;
            StringBuilder append = new StringBuilder().append(MethodNameTable.decodeString("", (short) (ConstantPool.nextInt() ^ 0x12ec))).append(text);
            short seed = (short) (ConstantPool.nextInt() ^ 0x1f16);
            int[] iArr = new int[12];
            CharCursor charCursor = new CharCursor("");
            int i = 0;
            while (charCursor.hasNext()) {
                int nextChar = charCursor.nextChar();
                CodePointType of = CodePointType.of(nextChar);
                iArr[i] = XorCharDecoder.decode(seed, i, of.width(nextChar), of);
                i++;
            }
            AppLogger.trace(tag, BinaryConverter.appendChars(iArr, 0, i, append));
            cancelIfNeeded(request);
            return;
        }
        // Takes the error's cause, with MissingCauseSupplier covering the absent case.
        FidoUafException exception = CauseUnwrapper.orElseThrow(errorInfo.cause(), new MissingCauseSupplier());
        // Stored before cancelIfNeeded runs, so if that cancellation releases the waiting caller,
        // the volatile write is already visible and the exception is rethrown instead of a
        // cancellation.
        pendingException = exception;
        String tag = logTag;
        StringBuilder append = new StringBuilder().append(MessageDecoder.decode("", (short) (SeedGenerator.getIntValue() ^ 0x59e8), (short) (SeedGenerator.getIntValue() ^ 0xa11))).append(text);
        short seed = (short) (RandomGenerator.seedInt() ^ 0x2380);
        short key = (short) (RandomGenerator.seedInt() ^ 0x2575);
        int[] iArr = new int[13];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CodePointType of = CodePointType.of(nextChar);
            iArr[i] = KeyedCharDecoder.decode(seed, i, of.width(nextChar), key, of);
            i++;
        }
        AppLogger.errorWithThrowable(tag, exception, append.append(new String(iArr, 0, i)).append(exception).toString());
        // ErrorResponses maps the exception to the client response given to the consumer.
        invokeErrorConsumerIfNotAlreadyInvoked(errorConsumer, ErrorResponses.map(exception));
        cancelIfNeeded(request);
    }

    /**
     * Passes a decoded label to handleEnrollmentError so the shared handler can tell the password
     * path apart in its log text.
     */
    private void handlePasswordEnrollmentError(SelectorContext context, AuthenticatorRequest request, ErrorInfo4 error) {
        handleEnrollmentError(error, context.account().username(),
                ByteDecoder.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffff88d8), (short) (MersenneTwister.nextInt() ^ 0xffffcf7b)), request);
    }

    /**
     * Builds a 9-entry label for the PIN path and hands it to the shared handler.
     */
    private void handlePinEnrollmentError(SelectorContext context, AuthenticatorRequest request, ErrorInfo4 error) {
        String username = context.account().username();
        short seed = (short) (MersenneTwister.nextInt() ^ 0xffffe93c);
        int[] iArr = new int[9];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CodePointType of = CodePointType.of(nextChar);
            iArr[i] = ShiftCharDecoder.decode(seed, seed, i, of.width(nextChar), of);
            i++;
        }
        handleEnrollmentError(error, username, new String(iArr, 0, i), request);
    }

    /**
     * Records the validated password and notifies the delegate before taking the lock, then writes
     * the AAID and marks finished while holding it, so a concurrent cancelIfNeeded runs either
     * wholly before or wholly after this step.
     */
    private void completePasswordSelection(AuthenticatorRequest request) {
        passwordValidated.set(true);
        passwordEnroller.onValidCredentialsProvided();
        synchronized (finished) {
            short seed = (short) (MersenneTwister.nextInt() ^ 0xffffa072);
            short key = (short) (MersenneTwister.nextInt() ^ 0xffff893a);
            int[] iArr = new int[9];
            CharCursor charCursor = new CharCursor("");
            int i = 0;
            while (charCursor.hasNext()) {
                int nextChar = charCursor.nextChar();
                CodePointType of = CodePointType.of(nextChar);
                // Each code point comes from ShiftCharDecoder with the seed, index, width and a
                // second key.
                iArr[i] = ShiftCharDecoder.decode(seed, i, of.width(nextChar), key, of);
                i++;
            }
            request.aaid(new String(iArr, 0, i));
            finished.set(true);
        }
    }

    /**
     * Same sequence as completePasswordSelection, but sets the PIN flag and notifies the PIN
     * delegate.
     */
    private void completePinSelection(AuthenticatorRequest request) {
        pinValidated.set(true);
        pinEnroller.onValidCredentialsProvided();
        synchronized (finished) {
            short seed = (short) (RandomGenerator.seedInt() ^ 0x7cc5);
            int[] iArr = new int[9];
            CharCursor charCursor = new CharCursor("");
            int i = 0;
            while (charCursor.hasNext()) {
                int nextChar = charCursor.nextChar();
                CodePointType of = CodePointType.of(nextChar);
                // Subtracts seed XOR index from each width, so equal inputs at different positions
                // give different code points.
                iArr[i] = of.encode(of.width(nextChar) - (seed ^ i));
                i++;
            }
            request.aaid(new String(iArr, 0, i));
            finished.set(true);
        }
    }

    /**
     * Builds a new selector bound to this flow on every call; none is cached.
     */
    private AuthenticatorSelector createEnrollingSelector() {
        return new app.auth.AuthenticatorSelector(this);
    }

    /**
     * Wraps the request in a CancellableCallback that also holds this flow and the context.
     */
    private AuthenticatorRequest wrapRequest(SelectorContext context, AuthenticatorRequest request) {
        return new CancellableCallback(this, request, context);
    }

    /**
     * Runs selection with a freshly built selector and reports into the holder shared with the
     * waiting caller.
     */
    private void selectWithEnrollingSelector(SelectorContext context, AaidHolder holder) {
        createEnrollingSelector().selectAuthenticator(context, holder);
    }

    /**
     * Runs the injected selector with the wrapped request, not the original one.
     */
    private void selectWithWrappedRequest(SelectorContext context, AuthenticatorRequest request) {
        selector.selectAuthenticator(context, wrapRequest(context, request));
    }

    /**
     * Запускает выбор аутентификатора через переданный dispatcher и ожидает
     * результат в пределах времени, которое задаёт timeout-провайдер.
     * По итогам успешного выполнения метод возвращает AAID выбранного аутентификатора.
     *
     * @throws FidoUafException по истечении времени ожидания, при ошибке регистрации,
     *                          при отмене выбора или прерывании потока.
     */
    public String invokeAuthenticatorSelectionAndWait(SelectorContext selectorContext, Dispatcher dispatcher, TimeoutProvider timeoutProvider) {
        // Single result carrier shared with the background runnable; the AAID and the cancelled
        // state are both read from it.
        AaidHolder aaidHolder = new AaidHolder();
        // Selection runs asynchronously, and this thread only waits.
        dispatcher.runInBackground(new AuthRunnable(this, selectorContext, aaidHolder));
        try {
            // False means the wait timed out while neither passwordSelected nor selectionDone was
            // set.
            if (!awaitSelection(aaidHolder, timeoutProvider)) {
                short seed = (short) (ConstantPool.nextInt() ^ 0x4aec);
                int[] iArr = new int[31];
                CharCursor charCursor = new CharCursor("");
                int i = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CodePointType of = CodePointType.of(nextChar);
                    iArr[i] = OffsetCharDecoder.decode(seed, i, of.width(nextChar), of);
                    i++;
                }
                AppLogger.verbose(logTag, new String(iArr, 0, i));
                // sneakyThrow lets FidoUafException leave this method without being declared in
                // its signature.
                throw sneakyThrow(new FidoUafException(Config.TIMEOUT));
            }
        } catch (InterruptedException e) {
            AppLogger.warnWithThrowable(logTag, e);
            // Restores the interrupt status that was cleared when InterruptedException was caught,
            // so code further up can still see it.
            Thread.currentThread().interrupt();
            throw sneakyThrow(new FidoUafException(Config.CANCELLED, e));
        }
        // A recorded enrollment error wins over both a returned AAID and a cancellation.
        if (pendingException != null) {
            throw sneakyThrow(pendingException);
        }
        // A holder that is not cancelled must carry an AAID; MissingAaidSupplier covers the empty
        // case.
        if (!aaidHolder.isCancelled()) {
            return OptionalOrThrow6.orElseThrow(aaidHolder.aaid(), new MissingAaidSupplier());
        }
        short seed = (short) (SeedGenerator.getIntValue() ^ 0x3c16);
        short step = (short) (SeedGenerator.getIntValue() ^ 0x1fc3);
        int[] iArr = new int[30];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CodePointType of = CodePointType.of(nextChar);
            // Parenthesised as (i*step) XOR seed, with the width added afterwards.
            iArr[i] = of.encode((i * step ^ seed) + of.width(nextChar));
            i++;
        }
        AppLogger.verbose(logTag, new String(iArr, 0, i));
        throw sneakyThrow(new FidoUafException(Config.CANCELLED));
    }

    // Keeps waiting after a timeout while a password or PIN enrollment is still in progress.
    public boolean awaitSelection(AaidHolder holder, TimeoutProvider timeoutProvider) throws InterruptedException {
        // Starts true and becomes false only when a round times out with neither flag set.
        boolean ready = true;
        while (true) {
            TimeUnit unit = TimeUnit.NANOSECONDS;
            if (!holder.awaitReadyFor(timeoutProvider.getTimeoutIn(unit), unit)) {
                if (isPasswordSelected() || isSelectionDone()) {
                    continue;
                }
                ready = false;
            }
            return ready;
        }
    }

    /**
     * Cancels only while finished is false, and sets it under the same lock used by the completion
     * methods, so a request is cancelled at most once and never after an AAID was written under
     * the lock.
     */
    private void cancelIfNeeded(AuthenticatorRequest request) {
        synchronized (this.finished) {
            if (!this.finished.get()) {
                request.cancel();
                this.finished.set(true);
            }
        }
    }

    /**
     * The flag is set only after the consumer returns, so if the call throws, a later error can
     * still report; the check and the set are not one atomic step.
     */
    public void invokeErrorConsumerIfNotAlreadyInvoked(Consumer<ClientResponse> consumer, ClientResponse response) {
        if (canInvokeErrorConsumer()) {
            ConsumerInvoker.acceptValue(consumer, response);
            errorInvoked.set(true);
        }
    }

    public boolean canInvokeErrorConsumer() {
        return !errorInvoked.get();
    }

    /**
     * Returns a password verifier backed by the password delegate, with null as its second
     * argument.
     */
    public PasswordUserVerifier passwordCredentialsSource() {
        return new CredentialCallback(passwordEnroller, null);
    }

    /**
     * Returns a PIN verifier backed by the PIN delegate, with null as its second argument.
     */
    public PinVerificationCallback pinCredentialsSource() {
        return new PinVerifier(pinEnroller, null);
    }

    public boolean isPasswordSelected() {
        return passwordSelected.get();
    }

    public boolean isPasswordValidated() {
        return passwordValidated.get();
    }

    public boolean isSelectionDone() {
        return selectionDone.get();
    }

    public boolean isFinished() {
        return finished.get();
    }

    public boolean isPinValidated() {
        return pinValidated.get();
    }

    // Index-based entry point for the instance operations.
    public Object invoke(int key, Object... args) {
        try {
            switch (key % (DispatchSeed.getIntValue() ^ 0x512bda34)) {
                case 1:
                    return canInvokeErrorConsumer();
                case 2:
                    return invokeAuthenticatorSelectionAndWait((SelectorContext) args[0], (Dispatcher) args[1], (TimeoutProvider) args[2]);
                case 4:
                    return isPasswordValidated();
                case 5:
                    return isSelectionDone();
                case 6:
                    return isPinValidated();
                case 7:
                    return isPasswordSelected();
                case 8:
                    return passwordCredentialsSource();
                case 9:
                    return pinCredentialsSource();
                case 10:
                    return awaitSelection((AaidHolder) args[0], (TimeoutProvider) args[1]);
                case 26:
                    return createEnrollingSelector();
                case 27:
                    cancelIfNeeded((AuthenticatorRequest) args[0]);
                    return null;
                case 28:
                    return wrapRequest((SelectorContext) args[0], (AuthenticatorRequest) args[1]);
                case 29:
                    enrollPasswordAndSelectPasswordAuthenticator((SelectorContext) args[0], (AuthenticatorRequest) args[1]);
                    return null;
                case 30:
                    enrollPinAndSelectPinAuthenticator((SelectorContext) args[0], (AuthenticatorRequest) args[1]);
                    return null;
                case 31:
                    handleEnrollmentError((ErrorInfo4) args[0], (String) args[1], (String) args[2], (AuthenticatorRequest) args[3]);
                    return null;
                case 32:
                    selectWithWrappedRequest((SelectorContext) args[0], (AuthenticatorRequest) args[1]);
                    return null;
                case 33:
                    completePasswordSelection((AuthenticatorRequest) args[0]);
                    return null;
                case 34:
                    handlePasswordEnrollmentError((SelectorContext) args[0], (AuthenticatorRequest) args[1], (ErrorInfo4) args[2]);
                    return null;
                case 35:
                    completePinSelection((AuthenticatorRequest) args[0]);
                    return null;
                case 36:
                    handlePinEnrollmentError((SelectorContext) args[0], (AuthenticatorRequest) args[1], (ErrorInfo4) args[2]);
                    return null;
                case 38:
                    selectWithEnrollingSelector((SelectorContext) args[0], (AaidHolder) args[1]);
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Index-based entry point for the static operations.
    public static Object invokeStatic(int key, Object... args) {
        // Same reduction as invoke; for the instance cases the first argument is the target flow.
        // With no catch block, exceptions propagate directly. Cases 12 and 39, and likewise 18 and
        // 37, build the same kinds of exception.
        switch (key % (DispatchSeed.getIntValue() ^ 0x512bda34)) {
            case 11:
                ((AuthenticatorSelectionFlow) args[0]).completePasswordSelection((AuthenticatorRequest) args[1]);
                return null;
            case 12:
                return missingResultException();
            case 13:
                ((AuthenticatorSelectionFlow) args[0]).selectWithEnrollingSelector((SelectorContext) args[1], (AaidHolder) args[2]);
                return null;
            case 14:
                ((AuthenticatorSelectionFlow) args[0]).handlePasswordEnrollmentError((SelectorContext) args[1], (AuthenticatorRequest) args[2], (ErrorInfo4) args[3]);
                return null;
            case 15:
                ((AuthenticatorSelectionFlow) args[0]).completePinSelection((AuthenticatorRequest) args[1]);
                return null;
            case 16:
                ((AuthenticatorSelectionFlow) args[0]).handlePinEnrollmentError((SelectorContext) args[1], (AuthenticatorRequest) args[2], (ErrorInfo4) args[3]);
                return null;
            case 17:
                ((AuthenticatorSelectionFlow) args[0]).selectWithWrappedRequest((SelectorContext) args[1], (AuthenticatorRequest) args[2]);
                return null;
            case 18:
                return missingValueException();
            case 19:
                // Returns the live flag, the same as getSelectionDone.
                return ((AuthenticatorSelectionFlow) args[0]).selectionDone;
            case 20:
                return ((AuthenticatorSelectionFlow) args[0]).passwordSelected;
            case 21:
                return ((AuthenticatorSelectionFlow) args[0]).finished;
            case 22:
                ((AuthenticatorSelectionFlow) args[0]).enrollPasswordAndSelectPasswordAuthenticator((SelectorContext) args[1], (AuthenticatorRequest) args[2]);
                return null;
            case 23:
                ((AuthenticatorSelectionFlow) args[0]).enrollPinAndSelectPinAuthenticator((SelectorContext) args[1], (AuthenticatorRequest) args[2]);
                return null;
            case 37:
                return missingValueException();
            case 39:
                return missingResultException();
            default:
                return null;
        }
    }

    /**
     * The cast to T is unchecked, so the throwable is thrown as is, without wrapping. The
     * RuntimeException return type lets callers write throw sneakyThrow(...), so Java's flow
     * analysis sees that the path ends there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
