/*
 * Pending out-of-band request. The constructor stores a required source and default headers,
 * onResult stores the result callback, and execute passes the current headers and callback to the
 * source's getOutOfBandOperations. Header replacement and execution go through one selector
 * switch, where the case reached depends on the remainder of the passed number by a runtime value.
 * The callback must be set before execute, because that path checks it for null before contacting
 * the source. The static block builds the log tag once, when the class loads.
 */
package app.auth;

import java.util.Objects;
import java.util.function.Consumer;

import unnamed.CharDecoderD;
import unnamed.HeaderResult;
import unnamed.PendingOutOfBandOperations;
import unnamed.OperationsBatch;
import unnamed.RegistrationOptions;

public class OutOfBandRequest implements PendingOutOfBandOperations {
    /**
     * Filled by the static block below and used as the tag for AppLogger.verbose during execution.
     */
    private static String logTag = "";
    private final OutOfBandSource outOfBandHandler;
    private RegistrationOptions headers;
    private Consumer<OperationsBatch> resultCallback;

    static {
        short key = (short) (RandomSource.nextInt() ^ 0xffffb0bd);
        int[] codePoints = new int[33];
        CodePointCursor cursor = new CodePointCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.width(codePoint);
            short[] shifts = ShiftTable.values;
            // Each code point is combined with the shift-table entry at its index (wrapping by
            // table length), the key and the index, then encoded; the buffer allows up to 33
            // entries.
            codePoints[count] = codec.encode((shifts[count % shifts.length] ^ key + key + count) + value);
            count++;
        }
        logTag = new String(codePoints, 0, count);
    }

    public OutOfBandRequest(OutOfBandSource handler) {
        String[] pairs = new String[0];
        int unusedValue = RegistrationOptions.FLAGS;
        // Default headers are built from zero pairs and are used when no headers are set before
        // execute.
        this.headers = ValueListFactory.ofPairs(pairs); // Empty Array

        Objects.requireNonNull(handler);

        this.outOfBandHandler = handler;
    }

    private Object dispatchRequest(int i, Object... args) {
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                RegistrationOptions headers = (RegistrationOptions) args[0];
                // Null headers are rejected, so the stored headers that execute forwards are never
                // replaced by null here.
                Objects.requireNonNull(headers);

                this.headers = headers;
                return this;
            case 651:
                AppLogger.verbose(logTag, MethodNameTable.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffffca9a)), new Object[0]);

                Consumer<OperationsBatch> callback = this.resultCallback;
                short key = (short) (RandomSource.nextInt() ^ 0xffff8e07);
                int[] codePoints = new int[13];
                CodePointCursor cursor = new CodePointCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codePoints[count] = CharDecoderD.decode(key, count, codec.width(codePoint), codec);
                    count++;
                }
                // A missing result callback fails here with NullPointerException before the source
                // is contacted.
                Objects.requireNonNull(callback, new String(codePoints, 0, count));

                outOfBandHandler.getOutOfBandOperations(this.headers, this.resultCallback);
                return null;
            case 2248:
                return withHeaders((RegistrationOptions) args[0]);
            default:
                return null;
        }
    }

    @Override
    public void execute() {
        dispatchRequest(20923, new Object[0]);
    }

    public PendingOutOfBandOperations onResult(Consumer<OperationsBatch> outOfBandResultCallback) {
        Objects.requireNonNull(outOfBandResultCallback);

        // The callback is only stored here; it is used when execute forwards it to the source.
        this.resultCallback = ConsumerCasts6.asConsumer(outOfBandResultCallback);
        return this;
    }

    @Override
    public HeaderResult requestHeaders(RegistrationOptions headers) {
        return (HeaderResult) dispatchRequest(51480, headers);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchRequest(i, args);
    }

    public PendingOutOfBandOperations withHeaders(RegistrationOptions headers){
        return (PendingOutOfBandOperations)dispatchRequest(57921, headers);
    }
}
