/*
 * Collects the inputs of a device registration (push token, device name, headers, retry policy and
 * callbacks) through chained setters and hands them to DeviceInformationService in execute. The
 * constructor sets defaults for the retry policy and headers and requires both collaborators,
 * while the token and name start null. execute needs onError and onSuccess to have been called
 * first. When neither a token nor a name was given, it skips the update and posts the success
 * callback through the Dispatcher. dispatch routes numeric ids to the setters and to execute.
 */
package app.auth;

import java.util.Objects;
import java.util.function.Consumer;

import unnamed.CodePointReporter;
import unnamed.FormattedLog;
import unnamed.PairShortMixer;
import unnamed.RegistrationOptions;
import unnamed.RequestBuilder;
import unnamed.OperationError;
import unnamed.RequestHeadersBuilder;
import unnamed.RetryPolicy;
import unnamed.ShortIndexMixer;
import unnamed.TripleShortAdder;
import unnamed.TripleShortMixer;
import unnamed.TwoShortMixer;

/**
 * Fluent builder for device and push token registration requests.
 */
public class RegistrationRequestBuilder implements RequestBuilder {

    /**
     * Computed once during class initialization from KeyStream values, then used as the tag for
     * the log call in execute.
     */
    private static String LOG_TAG = ClassNameDecoderC.shiftChars("",
            (short) (KeyStream.getIntValue() ^ 0xffffae3e), (short) (KeyStream.getIntValue() ^ 0xffffb9b7));

    private final DeviceInformationService deviceUpdater;
    private final Dispatcher dispatcher;
    /**
     * Null until fcmRegistrationToken or disablePushNotifications sets it; when it and deviceName
     * are both null, execute skips the update.
     */
    private String fcmToken;
    private String deviceName;
    /**
     * Set in the constructor and replaced only through null-checked setters, so neither this nor
     * retryPolicy is null when execute runs.
     */
    private RegistrationOptions requestHeaders;
    private RetryPolicy retryPolicy;
    /**
     * Holds the form returned by ConsumerWrapper.wrap, not the listener the caller passed.
     */
    private Consumer<OperationError> errorListener;
    private Runnable successCallback;

    /**
     * Construct new builder.
     * @param deviceUpdater device update tracker instance.
     * @param dispatcher request dispatcher instance.
     */
    public RegistrationRequestBuilder(final DeviceInformationService deviceUpdater, final Dispatcher dispatcher) {
        // Defaults are assigned before the null checks, but a null deviceUpdater or dispatcher
        // makes requireNonNull throw, so no builder is produced.
        this.retryPolicy = SharedInstance.instance();
        this.requestHeaders = ValueListFactory.ofPairs(new String[0]);
        this.deviceUpdater = Objects.requireNonNull(deviceUpdater);
        this.dispatcher = Objects.requireNonNull(dispatcher);
    }

    /**
     * A null token throws NullPointerException carrying the message built by the loop below.
     */
    public RequestBuilder fcmRegistrationToken(final String token) {
        // Decode the null check message code point by code point.
        short key = (short) (RandomSource.nextInt() ^ 0xffffc003);
        int[] message = new int[25];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            message[length] = codec.encode(TripleShortAdder.add(key, key, key, length, codec.width(codePoint)));
            length++;
        }
        this.fcmToken = Objects.requireNonNull(token, new String(message, 0, length));
        // An empty token is still stored; a message is reported and null is returned in place of
        // the builder, so a caller chaining on the result gets null.
        if (fcmToken.isEmpty()) {
            short warningKey = (short) (SeedSource.nextInt3() ^ 0x5358);
            int[] warning = new int[36];
            CodePointReader warningReader = new CodePointReader("");
            int warningLength = 0;
            while (warningReader.hasNext()) {
                int codePoint = warningReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                warning[warningLength] = ShortIndexMixer.mix(warningKey, warningLength, codec.width(codePoint), codec);
                warningLength++;
            }
            CodePointReporter.report(0, warningLength, warning);
            return null;
        }
        return this;
    }

    @Override
    public RequestBuilder name(final String name) {
        // Decode the null check message code point by code point.
        short firstKey = (short) (EntropySource.nextInt2() ^ 0xffff99c5);
        short secondKey = (short) (EntropySource.nextInt2() ^ 0xfffff575);
        int[] message = new int[9];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            message[length] = TwoShortMixer.mix(firstKey, length, codec.width(codePoint), secondKey, codec);
            length++;
        }
        this.deviceName = Objects.requireNonNull(name, new String(message, 0, length));
        // An empty name is kept and only logged at info level; both branches return the builder.
        if (deviceName.isEmpty()) {
            AppLogger.info(ReflectUtil.decodeString("",
                    (short) (KeyStream.getIntValue() ^ 0xfffff424), (short) (KeyStream.getIntValue() ^ 0xffffb390)));
            return this;
        }
        return this;
    }

    /**
     * Replaces any earlier token with the value built below. Because this leaves fcmToken
     * non-null, execute then sends the update instead of taking its early-success path.
     */
    public RequestBuilder disablePushNotifications() {
        // Decode the token value that marks push notifications as disabled.
        short key = (short) (SaltSource.nextInt() ^ 0x3cf8);
        int[] token = new int[13];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.width(codePoint);
            short[] keys = KeyTable.KEY;
            // Precedence gives value - (keys[i] ^ (key + length)), the same scheme
            // RegistrationPayload.toString uses for its op label.
            token[length] = codec.encode(value - (keys[length % keys.length] ^ key + length));
            length++;
        }
        this.fcmToken = new String(token, 0, length);
        return this;
    }

    public RequestBuilder retryPolicy(final RetryPolicy retryPolicy) {
        this.retryPolicy = Objects.requireNonNull(retryPolicy,
                StringHelper.processText("", (short) (SeedMixer.hashSeed() ^ 0x42c4)));
        return this;
    }

    @Override
    public RequestHeadersBuilder requestHeaders(final RegistrationOptions requestHeaders) {
        // The RequestBuilder from withRequestHeaders is returned as a RequestHeadersBuilder, which
        // compiles only because RequestBuilder is assignable to that type.
        return withRequestHeaders(requestHeaders);
    }

    public RequestBuilder withRequestHeaders(final RegistrationOptions requestHeaders) {
        this.requestHeaders = Objects.requireNonNull(requestHeaders,
                ShortKeyDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x875)));
        return this;
    }

    @Override
    public RequestBuilder onError(final Consumer<OperationError> errorListener) {
        Objects.requireNonNull(errorListener,
                DualKeyDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffff8752),
                        (short) (RandomSource.nextInt() ^ 0xffff9cfd)));
        // Checks the raw listener, then stores its wrapped form, which is what execute hands to
        // the device updater.
        this.errorListener = ConsumerWrapper.wrap(errorListener);
        return this;
    }

    @Override
    public RequestBuilder onSuccess(final Runnable successCallback) {
        // Decode the null check message code point by code point.
        short key = (short) (KeyStream.getIntValue() ^ 0xffffe587);
        short step = (short) (KeyStream.getIntValue() ^ 0xfffff8c5);
        int[] message = new int[14];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.width(codePoint);
            short[] keys = KeyTable.KEY;
            // The added term is keys[i] ^ (length * step + 2 * key), with the table index wrapping
            // by %.
            message[length] = codec.encode((keys[length % keys.length] ^ length * step + (key + key)) + value);
            length++;
        }
        this.successCallback = Objects.requireNonNull(successCallback, new String(message, 0, length));
        return this;
    }

    @Override
    public void execute() {
        // Logs a start message under LOG_TAG with no format arguments, then checks both callbacks.
        // Calling execute before onError or onSuccess throws NullPointerException after that log,
        // and no request is made.
        Object[] noArgs = new Object[0];
        short logKey = (short) (SeedSource.nextInt3() ^ 0x3634);
        int[] logMessage = new int[39];
        CodePointReader logReader = new CodePointReader("");
        int logLength = 0;
        while (logReader.hasNext()) {
            int codePoint = logReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            logMessage[logLength] = PairShortMixer.mix(logKey, logKey, logLength, codec.width(codePoint), codec);
            logLength++;
        }
        FormattedLog.log(logMessage, 0, logLength, LOG_TAG, noArgs);
        Consumer<OperationError> errorListener = this.errorListener;
        short errorKey = (short) (KeyStream.getIntValue() ^ 0xffffc792);
        int[] errorMessage = new int[18];
        CodePointReader errorReader = new CodePointReader("");
        int errorLength = 0;
        while (errorReader.hasNext()) {
            int codePoint = errorReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            errorMessage[errorLength] = codec.encode(
                    TripleShortMixer.mix(errorKey, errorKey, errorKey, errorLength, codec.width(codePoint)));
            errorLength++;
        }
        Objects.requireNonNull(errorListener, new String(errorMessage, 0, errorLength));
        Objects.requireNonNull(this.successCallback,
                KeyPairDecoder.decode("", (short) (KeyStream.getIntValue() ^ 0xffff8cbb),
                        (short) (KeyStream.getIntValue() ^ 0xffffeb61)));
        // With neither a token nor a name there is nothing to send, so success is posted to the
        // dispatcher's main thread and the updater is never called.
        if (this.deviceName == null && this.fcmToken == null) {
            LogWriter.debugEnabled(LOG_TAG,
                    CrowdedHashDecoderD.crowdedHashOf("", (short) (RandomSource.nextInt() ^ 0xffff8a68)));
            this.dispatcher.runOnMainThread(this.successCallback);
            return;
        }
        // Either value may still be null when only the other was set; the updater receives them as
        // they are, along with the default or supplied headers and policy.
        this.deviceUpdater.updateDeviceInformation(this.fcmToken, this.deviceName,
                this.requestHeaders, this.retryPolicy,
                this.successCallback, this.errorListener);
    }

    /**
     * Invokes a member selected by its numeric id.
     */
    public Object dispatch(int id, Object... args) {
        // Uses the same id scheme as RegistrationPayload.dispatch, and unmatched ids return null.
        // Cases with an argument cast args[0], so a wrong type throws ClassCastException. onError
        // has no case here, and execute returns null after it runs.
        switch (id % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                return withRequestHeaders((RegistrationOptions) args[0]);
            case 553:
                return disablePushNotifications();
            case 651:
                execute();
                return null;
            case 670:
                return fcmRegistrationToken((String) args[0]);
            case 1673:
                return name((String) args[0]);
            case 1944:
                return onSuccess((Runnable) args[0]);
            case 2248:
                return requestHeaders((RegistrationOptions) args[0]);
            case 2275:
                return retryPolicy((RetryPolicy) args[0]);
            default:
                return null;
        }
    }

}
