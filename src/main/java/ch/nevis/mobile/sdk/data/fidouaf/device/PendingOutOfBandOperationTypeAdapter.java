/*
 * Reads a pending out-of-band operation from a JSON object and turns it into an authentication
 * event; writing produces no output and only reports an error. The read branch collects a
 * timestamp, a dispatch channel, a payload and a free-form label, each through its own lazily
 * cached delegate. Every null or unrecognised field is logged under TAG and then passed over.
 * Timestamp, channel and payload must all be present; the payload's response data becomes a
 * credential that is stored as the event's settings. All work runs through one selector-driven
 * dispatch method, and delegate creation is guarded by the instance lock.
 */
package ch.nevis.mobile.sdk.data.fidouaf.device;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.auth.AppLogger;
import app.auth.AuthEvent;
import app.auth.BaseCredential;
import app.auth.CharCursor;
import app.auth.ClassNameDecoderB;
import app.auth.ClassNameDecoderC;
import app.auth.CodePointType;
import app.auth.EntropySource;
import app.auth.FieldNameDecoder;
import app.auth.KeyNameDecoder;
import app.auth.KeyStream;
import app.auth.KeyTable;
import app.auth.MessageDecoder;
import app.auth.OobResponse;
import app.auth.OptionalOrElse5;
import app.auth.OptionalOrElseThrow2;
import app.auth.OutOfBandOperationSupplier;
import app.auth.OutOfBandPayload2;
import app.auth.RandomGenerator;
import app.auth.RandomSource;
import app.auth.RedeemToken2;
import app.auth.ReflectionUtils2;
import app.auth.SeedGenerator;
import app.auth.SeedSource;

import java.io.IOException;
import java.util.Objects;

import unnamed.ArrayMatch;
import unnamed.ByteMixer;
import unnamed.CharDecoder;
import unnamed.CharDecoderE;
import unnamed.PayloadType;
import unnamed.ErrorReporter;
import unnamed.DispatchChannel;
import com.google.gson.stream.JsonWriter;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonReader;
import com.google.gson.JsonElement;
import com.google.gson.stream.JsonToken;

public final class PendingOutOfBandOperationTypeAdapter extends TypeAdapter {

    /**
     * Log tag, set once in the static initializer from decoded code points.
     */
    public static String TAG;

    public final Gson gson;

    /**
     * Cached delegate for the timestamp field, boxed so that a missing value stays null until the
     * required-field check.
     */
    public TypeAdapter<Long> longAdapter;
    /**
     * Cached delegate for the label, kept as a raw JsonElement so that both primitives and
     * structures can be accepted.
     */
    public TypeAdapter<JsonElement> labelAdapter;
    /**
     * Cached delegate for the channel field.
     */
    public TypeAdapter<DispatchChannel> channelAdapter;
    /**
     * Cached delegate for the payload field, whose data supplies the credential built after
     * parsing.
     */
    public TypeAdapter<OutOfBandPayload2> payloadAdapter;

    /**
     * Returns an exception whose message is decoded at call time. The selector modulo an
     * EntropySource-derived divisor picks the path: a remainder of 8 builds the exception, 3
     * recurses with a fixed selector, and any other remainder returns null.
     */
    public static IllegalStateException illegalState(int selector) {
        int branch = selector % (EntropySource.nextInt2() ^ 0x512bda34);
        if (branch != 3) {
            if (branch != 8) {
                return null;
            }
            short key = (short) (EntropySource.nextInt2() ^ 0xffffd1ad);
            int[] codePoints = new int[62];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            // Decodes the exception message.
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodePointType type = CodePointType.of(ch);
                codePoints[length] = type.encode(type.width(ch) - (key ^ length));
                length++;
            }
            String message = new String(codePoints, 0, length);
            return new IllegalStateException(message);
        }
        return illegalState(133224);
    }

    public PendingOutOfBandOperationTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Object read(final JsonReader reader) throws IOException {
        return this.dispatch(40555, reader);
    }

    @Override
    public final void write(final JsonWriter writer, final Object operation) throws IOException {
        this.dispatch(223004, writer, operation);
    }

    // The remainder of the selector picks the operation to run.
    public final Object dispatch(int selector, Object... args) throws IOException {
        // The divisor is recomputed from EntropySource on every call, so which case a selector
        // reaches depends on that value. A remainder with no case returns null.
        switch (selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1: {
                JsonReader reader = (JsonReader) args[0];
                // beginObject is called without a null check, so the input must start with a JSON
                // object; a top-level null is not mapped to null here.
                reader.beginObject();
                Long timestamp = null;
                DispatchChannel channel = null;
                OutOfBandPayload2 payload = null;
                JsonElement label = null;
                while (reader.hasNext()) {
                    String field = reader.nextName();
                    JsonToken token = reader.peek();
                    boolean isNull = JsonToken.NULL.equals(token);
                    // The log suffix is decoded again for each field, before it is known whether
                    // the field will be logged.
                    short suffixKey = (short) (RandomSource.nextInt() ^ 0xffffa7e0);
                    int[] suffixPoints = new int[17];
                    CharCursor suffixCursor = new CharCursor("");
                    int suffixLength = 0;
                    // Decodes the log message suffix.
                    while (suffixCursor.hasNext()) {
                        int ch = suffixCursor.next();
                        CodePointType type = CodePointType.of(ch);
                        suffixPoints[suffixLength] = CharDecoder.decode(suffixKey, suffixKey, suffixLength, type.width(ch), type);
                        suffixLength++;
                    }
                    String suffix = new String(suffixPoints, 0, suffixLength);
                    // A null value is logged with its field name and consumed. The matching local
                    // stays null, and the checks after the loop reject it if the field is
                    // required.
                    if (isNull) {
                        AppLogger.verbose(TAG,
                                ClassNameDecoderB.decode("", (short) (SeedSource.nextInt3() ^ 0x3a90),
                                        (short) (SeedSource.nextInt3() ^ 0x6802)) + field + suffix);
                        reader.nextNull();
                        continue;
                    }
                    // The switch on the name's hash picks a candidate field. Each case still
                    // confirms the exact name, and a mismatch breaks out to the log-and-skip path
                    // below.
                    switch (field.hashCode()) {
                        case -1212540249:
                            if (field.equals(FieldNameDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffe9df),
                                    (short) (RandomSource.nextInt() ^ 0xffff8fd6)))) {
                                TypeAdapter adapter;
                                synchronized (this) {
                                    adapter = (TypeAdapter) this.dispatch(231686);
                                }
                                // The channel is parsed by the delegate for DispatchChannel. A
                                // later duplicate key overwrites an earlier one.
                                channel = (DispatchChannel) adapter.read(reader);
                                continue;
                            }
                            break;
                        case -1004251515: {
                            short nameKey = (short) (KeyStream.next() ^ 0xffffdf71);
                            int[] namePoints = new int[21];
                            CharCursor nameCursor = new CharCursor("");
                            int nameLength = 0;
                            while (nameCursor.hasNext()) {
                                int ch = nameCursor.next();
                                CodePointType type = CodePointType.of(ch);
                                namePoints[nameLength] = CharDecoderE.decode(nameKey, nameLength, type.width(ch), type);
                                nameLength++;
                            }
                            if (ArrayMatch.matches(namePoints, 0, nameLength, field)) {
                                TypeAdapter adapter;
                                synchronized (this) {
                                    adapter = (TypeAdapter) this.dispatch(78199);
                                }
                                // The label is read as a raw JsonElement and flattened to a string
                                // only after the loop, once its kind is known.
                                label = (JsonElement) adapter.read(reader);
                                continue;
                            }
                            break;
                        }
                        case 460953310:
                            if (field.equals(KeyNameDecoder.decode("",
                                    (short) (EntropySource.nextInt2() ^ 0xffff873c), (short) (EntropySource.nextInt2() ^ 0xffffc376)))) {
                                TypeAdapter adapter;
                                synchronized (this) {
                                    adapter = (TypeAdapter) this.dispatch(69513);
                                }
                                // Read as a boxed Long, so the required-field check below can tell
                                // a missing timestamp from zero.
                                timestamp = (Long) adapter.read(reader);
                                continue;
                            }
                            break;
                        case 1404611220: {
                            short nameKey = (short) (EntropySource.nextInt2() ^ 0xffffc706);
                            int[] namePoints = new int[16];
                            CharCursor nameCursor = new CharCursor("");
                            int nameLength = 0;
                            while (nameCursor.hasNext()) {
                                int ch = nameCursor.next();
                                CodePointType type = CodePointType.of(ch);
                                namePoints[nameLength] = type.encode((nameKey ^ nameLength) + type.width(ch));
                                nameLength++;
                            }
                            if (ArrayMatch.matches(namePoints, 0, nameLength, field)) {
                                TypeAdapter adapter;
                                synchronized (this) {
                                    adapter = (TypeAdapter) this.dispatch(194042);
                                }
                                // The payload is parsed by its own delegate. It is required below,
                                // and its data feeds the credential.
                                payload = (OutOfBandPayload2) adapter.read(reader);
                                continue;
                            }
                            break;
                        }
                        default:
                            break;
                    }
                    // Reached for unknown names and for hash collisions. The name is logged and
                    // the value is skipped, so parsing continues with the next field.
                    AppLogger.verbose(TAG,
                            ClassNameDecoderC.decode("", (short) (SeedSource.nextInt3() ^ 0x4d75))
                                    + field + suffix);
                    reader.skipValue();
                }
                reader.endObject();
                // Required fields are checked in the order timestamp, channel, payload. The first
                // missing one throws a NullPointerException carrying its decoded message.
                Objects.requireNonNull(timestamp,
                        MessageDecoder.decode("", (short) (SeedGenerator.getIntValue() ^ 0x2805)));
                short channelKey = (short) (KeyStream.next() ^ 0xffff9aeb);
                int[] channelPoints = new int[18];
                CharCursor channelCursor = new CharCursor("");
                int channelLength = 0;
                // Decodes the missing-channel message.
                while (channelCursor.hasNext()) {
                    int ch = channelCursor.next();
                    CodePointType type = CodePointType.of(ch);
                    channelPoints[channelLength] = type.encode(ByteMixer.mix(channelKey, channelKey, channelKey, channelLength, type.width(ch)));
                    channelLength++;
                }
                Objects.requireNonNull(channel, new String(channelPoints, 0, channelLength));
                short payloadKey = (short) (RandomSource.nextInt() ^ 0xffffd085);
                short payloadStep = (short) (RandomSource.nextInt() ^ 0xfffffdf9);
                int[] payloadPoints = new int[24];
                CharCursor payloadCursor = new CharCursor("");
                int payloadLength = 0;
                // Decodes the missing-payload message.
                while (payloadCursor.hasNext()) {
                    int ch = payloadCursor.next();
                    CodePointType type = CodePointType.of(ch);
                    int decoded = type.width(ch);
                    short[] keys = KeyTable.keys;
                    payloadPoints[payloadLength] = type.encode(decoded - (keys[payloadLength % keys.length] ^ payloadLength * payloadStep + payloadKey));
                    payloadLength++;
                }
                Objects.requireNonNull(payload, new String(payloadPoints, 0, payloadLength));
                // Flattens the label. A JSON string "abc" gives abc and a number 5 gives 5; an
                // object or array gives its JSON text; a missing label stays null.
                String str = label == null ? null : label instanceof JsonPrimitive ? label.getAsString() : label.toString();
                // The payload's data is unwrapped, and an OutOfBandOperationSupplier is supplied
                // for the empty case. The resulting response feeds the credential's policy and
                // label.
                OobResponse oobResponse = (OobResponse) OptionalOrElseThrow2.orElseThrowWith(payload.data(), new OutOfBandOperationSupplier());
                // The credential takes its alias from the payload type, its policy from a token
                // created from the response, and its label from the response's own data, falling
                // back to null.
                BaseCredential credential = BaseCredential.defaultInstance()
                        .withOptions(PayloadType.PLAIN)
                        .withAlias(payload.getType())
                        .withPolicy(RedeemToken2.create(oobResponse))
                        .withLabel(OptionalOrElse5.orElse(oobResponse.data(), null))
                        .build();
                // The event maps the timestamp to its timeout, the channel to its handler, the
                // flattened label to its username and the credential to its settings.
                return AuthEvent.builder()
                        .withTimeout(timestamp)
                        .withHandler(channel)
                        .withUsername(str)
                        .withSettings(credential)
                        .build();
            }
            case 2: {
                JsonWriter writer = (JsonWriter) args[0];
                AuthEvent operation = (AuthEvent) args[1];
                // Nothing is written to the writer. The branch only reports through ErrorReporter
                // and returns, so this adapter produces no JSON output.
                ErrorReporter.report(ReflectionUtils2.decodeString("",
                        (short) (RandomGenerator.seedInt() ^ 0x5175)));
                return null;
            }
            case 6: {
                TypeAdapter adapter;
                synchronized (this) {
                    // Lazy initialisation: the first caller stores Gson's adapter for
                    // DispatchChannel, and later callers reuse it.
                    adapter = this.channelAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(DispatchChannel.class);
                        this.channelAdapter = adapter;
                    }
                }
                return adapter;
            }
            case 7: {
                TypeAdapter adapter;
                synchronized (this) {
                    adapter = this.labelAdapter;
                    if (adapter == null) {
                        // Asking Gson for JsonElement returns a tree adapter, so the label can be
                        // any JSON value.
                        adapter = this.gson.getAdapter(JsonElement.class);
                        this.labelAdapter = adapter;
                    }
                }
                return adapter;
            }
            case 9: {
                TypeAdapter adapter;
                synchronized (this) {
                    adapter = this.longAdapter;
                    if (adapter == null) {
                        // Uses Gson's boxed Long adapter for the timestamp.
                        adapter = this.gson.getAdapter(Long.class);
                        this.longAdapter = adapter;
                    }
                }
                return adapter;
            }
            case 10: {
                TypeAdapter adapter;
                synchronized (this) {
                    adapter = this.payloadAdapter;
                    if (adapter == null) {
                        // The payload delegate is also created only once per adapter instance and
                        // then reused.
                        adapter = this.gson.getAdapter(OutOfBandPayload2.class);
                        this.payloadAdapter = adapter;
                    }
                }
                return adapter;
            }
            // Cases 11 and 12 re-enter dispatch with different selectors, forwarding the reader,
            // or the writer and operation, unchanged.
            case 11:
                return (AuthEvent) this.dispatch(153489, (JsonReader) args[0]);
            case 12:
                this.dispatch(254850, (JsonWriter) args[0], (AuthEvent) args[1]);
                return null;
            default:
                return null;
        }
    }

    static {
        // TAG is set empty first and then replaced by the decoded text once the loop has filled
        // the code-point buffer.
        TAG = "";
        short key = (short) (RandomSource.nextInt() ^ 0xffffee5a);
        short step = (short) (RandomSource.nextInt() ^ 0xffff8279);
        int[] codePoints = new int[36];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        // Decodes the log tag.
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodePointType type = CodePointType.of(ch);
            int decoded = type.width(ch);
            short[] keys = KeyTable.keys;
            codePoints[length] = type.encode((keys[length % keys.length] ^ length * step + (key + key)) + decoded);
            length++;
        }
        TAG = new String(codePoints, 0, length);
    }

}
