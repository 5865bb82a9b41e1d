/*
 * Handles one request whose payload is given either as JSON text or as a Base64url string. A
 * caller sets exactly one payload and both callbacks, then calls execute. execute checks these on
 * the calling thread and hands startProcessing to the executor. startProcessing turns the payload
 * into JSON text, parses it into an OutOfBandPayload2, and converts that into an OobResponse,
 * directly when the header is plain or by decryption otherwise. Every outcome is posted back
 * through dispatcher.runOnMainThread. Static forwarding methods at the end expose the private
 * notifiers and startProcessing to callers outside the class.
 */
package app.auth;

import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.function.Consumer;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.CharDecoderA;
import unnamed.CharDecoderE;
import unnamed.ErrorResponse;
import unnamed.FlagMixerE;
import unnamed.ResponseBuilder;
import unnamed.PayloadType;
import unnamed.SuccessResponse;

public class PayloadRequest implements ResponseBuilder {

    /**
     * Assigned once, in the static initializer, and used as the tag for every AppLogger call that
     * takes one.
     */
    private static String logTag;

    /**
     * Both handlers are checked for null in validateRequest before any work is scheduled, so the
     * notifiers can call them without a check.
     */
    private Consumer<ErrorResponse> errorHandler;
    private Consumer<SuccessResponse> successHandler;

    private final TextCodec jsonMapper;
    private final JoseOperations codec;
    private final Base64Codec base64Decoder;
    private final CryptographyValidator decryptor;
    private final TaskExecutor executor;
    private final Dispatcher dispatcher;

    /**
     * Exactly one of json and base64Payload may be set. startProcessing fills json from the
     * decoded Base64 text, so after a successful decode both are set and a second execute on the
     * same instance fails validation.
     */
    private String json;
    private String base64Payload;

    /**
     * All six collaborators are rejected when null, so a missing dependency fails here rather than
     * on the worker thread.
     */
    public PayloadRequest(TextCodec jsonMapper,
                          JoseOperations codec,
                          Base64Codec base64Decoder,
                          CryptographyValidator decryptor,
                          TaskExecutor executor,
                          Dispatcher dispatcher) {
        this.jsonMapper = Objects.requireNonNull(jsonMapper);
        this.codec = Objects.requireNonNull(codec);
        this.base64Decoder = Objects.requireNonNull(base64Decoder);
        this.decryptor = Objects.requireNonNull(decryptor);
        this.executor = Objects.requireNonNull(executor);
        this.dispatcher = Objects.requireNonNull(dispatcher);
    }

    static {
        // The field stays empty until the loop below has finished building the text.
        logTag = "";
        // Decodes the obfuscated log tag
        final short key = (short) (EntropySource.nextInt2() ^ 0xFFFFFD41);
        // The loop writes one entry per code point from the iterator, and count ends as the number
        // written. Only the first count entries become the string.
        final int[] codePoints = new int[29];
        final CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            final int codePoint = iterator.next();
            final CharTable table = CharTable.of(codePoint);
            // Each output value depends on the key, the position count, and the width that the
            // per-code-point CharTable reports.
            codePoints[count] = FlagMixerE.mix(key, key, count, table.width(codePoint), table);
            count++;
        }
        logTag = new String(codePoints, 0, count);
    }

    /**
     * A null argument throws at once, and returning this allows calls to be chained before
     * execute.
     */
    public ResponseBuilder base64UrlEncoded(final String base64UrlEncoded) {
        this.base64Payload = Objects.requireNonNull(base64UrlEncoded);
        return this;
    }

    @Override
    public ResponseBuilder onSuccess(final Consumer<SuccessResponse> onSuccess) {
        // The method reference is wrapped in a new Consumer, and requireNonNull makes a null
        // argument fail here, not later on the main thread.
        this.successHandler = Objects.requireNonNull(onSuccess)::accept;
        return this;
    }

    @Override
    public ResponseBuilder onError(final Consumer<ErrorResponse> onError) {
        this.errorHandler = Objects.requireNonNull(onError)::accept;
        return this;
    }

    @Override
    public void execute() {
        // The log line is written before validation, so it also appears for requests that are then
        // rejected.
        AppLogger.verbose(logTag, SeedQuality.validate("", (short) (MersenneTwister.nextInt() ^ 0xFFFFFCDE),
                (short) (MersenneTwister.nextInt() ^ 0xFFFFB95D)));
        // An invalid payload combination only logs and returns, so neither handler is ever called.
        // A missing handler throws NullPointerException on the caller's thread.
        if (validateRequest()) {
            executor.execute(this::startProcessing);
        }
    }

    @Override
    public ResponseBuilder json(final String json) {
        this.json = Objects.requireNonNull(json);
        return this;
    }

    /** Returns false when neither or both of the JSON and Base64 payloads are set. */
    private boolean validateRequest() {
        // Neither payload was supplied.
        if (this.json == null && this.base64Payload == null) {
            AppLogger.info(LabelDecoder.decode("", (short) (NoiseSource.nextInt() ^ 0x4A80)));
            return false;
        }
        // Both payloads were supplied, so which one to use would be ambiguous.
        if (this.json != null && this.base64Payload != null) {
            AppLogger.info(NoticeDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0x6808),
                    (short) (RandomGenerator.seedInt() ^ 0x424)));
            return false;
        }
        // Builds the message carried by the NullPointerException thrown when the error handler is
        // missing.
        final short errorKey = (short) (MethodNameDecoderB.nextInt() ^ 0x171B);
        final int[] errorCodePoints = new int[18];
        final CodePointIterator errorIterator = new CodePointIterator("");
        int errorCount = 0;
        while (errorIterator.hasNext()) {
            final int codePoint = errorIterator.next();
            final CharTable table = CharTable.of(codePoint);
            errorCodePoints[errorCount] = CharDecoderE.decode(errorKey, errorCount, table.width(codePoint), table);
            errorCount++;
        }
        Objects.requireNonNull(this.errorHandler, new String(errorCodePoints, 0, errorCount));
        final short successKey1 = (short) (KeyStream.getIntValue() ^ 0xFFFF97A2);
        final short successKey2 = (short) (KeyStream.getIntValue() ^ 0xFFFFD0E8);
        final int[] successCodePoints = new int[29];
        final CodePointIterator successIterator = new CodePointIterator("");
        int successCount = 0;
        while (successIterator.hasNext()) {
            final int codePoint = successIterator.next();
            final CharTable table = CharTable.of(codePoint);
            // The expression groups as (successCount * successKey2) ^ successKey1, because * binds
            // tighter than ^. For example, with count 2, key2 3 and key1 1 this gives 6 ^ 1 = 7,
            // which is subtracted from the width.
            successCodePoints[successCount] = table.encode(table.width(codePoint)
                    - (successCount * successKey2 ^ successKey1));
            successCount++;
        }
        Objects.requireNonNull(this.successHandler, new String(successCodePoints, 0, successCount));
        // True is reached only after both handlers have passed their null checks.
        return true;
    }

    /**
     * Runs on the executor's thread. Each exit posts exactly one task to the main thread, or none
     * if the mapper itself throws an uncaught error type.
     */
    private void startProcessing() {
        // Base64 is decoded only when no JSON was given. A decoder failure posts FailureNotifier2
        // with a message that includes the raw payload, and stops processing.
        if (json == null) {
            try {
                final byte[] decoded = base64Decoder.decode(base64Payload);
                // The decoded bytes are read as UTF-8 and become the JSON used by every later
                // step.
                json = new String(decoded, StandardCharsets.UTF_8);
            } catch (Exception e) {
                final String message = SystemUtil2.decodeText("", (short) (EntropySource.nextInt2() ^ 0xFFFFB4B8),
                        (short) (EntropySource.nextInt2() ^ 0xFFFFB39E)) + base64Payload + StringDecryptorF.decodeString("",
                                (short) (MersenneTwister.nextInt() ^ 0xFFFFD265)) + describeError(e);
                dispatcher.runOnMainThread(new FailureNotifier2(this, message, e));
                return;
            }
        }

        final OutOfBandPayload2 oobPayload;
        try {
            // If the mapper throws, the JSON is logged as a warning and FailureNotifier is posted
            // instead of continuing.
            oobPayload = jsonMapper.read(json, OutOfBandPayload2.class);
        } catch (Exception oobParseException) {
            final StringBuilder builder = new StringBuilder();
            builder.append(ReflectionHelper.decodeString("", (short) (MethodNameDecoderB.nextInt() ^ 0x2846),
                    (short) (MethodNameDecoderB.nextInt() ^ 0x66C9)));
            builder.append(json);
            final short key1 = (short) (RandomSource.nextInt() ^ 0xFFFFE0EC);
            final short key2 = (short) (RandomSource.nextInt() ^ 0xFFFFB579);
            final int[] codePoints = new int[42];
            final CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                final int codePoint = iterator.next();
                final CharTable table = CharTable.of(codePoint);
                final int value = table.width(codePoint);
                final short[] keys = KeyTable.KEYS;
                // The precedence is keys[i] ^ (count * key2 + 2 * key1), then plus the width.
                // KeyTable.KEYS is reused in a cycle through count % keys.length.
                codePoints[count] = table.encode((keys[count % keys.length] ^ count * key2 + (key1 + key1)) + value);
                count++;
            }
            // The message becomes the prefix, then the JSON, then this text, then the
            // describeError suffix.
            Appender.appendCodePoints(codePoints, 0, count, builder);
            final String parseMessage = builder.append(describeError(oobParseException)).toString();
            AppLogger.warnWithThrowable(logTag, oobParseException, parseMessage);
            dispatcher.runOnMainThread(new FailureNotifier(this, parseMessage, oobParseException));
            return;
        }
        // The mapper returned null without throwing. This is reported through DeferredCall2 with a
        // debug log and no exception.
        if (oobPayload == null) {
            final String message = MethodNameTable.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x1193)) +
                    json + NativeLoader.decodeText("", (short) (KeyStream.getIntValue() ^ 0xFFFFA4FD));
            AppLogger.debug(logTag, message);
            dispatcher.runOnMainThread(new DeferredCall2(this, message));
            return;
        }

        try {
            // On success, both the parsed payload and the converted response are posted, because
            // toOutOfBandPayload needs the header and type from the first and the data from the
            // second.
            final OobResponse nmaData = toNmaData(oobPayload);
            dispatcher.runOnMainThread(new CallbackRunner7(this, oobPayload, nmaData));
        } catch (WrappedException3 nmaDataParseException) {
            final StringBuilder builder = new StringBuilder();
            final short key1 = (short) (RandomSource.nextInt() ^ 0xFFFFC837);
            final short key2 = (short) (RandomSource.nextInt() ^ 0xFFFFE0F3);
            final int[] codePoints = new int[22];
            final CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                final int codePoint = iterator.next();
                final CharTable table = CharTable.of(codePoint);
                codePoints[count] = CharDecoderA.decode(key1, count, table.width(codePoint), key2, table);
                count++;
            }
            Appender.appendCodePoints(codePoints, 0, count, builder);
            final String nmaParseMessage = builder.append(json).append(describeError(nmaDataParseException)).toString();
            AppLogger.warnWithThrowable(logTag, nmaDataParseException, nmaParseMessage);
            dispatcher.runOnMainThread(new ErrorReportTask(this, nmaParseMessage, nmaDataParseException));
        } catch (Exception nmaUnexpectedException) {
            final StringBuilder builder = new StringBuilder();
            final short key1 = (short) (SaltSource.nextInt() ^ 0x513);
            final short key2 = (short) (SaltSource.nextInt() ^ 0xD24);
            final int[] codePoints = new int[30];
            final CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                final int codePoint = iterator.next();
                final CharTable table = CharTable.of(codePoint);
                codePoints[count] = CharDecoder.decodeShifted(key1, count, table.width(codePoint), key2, table);
                count++;
            }
            Appender.appendCodePoints(codePoints, 0, count, builder);
            final String nmaParseMessage = builder.append(json).append(describeError(nmaUnexpectedException)).toString();
            AppLogger.warnWithThrowable(logTag, nmaUnexpectedException, nmaParseMessage);
            dispatcher.runOnMainThread(new ErrorReportTask3(this, nmaParseMessage, nmaUnexpectedException));
        }
    }

    /**
     * The notifiers differ only in the error type that wraps the message and exception before the
     * error handler receives it.
     */
    private void notifyFailure(final String errorMessage, final WrappedException3 e) {
        errorHandler.accept(CredentialError2.create(errorMessage, e));
    }

    private void notifyErrorConsumer(final String errorMessage, final Exception e) {
        errorHandler.accept(ErrorInfo6.create(errorMessage, e));
    }

    private void notifyMessageError(final String errorMessage) {
        // No cause is attached; the error carries only the message.
        errorHandler.accept(ErrorInfo11.create(errorMessage, null));
    }

    private void notifyErrorInfo(final String errorMessage, final Exception e) {
        errorHandler.accept(ErrorInfo11.create(errorMessage, e));
    }

    private void notifyErrorHandler(final String errorMessage, final Exception e) {
        errorHandler.accept(ErrorInfo11.create(errorMessage, e));
    }

    /**
     * A PLAIN header returns the embedded data unchanged, without touching the key store or the
     * decryptor. Any other header checks the key store first, so a key-store problem surfaces
     * before a missing encrypted field. A missing field throws through the supplier passed to
     * orElseThrow.
     */
    private OobResponse toNmaData(final OutOfBandPayload2 oobPayload) throws WrappedException3, IllegalStateException {
        if (PayloadType.PLAIN.equals(oobPayload.getHeader())) {
            return oobPayload.data().orElseThrow(new ValueSupplier10());
        }

        decryptor.checkKeyStore();
        final String encryptedData = oobPayload.encryptedData().orElseThrow(new ComponentSupplier());
        return codec.decryptPayload(encryptedData, OobResponse.class);
    }

    /**
     * The exception is returned, not thrown. Each code point is the width minus (key ^ count).
     */
    private static IllegalStateException newIllegalStateError() {
        final short key = (short) (NoiseSource.nextInt() ^ 0x10C6);
        final int[] codePoints = new int[62];
        final CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            final int codePoint = iterator.next();
            final CharTable table = CharTable.of(codePoint);
            codePoints[count] = table.encode(table.width(codePoint) - (key ^ count));
            count++;
        }
        return new IllegalStateException(new String(codePoints, 0, count));
    }

    /**
     * Appends the exception's toString to a fixed prefix, so the type and message of e end up in
     * the text given to the callback.
     */
    private static String describeError(final Exception e) {
        return ReflectionRunner.decode("", (short) (EntropySource.nextInt2() ^ 0xFFFF9636)) + e;
    }

    /**
     * Runs on whichever thread calls deliverSuccess.
     */
    private void notifySuccess(final OutOfBandPayload2 oobPayload, final OobResponse decryptedOob) {
        final SuccessResponse sdkResponse = toOutOfBandPayload(oobPayload, decryptedOob);
        successHandler.accept(sdkResponse);
    }

    /**
     * Maps the header to options, the type to alias, the whole decrypted response to the policy,
     * and the response data, or null when absent, to the label.
     */
    public static SuccessResponse toOutOfBandPayload(final OutOfBandPayload2 outOfBandPayload,
                                                     final OobResponse decryptedOob) {
        return BaseCredential.defaultInstance()
                .withOptions(outOfBandPayload.getHeader())
                .withAlias(outOfBandPayload.getType())
                .withPolicy(RedeemToken2.create(decryptedOob))
                .withLabel(decryptedOob.data().orElse(null))
                .build();
    }

    /**
     * Built like newIllegalStateError, but each code point comes from CharDecoder.decode with the
     * key passed twice.
     */
    private static IllegalStateException unexpectedStateError() {
        final short key = (short) (KeyStream.getIntValue() ^ 0xFFFF9533);
        final int[] codePoints = new int[72];
        final CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            final int codePoint = iterator.next();
            final CharTable table = CharTable.of(codePoint);
            codePoints[count] = CharDecoder.decode(key, key, count, table.width(codePoint), table);
            count++;
        }
        return new IllegalStateException(new String(codePoints, 0, count));
    }

    /**
     * The static forwarders give outside callers access to the private instance methods.
     */
    public static void deliverSuccess(PayloadRequest request, OutOfBandPayload2 oobPayload, OobResponse decryptedOob) {
        request.notifySuccess(oobPayload, decryptedOob);
    }

    public static void deliverFailure(PayloadRequest request, String errorMessage, WrappedException3 exception) {
        request.notifyFailure(errorMessage, exception);
    }

    public static void notifyErrorInfo(PayloadRequest request, String errorMessage, Exception e) {
        request.notifyErrorInfo(errorMessage, e);
    }

    public static void notifyMessageError(PayloadRequest request, String errorMessage) {
        request.notifyMessageError(errorMessage);
    }

    public static void notifyErrorConsumer(PayloadRequest request, String errorMessage, Exception e) {
        request.notifyErrorConsumer(errorMessage, e);
    }

    /**
     * Calls startProcessing directly on the current thread, skipping validateRequest and the
     * executor.
     */
    public static void runProcessing(PayloadRequest request) {
        request.startProcessing();
    }

    public static void notifyErrorHandler(PayloadRequest request, String errorMessage, Exception e) {
        request.notifyErrorHandler(errorMessage, e);
    }

    public static IllegalStateException createUnexpectedStateError() {
        return unexpectedStateError();
    }

    public static IllegalStateException createIllegalStateError() {
        return newIllegalStateError();
    }
}
