/*
 * Wraps a single string label and provides a Gson TypeAdapter that serializes it as a one-field
 * JSON object. The adapter's read, write and toString all pass an integer code to dispatch. The
 * code's remainder against a runtime base picks a branch: reading, writing, forwarding to one of
 * those, or building the description string. A string adapter is fetched lazily from Gson and
 * cached for both directions.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import unnamed.CharDecoder;
import unnamed.CodePointBuilder;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import unnamed.NameMatcher;

public final class OutOfBandPayload extends NamedValue2 {
    public OutOfBandPayload(final String n) {
        super(n);
    }

    public static final class GsonTypeAdapter extends TypeAdapter {
        /**
         * Cached on first use from gson. Because it is volatile, every thread sees a stored
         * adapter, but two threads may each fetch one before either stores it.
         */
        public volatile TypeAdapter<String> stringAdapter;
        public final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public final Object read(JsonReader in) throws IOException {
            // Routes through dispatch, which returns a payload, or null for JSON null.
            return dispatch(11588, in);
        }

        @Override
        public final void write(JsonWriter out, Object value) throws IOException {
            // Routes through dispatch, which writes a one-field object, or JSON null for a null
            // value.
            dispatch(101365, out, value);
        }

        // Routes a call code (taken modulo the dispatch base) to read, write or toString.
        public final Object dispatch(int code, Object... args) throws IOException {
            JsonToken nullToken = JsonToken.NULL;
            // Remainders other than the five handled branches return null without touching the
            // stream.
            int selector = code % (ConstantProvider.nextInt2() ^ 0x512bda34);
            String label = null;
            if (selector != 1) {
                if (selector != 2) {
                    if (selector != 4) {
                        if (selector != 5) {
                            if (selector != 2562) {
                                return null;
                            }
                            // Builds the description from two decoded parts plus at most one more
                            // code point from the cursor.
                            StringBuilder builder = new StringBuilder()
                                    .append(PrefixDecoder.decode("",
                                    (short) (ConstantProvider.nextInt2() ^ 0xffffc3ce), (short) (ConstantProvider.nextInt2() ^ 0xffffbebd)))
                                    .append(SuffixDecoder.decode("",
                                    (short) (SuffixSeed.value() ^ 0xffffc325), (short) (SuffixSeed.value() ^ 0xffffde2c)));
                            short seed = (short) (ToStringSeed.value() ^ 0x2ae4);
                            short step = (short) (ToStringSeed.value() ^ 0x2d0c);
                            int[] codes = new int[1];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int raw = cursor.next();
                                CharCodec codec = CharCodec.of(raw);
                                int value = codec.width(raw);
                                short[] shifts = ShiftTable.VALUES;
                                codes[count] = codec.encode((shifts[count % shifts.length] ^ count * step + (seed + seed)) + value);
                                count++;
                            }
                            return CodePointBuilder.finish(codes, 0, count, builder);
                        }
                        // Forwards to the write branch with the writer and value cast to their
                        // types.
                        dispatch(159282, (JsonWriter) args[0], (AuthSettings) args[1]);
                        return null;
                    }
                    // Forwards to the read branch and casts its result.
                    return (AuthSettings) dispatch(144801, (JsonReader) args[0]);
                }
                JsonWriter out = (JsonWriter) args[0];
                AuthSettings value = (AuthSettings) args[1];
                // A null value is written as JSON null, not as an empty object.
                if (value == null) {
                    out.nullValue();
                    return null;
                }
                out.beginObject();
                out.name(KeyDecoder.decode("", (short) (FieldSeed.value() ^ 0xffff9088)));
                // A null label is written as an explicit null under the field name, so the key is
                // always present.
                if (value.getLabel() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter typeAdapter = this.stringAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = typeAdapter;
                    }
                    typeAdapter.write(out, value.getLabel());
                }
                out.endObject();
                return null;
            }
            JsonReader in = (JsonReader) args[0];
            // A top-level JSON null gives null, not a payload with a null label.
            if (in.peek() == nullToken) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            while (in.hasNext()) {
                String jsonName = in.nextName();
                // Null field values are consumed and ignored, so a null label field leaves label
                // as it was.
                if (in.peek() == nullToken) {
                    in.nextNull();
                    continue;
                }
                short seed = (short) (SeedGenerator.getIntValue() ^ 0x59f8);
                short step = (short) (SeedGenerator.getIntValue() ^ 0x3e58);
                int[] codes = new int[6];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int raw = cursor.next();
                    CharCodec codec = CharCodec.of(raw);
                    codes[count] = CharDecoder.offset(seed, count, codec.width(raw), step, codec);
                    count++;
                }
                // Only the field whose name matches the decoded key is read as a string. If the
                // key appears more than once, the last non-null value wins.
                if (NameMatcher.matches(codes, 0, count, jsonName)) {
                    TypeAdapter typeAdapter = this.stringAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = typeAdapter;
                    }
                    label = (String) typeAdapter.read(in);
                    continue;
                }
                // Unknown fields are skipped whole, including nested objects and arrays.
                in.skipValue();
            }
            in.endObject();
            // A missing key gives a payload whose label is null.
            return new OutOfBandPayload(label);
        }

        @Override
        public final String toString() {
            try {
                // The IOException from the shared dispatch signature is rethrown unchecked, since
                // toString cannot declare it.
                return (String) dispatch(135778);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
