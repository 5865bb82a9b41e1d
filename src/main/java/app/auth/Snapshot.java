/*
 * Converts Session values to and from JSON objects with Gson through a TypeAdapter nested in a
 * Descriptor subclass. Reading feeds each recognized field into a builder obtained from
 * Session.current() and returns its getSession(). Writing emits four named fields in a fixed
 * order. Both directions go through one dispatch method that reduces a command code by a value
 * from EntropySource, and both share four adapter fields that are fetched from the Gson instance
 * the first time they are needed.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import unnamed.CharDecoder;
import unnamed.CharDecoderA;
import unnamed.CharDecoderD;
import unnamed.CharDecoderE;
import unnamed.CodeMatcher;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

final class Snapshot extends Descriptor {

    /**
     * Passes all four values unchanged to Descriptor.
     */
    public Snapshot(long baseline, int limit, boolean valid, String token) {
        super(baseline, limit, valid, token);
    }

    public static final class GsonTypeAdapter extends TypeAdapter {

        /**
         * Each adapter field starts as null and is fetched from gson the first time a value of
         * that type is read or written, then reused; volatile makes a stored adapter visible to
         * other threads.
         */
        public volatile TypeAdapter<String> stringAdapter;

        public volatile TypeAdapter<Integer> intAdapter;

        public volatile TypeAdapter<Boolean> boolAdapter;

        public volatile TypeAdapter<Long> longAdapter;

        public final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * read and write only pass command codes to dispatch, and those codes must reduce to the
         * read and write branches.
         */
        @Override
        public final Object read(JsonReader input) throws IOException {
            return dispatch(283812, input);
        }

        @Override
        public final void write(JsonWriter output, Object obj) throws IOException {
            dispatch(101365, output, obj);
        }

        // Routes each call by its command code, reduced by a runtime modulus.
        public final Object dispatch(int command, Object... args) throws IOException {
            int commandId = command % (EntropySource.nextInt2() ^ 0x512bda34);
            switch (commandId) {
                // The read branch returns null for a JSON null; otherwise it consumes the whole
                // object between beginObject and endObject.
                case 1: {
                    JsonReader input = (JsonReader) args[0];
                    if (input.peek() == JsonToken.NULL) {
                        input.nextNull();
                        return null;
                    }
                    input.beginObject();
                    // Values are applied to this builder as they arrive, so the loop accepts the
                    // fields in any order.
                    ConfigBuilder7 obj = Session.current();
                    while (input.hasNext()) {
                        String name = input.nextName();
                        // A null value is consumed and skipped, so the builder receives nothing
                        // for that field.
                        if (input.peek() == JsonToken.NULL) {
                            input.nextNull();
                            continue;
                        }
                        // Each expected field name is built again for every incoming name and
                        // compared using CodeMatcher. The names are tried in turn: the long, the
                        // integer, the boolean, then the string.
                        short key = (short) (RandomSource.nextInt() ^ 0xffffe518);
                        int[] codes = new int[17];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNextCodePoint()) {
                            int codePoint = reader.nextCodePoint();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[length] = CharDecoderD.decode(key, length, codec.width(codePoint), codec);
                            length++;
                        }
                        // A match reads a Long and hands it to withTimeout; continue then moves on
                        // to the next name.
                        if (CodeMatcher.matches(codes, 0, length, name)) {
                            TypeAdapter<Long> adapter = this.longAdapter;
                            if (adapter == null) {
                                this.longAdapter = adapter = gson.getAdapter(Long.class);
                            }
                            obj.withTimeout(adapter.read(input));
                            continue;
                        }
                        short key2 = (short) (EntropySource.nextInt2() ^ 0xffff9f39);
                        short mask2 = (short) (EntropySource.nextInt2() ^ 0xffff89af);
                        int[] codes2 = new int[24];
                        CodePointReader reader2 = new CodePointReader("");
                        int length2 = 0;
                        while (reader2.hasNextCodePoint()) {
                            int codePoint = reader2.nextCodePoint();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes2[length2] = CharDecoder.decodeKeyed(key2, length2, codec.width(codePoint), mask2, codec);
                            length2++;
                        }
                        if (CodeMatcher.matches(codes2, 0, length2, name)) {
                            TypeAdapter<Integer> adapter = this.intAdapter;
                            if (adapter == null) {
                                this.intAdapter = adapter = gson.getAdapter(Integer.class);
                            }
                            obj.withLimit(adapter.read(input));
                            continue;
                        }
                        short key3 = (short) (NoiseSource.nextInt() ^ 0xffffb2e6);
                        short mask3 = (short) (NoiseSource.nextInt() ^ 0xfffff49a);
                        int[] codes3 = new int[21];
                        CodePointReader reader3 = new CodePointReader("");
                        int length3 = 0;
                        while (reader3.hasNextCodePoint()) {
                            int codePoint = reader3.nextCodePoint();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes3[length3] = CharDecoderA.decode(key3, length3, codec.width(codePoint), mask3, codec);
                            length3++;
                        }
                        if (CodeMatcher.matches(codes3, 0, length3, name)) {
                            TypeAdapter<Boolean> adapter = this.boolAdapter;
                            if (adapter == null) {
                                this.boolAdapter = adapter = gson.getAdapter(Boolean.class);
                            }
                            obj.withFlag(adapter.read(input));
                            continue;
                        }
                        if (ReflectionHelper.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x6775), (short) (RandomGenerator.seedInt() ^ 0x3f2a)).equals(name)) {
                            TypeAdapter<String> adapter = this.stringAdapter;
                            if (adapter == null) {
                                this.stringAdapter = adapter = gson.getAdapter(String.class);
                            }
                            obj.withName(adapter.read(input));
                            continue;
                        }
                        // A name that matches none of the four is skipped together with its value,
                        // so unknown fields do not stop parsing.
                        input.skipValue();
                    }
                    input.endObject();
                    // The Session is built from the builder only after the closing brace has been
                    // consumed.
                    return obj.getSession();
                }
                // The write branch takes the writer in args[0] and the Session in args[1]; a null
                // Session is written as a JSON null.
                case 2: {
                    JsonWriter output = (JsonWriter) args[0];
                    Session obj = (Session) args[1];
                    if (obj == null) {
                        output.nullValue();
                        return null;
                    }
                    output.beginObject();
                    // Fields are written in a fixed order: the expiry as a Long, the limit as an
                    // Integer, the validity as a Boolean, then the token.
                    output.name(Helpers.decodeLabel("", (short) (EntropySource.nextInt2() ^ 0xffff9749), (short) (EntropySource.nextInt2() ^ 0xffffe541)));
                    TypeAdapter<Long> adapter = this.longAdapter;
                    if (adapter == null) {
                        this.longAdapter = adapter = gson.getAdapter(Long.class);
                    }
                    adapter.write(output, obj.getExpiresAt());
                    short key = (short) (SeedGenerator.getIntValue() ^ 0x66f2);
                    int[] codes = new int[24];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNextCodePoint()) {
                        int codePoint = reader.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[length] = codec.encode((key ^ length) + codec.width(codePoint));
                        length++;
                    }
                    output.name(new String(codes, 0, length));
                    TypeAdapter<Integer> adapter0 = this.intAdapter;
                    if (adapter0 == null) {
                        this.intAdapter = adapter0 = gson.getAdapter(Integer.class);
                    }
                    adapter0.write(output, obj.getLimit());
                    output.name(ReflectionHelper3.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffbabd), (short) (RandomSource.nextInt() ^ 0xffffc766)));
                    TypeAdapter<Boolean> adapter1 = this.boolAdapter;
                    if (adapter1 == null) {
                        this.boolAdapter = adapter1 = gson.getAdapter(Boolean.class);
                    }
                    adapter1.write(output, obj.isValid());
                    short key2 = (short) (RandomSource.nextInt() ^ 0xfffff932);
                    int[] codes2 = new int[8];
                    CodePointReader reader2 = new CodePointReader("");
                    int length2 = 0;
                    while (reader2.hasNextCodePoint()) {
                        int codePoint = reader2.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes2[length2] = CharDecoderE.decode(key2, length2, codec.width(codePoint), codec);
                        length2++;
                    }
                    output.name(new String(codes2, 0, length2));
                    // A null token is written as an explicit JSON null instead of being passed to
                    // the String adapter, so the key still appears in the output.
                    if (obj.getToken() == null) {
                        output.nullValue();
                    } else {
                        TypeAdapter<String> adapter2 = this.stringAdapter;
                        if (adapter2 == null) {
                            this.stringAdapter = adapter2 = gson.getAdapter(String.class);
                        }
                        adapter2.write(output, obj.getToken());
                    }
                    output.endObject();
                    return null;
                }
                // These cases forward to the read and write branches by calling dispatch again
                // with other codes, which are reduced again.
                case 4:
                    return (Session) dispatch(101361, (JsonReader) args[0]);
                case 5:
                    dispatch(23170, (JsonWriter) args[0], (Session) args[1]);
                    return null;
                // The text form is three fixed pieces built at call time and concatenated.
                case 2562:
                    return ByteDecoder.decodeString("", (short) (EntropySource.nextInt2() ^ 0xffff915f), (short) (EntropySource.nextInt2() ^ 0xffff9113))
                            + FieldNameTable.decodeName("", (short) (EntropySource.nextInt2() ^ 0xffff807c))
                            + RuntimeProbe2.decodeString("", (short) (EntropySource.nextInt2() ^ 0xffffa96c));
            }
            return null;
        }

        /**
         * Wraps the IOException that dispatch declares in an UncheckedIOException, because
         * toString cannot declare a checked exception.
         */
        @Override
        public final String toString() {
            try {
                return (String) dispatch(69170);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
