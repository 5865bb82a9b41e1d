/*
 * Declares a DispatchError subclass with a nested Gson TypeAdapter that converts ErrorResponse2
 * values to and from JSON objects. read and write forward to one selector dispatcher whose cases
 * parse an object into a RouteBuilder, emit two string members, re-enter the dispatcher, or build
 * the toString text. The String adapter is fetched from the Gson instance on first use and cached
 * in a volatile field that all cases share. While reading, unknown or null-valued members are
 * skipped, whereas a null message or detail is written as an explicit JSON null.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import unnamed.ArrayMatch;
import unnamed.DescribedApi;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import unnamed.KeyErrors;

/**
 * Only forwards both strings to the DispatchError constructor.
 */
final class JsonModelBase2 extends DispatchError {
    public JsonModelBase2(String str, String str2) {
        super(str, str2);
    }

    public static final class GsonTypeAdapter extends TypeAdapter {
        /**
         * Lazily filled cache of Gson's String adapter; volatile so an adapter stored by one
         * thread is seen by others, and a race only means two threads each fetch and store one.
         */
        public volatile TypeAdapter<String> stringAdapter;
        public final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public final Object read(JsonReader reader) throws IOException {
            return dispatch(188244, reader);
        }

        @Override
        public final void write(JsonWriter writer, Object value) throws IOException {
            dispatch(254853, writer, value);
        }

        // Selector-based dispatch: reads, writes or describes an ErrorResponse2.
        public final Object dispatch(int selector, Object... args) throws IOException {
            JsonToken nullToken = JsonToken.NULL;
            // Selects a case by the selector modulo a value derived from EntropySource.nextInt2();
            // read, write and toString pass fixed selectors, and a result with no case returns
            // null.
            switch (selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
                case 1: {
                    JsonReader reader = (JsonReader) args[0];
                    // A JSON null in place of the object is consumed and yields null rather than
                    // an empty response.
                    if (reader.peek() == nullToken) {
                        reader.nextNull();
                        return null;
                    }
                    reader.beginObject();
                    // Fields go into this builder as they appear, in any order, and become the
                    // result only through build after endObject.
                    RouteBuilder builder = ErrorResponse2.getTypeAdapterFactory();
                    while (reader.hasNext()) {
                        String varName = reader.nextName();
                        // Members whose value is null are consumed here, so they never reach the
                        // builder.
                        if (reader.peek() == nullToken) {
                            reader.nextNull();
                            continue;
                        }
                        // Switching on the hash narrows the candidates, but the equals or
                        // ArrayMatch check is still needed because different names can share a
                        // hash; a failed check falls through to skipValue.
                        switch (varName.hashCode()) {
                            case -946542298:
                                if (varName.equals(TextCodec.decode("", (short) (ShiftSource.nextInt() ^ 0xffff8fd0)))) {
                                    // Same lazy lookup at every use: take the cached adapter, or
                                    // ask Gson once and store it.
                                    TypeAdapter adapter = this.stringAdapter;
                                    if (adapter == null) {
                                        adapter = gson.getAdapter(String.class);
                                        this.stringAdapter = adapter;
                                    }
                                    builder.withFragment((String) adapter.read(reader));
                                    continue;
                                }
                                break;
                            case 954925063: {
                                // Builds the expected member name in buf by transforming each code
                                // point from the cursor with a key and its index, then compares
                                // those i code points with varName.
                                short key = (short) (RandomSource.nextInt() ^ 0x3bac);
                                int[] buf = new int[7];
                                CharCursor scanner = new CharCursor("");
                                int i = 0;
                                while (scanner.hasNext()) {
                                    int ch = scanner.nextChar();
                                    CodePointType mode = CodePointType.of(ch);
                                    buf[i] = mode.encode(mode.width(ch) - (key ^ i));
                                    i++;
                                }
                                if (ArrayMatch.matches(buf, 0, i, varName)) {
                                    TypeAdapter adapter = this.stringAdapter;
                                    if (adapter == null) {
                                        adapter = gson.getAdapter(String.class);
                                        this.stringAdapter = adapter;
                                    }
                                    builder.withQuery((String) adapter.read(reader));
                                    continue;
                                }
                                break;
                            }
                        }
                        // Reached for unrecognized names and failed matches, so unknown members
                        // are stepped over instead of breaking the parse.
                        reader.skipValue();
                    }
                    // endObject comes before build so the reader is left positioned after this
                    // object for the caller.
                    reader.endObject();
                    return builder.build();
                }
                case 2: {
                    JsonWriter writer = (JsonWriter) args[0];
                    ErrorResponse2 value = (ErrorResponse2) args[1];
                    // A null response is written as a JSON null instead of an object.
                    if (value == null) {
                        writer.nullValue();
                        return null;
                    }
                    writer.beginObject();
                    // Both member names are written for every non-null response; a missing message
                    // or detail becomes an explicit null value, unlike the reader, which drops
                    // such members.
                    writer.name(ReflectionUtils.decodeLiteral("", (short) (EntropySource.nextInt2() ^ 0xffffd1ee)));
                    if (value.getMessage() == null) {
                        writer.nullValue();
                    } else {
                        TypeAdapter adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        adapter.write(writer, value.getMessage());
                    }
                    writer.name(LiteralCodec.decode("",
                            (short) (KeyStream.nextInt() ^ 0xffffbb2d), (short) (KeyStream.nextInt() ^ 0xffffd1e7)));
                    if (value.getDetail() == null) {
                        writer.nullValue();
                    } else {
                        TypeAdapter adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        adapter.write(writer, value.getDetail());
                    }
                    writer.endObject();
                    return null;
                }
                // Cases 4 and 5 re-enter the dispatcher with other selectors and the same
                // arguments, cast to JsonReader, JsonWriter and ErrorResponse2.
                case 4:
                    return (ErrorResponse2) dispatch(202721, (JsonReader) args[0]);
                case 5:
                    dispatch(52130, (JsonWriter) args[0], (ErrorResponse2) args[1]);
                    return null;
                case 2562: {
                    // Builds the toString text by appending three segments in turn, each made by
                    // running a cursor's code points through a keyed transform into a buffer.
                    StringBuilder a1 = new StringBuilder();
                    short s1 = (short) (SeedSource.nextInt3() ^ 0x5c7c);
                    short s2 = (short) (SeedSource.nextInt3() ^ 0x5674);
                    int[] buf = new int[12];
                    CharCursor scanner = new CharCursor("");
                    int i = 0;
                    while (scanner.hasNext()) {
                        int ch = scanner.nextChar();
                        CodePointType mode = CodePointType.of(ch);
                        buf[i] = DescribedApi.decode(s1, i, mode.width(ch), s2, mode);
                        i++;
                    }
                    StringBuilder a2 = a1.append(new String(buf, 0, i));
                    short s3 = (short) (EntropySource.nextInt2() ^ 0xffff813f);
                    int[] buf1 = new int[25];
                    CharCursor scanner1 = new CharCursor("");
                    int j = 0;
                    while (scanner1.hasNext()) {
                        int ch1 = scanner1.nextChar();
                        CodePointType mode1 = CodePointType.of(ch1);
                        buf1[j] = mode1.encode((s3 ^ j) + mode1.width(ch1));
                        j++;
                    }
                    StringBuilder a3 = a2.append(new String(buf1, 0, j));
                    short s4 = (short) (RandomSource.nextInt() ^ 0x17c5);
                    short s5 = (short) (RandomSource.nextInt() ^ 0x3c82);
                    int[] buf2 = new int[1];
                    CharCursor scanner2 = new CharCursor("");
                    int k = 0;
                    while (scanner2.hasNext()) {
                        int ch2 = scanner2.nextChar();
                        CodePointType mode2 = CodePointType.of(ch2);
                        buf2[k] = mode2.encode((k * s5 ^ s4) + mode2.width(ch2));
                        k++;
                    }
                    // KeyErrors.appendChars adds the last segment to a3, and its result is what
                    // toString casts to String.
                    return KeyErrors.appendChars(buf2, 0, k, a3);
                }
                default:
                    return null;
            }
        }

        @Override
        public final String toString() {
            try {
                return (String) dispatch(121298);
            } catch (IOException e) {
                // toString cannot throw checked exceptions, so an IOException from the dispatcher
                // is rethrown unchecked.
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
