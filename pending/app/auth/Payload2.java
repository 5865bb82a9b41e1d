/*
 * Holds a Gson type adapter inside a thin EventRecord subclass. The adapter's read, write and
 * toString each pass a fixed number to one dispatch method, and the remainder of that number picks
 * what runs. One case reads a JSON object into a TokenBuilder, skipping null values and any field
 * whose name matches none of four decoded names. Another case writes a Token and emits JSON null
 * when the token is null. Cases 4 and 5 call dispatch again with other numbers, and case 2562
 * builds a string. The outer class only hands its constructor arguments to EventRecord.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.TypeAdapter;

import unnamed.CharDecoderD;
import unnamed.EventData;
import unnamed.EventSource;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import unnamed.StringAppender;

final class Payload2 extends EventRecord {
    /**
     * The adapter is raw, so values cross it as Object and each case casts its arguments to
     * JsonReader, JsonWriter or Token itself.
     */
    public static final class GsonTypeAdapter extends TypeAdapter {
        // The operation is picked by the remainder of the selector against the salted key.
        public final Comparable dispatch(int selector, Object... args) throws IOException {
            // The divisor is SelectorSalt.value() XOR a constant, so which case a given selector
            // reaches depends on that runtime value; a remainder that matches no case returns
            // null.
            switch (selector % (SelectorSalt.value() ^ 0x512bda34)) {
                case 1: {
                    JsonReader jsonReader = (JsonReader) args[0];
                    // A top-level JSON null is consumed and yields null rather than an empty
                    // token, which keeps the reader positioned past it.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.nextNull();
                        return null;
                    }
                    jsonReader.beginObject();
                    // Fields are gathered in the builder, and the Token is created only after
                    // endObject, so a partly read object never escapes.
                    TokenBuilder builder = Token.createFactory();
                    while (jsonReader.hasNext()) {
                        String name = jsonReader.nextName();
                        // A null field value is consumed and ignored, so it never reaches the
                        // builder and the reader stays in step.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.nextNull();
                        } else {
                            if (ReflectiveInvoker15.decodeText("", (short) (RegionMapper.probeInt() ^ 10375)).equals(name)) {
                                throw null;
                            }
                            if (ProbeUtil.decodeString("", (short) (CryptoOps.generateKey() ^ (-106))).equals(name)) {
                                throw null;
                            }
                            if (ReflectionRunner.decode("", (short) (EntropySource.nextInt2() ^ (-18684))).equals(name)) {
                                throw null;
                            }
                            if (SystemUtil2.decodeString("", (short) (RandomSource.nextInt() ^ (-24287)), (short) (RandomSource.nextInt() ^ (-1581))).equals(name)) {
                                throw null;
                            }
                            // Any other field is skipped whole, including nested objects or
                            // arrays, so unknown names do not break parsing.
                            jsonReader.skipValue();
                        }
                    }
                    jsonReader.endObject();
                    return builder.build();
                }
                case 2: {
                    JsonWriter jsonWriter = (JsonWriter) args[0];
                    Token token = (Token) args[1];
                    // A null token is written as JSON null and nothing else is written.
                    if (token == null) {
                        jsonWriter.nullValue();
                        return null;
                    }
                    jsonWriter.beginObject();
                    jsonWriter.name(FieldNameDecoder.decode("", (short) (SeedMixer.hashSeed() ^ 0x438f),
                            (short) (SeedMixer.hashSeed() ^ 0x225d)));
                    throw null;
                }
                case 4:
                    // Calls dispatch again with another selector, so reading goes through
                    // whichever case that number reaches.
                    return (Token) dispatch(266433, (JsonReader) args[0]);
                case 5:
                    dispatch(211410, (JsonWriter) args[0], (Token) args[1]);
                    return null;
                case 2562: {
                    StringBuilder builder = new StringBuilder()
                            .append(ReflectionUtils2.decodeString("", (short) (SeedMixer.hashSeed() ^ 32386)))
                            .append(ReflectionHelper2.decodeString("", (short) (RandomSource.nextInt() ^ (-21545))));
                    // Each code point from the cursor is decoded from the key s, its index and its
                    // codec. The results are then appended after the two decoded prefixes already
                    // in the builder.
                    short s = (short) (SeedGenerator.getIntValue() ^ 14865);
                    int[] is = new int[1];
                    CharCursor cursor = new CharCursor("");
                    int i = 0;
                    while (cursor.hasMore()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.of(c);
                        is[i] = CharDecoderD.decode(s, i, codec.toValue(c), codec);
                        i++;
                    }
                    return StringAppender.appendAndGet(is, 0, i, builder);
                }
                default:
                    return null;
            }
        }

        @Override
        public final Object read(JsonReader jsonInput) throws IOException {
            return dispatch(263540, jsonInput);
        }

        @Override
        public final void write(JsonWriter jsonOutput, Object value) throws IOException {
            dispatch(8693, jsonOutput, value);
        }

        @Override
        public final String toString() {
            try {
                return (String) dispatch(231346, new Object[0]);
            } catch (IOException e) {
                // toString cannot declare IOException, so any such error from dispatch is rethrown
                // unchecked.
                throw new java.io.UncheckedIOException(e);
            }
        }
    }

    /**
     * Passes all four arguments unchanged to EventRecord.
     */
    public Payload2(long number, EventSource eventSource, EventData eventData, String str) {
        super(number, eventSource, eventData, str);
    }
}
