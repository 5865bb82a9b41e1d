/*
 * Defines a record built from subject, timeout, issuer and audience, plus a Gson type adapter that
 * converts TypeAdapterHolder values to and from JSON objects. The record's constructor hands its
 * values to ResourceRef2, and its dispatch answers null for every id. In the adapter, write and
 * read forward to one dispatch method whose ordinal remainder picks the serialize, deserialize or
 * toString body. Writing emits four named members from the holder; reading fills a ValueBuilder
 * from recognized members and builds the result. The String and Long delegate adapters are fetched
 * from Gson on first use and kept for later calls.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import unnamed.ArrayMatch;
import unnamed.CharDecoderD;
import unnamed.CharDecoderF;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import unnamed.NameMatch;

final class CachedRecord extends ResourceRef2 {

    public CachedRecord(String subject, long timeoutInMillis, String issuer, String audience) {
        super(subject, timeoutInMillis, issuer, audience);
    }

    /** The value has no members that are reached by an id. */
    @Override
    public Object dispatch(int id, Object... args) {
        return null;
    }

    /**
     * Gson type adapter for {@link TypeAdapterHolder}.
     */
    public static final class GsonTypeAdapter extends TypeAdapter {
        /**
         * Source of the delegate adapters; it is never replaced after construction.
         */
        public final Gson gson;

        /**
         * Null until the first value of that type is read or written. Volatile, so other threads
         * see a stored delegate; a race at most fetches one from Gson twice.
         */
        public volatile TypeAdapter<Long> longAdapter;
        public volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public final void write(final JsonWriter out, final Object instance) throws IOException {
            dispatch(72405, new Object[]{out, instance});
        }

        @Override
        public final Object read(final JsonReader in) throws IOException {
            return dispatch(118740, new Object[]{in});
        }

        /**
         * Remainder 1 holds the read body and 2 the write body. 4 and 5 re-enter dispatch with
         * casts to the holder type, 2562 builds the toString text, and any other remainder returns
         * null. token is JSON NULL, the value peeked for to detect null input.
         */
        public final Object dispatch(int methodOrdinal, Object... args) throws IOException {
            JsonToken token = JsonToken.NULL;
            int x = (methodOrdinal % (EntropySource.nextInt2() ^ 0x512bda34));
            if (x != 1) {
                if (x != 2) {
                    if (x != 4) {
                        if (x != 5) {
                            if (x != 2562) {
                                return null;
                            }
                            // The text is a decoded prefix followed by two further decoded
                            // segments; the code-point count i sets the prefix length.
                            StringBuilder sb = new StringBuilder();
                            int i = 0;
                            short seed = (short) (EntropySource.nextInt2() ^ 0xffffa988);
                            int[] buffer = new int[12];
                            for (CharCursor it = new CharCursor(""); it.hasNext(); ) {
                                int cp = it.nextChar();
                                CodePointType type = CodePointType.of(cp);
                                int width = type.width(cp);
                                short k = KeyTable.table[i % KeyTable.table.length];
                                int i2 = i;
                                buffer[i++] = type.encode(width - (k ^ (seed + i2)));
                            }
                            sb.append(new String(buffer, 0, i));
                            return sb.append(ProbeUtil.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x3c9e))).append(ReflectionRunner.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffd55f))).toString();
                        }
                        dispatch(272226, new Object[]{(JsonWriter) args[0], (TypeAdapterHolder) args[1]});
                        return null;
                    }
                    return (TypeAdapterHolder) dispatch(89777, new Object[]{(JsonReader) args[0]});
                }
                JsonWriter out = (JsonWriter) args[0];
                TypeAdapterHolder instance = (TypeAdapterHolder) args[1];
                // A null holder is written as a JSON null rather than an empty object.
                if (instance != null) {
                    out.beginObject();
                    int i3 = 0;
                    short seed2 = (short) (SeedSource.nextInt3() ^ 0x193);
                    short seed3 = (short) (SeedSource.nextInt3() ^ 0x5e5e);
                    int[] buffer2 = new int[9];
                    for (CharCursor it2 = new CharCursor(""); it2.hasNext(); ) {
                        int cp2 = it2.nextChar();
                        CodePointType type2 = CodePointType.of(cp2);
                        int width2 = type2.width(cp2);
                        short k2 = KeyTable.table[i3 % KeyTable.table.length];
                        int i4 = i3;
                        buffer2[i3++] = type2.encode(width2 - (k2 ^ (seed2 + (seed3 * i4))));
                    }
                    // Each member name is decoded into a code-point buffer just before use.
                    // Members are written in a fixed order: path, value, name, label.
                    out.name(new String(buffer2, 0, i3));
                    // Null strings become JSON null, but the member name is already written, so
                    // all four members are always present.
                    if (instance.getPath() == null) {
                        out.nullValue();
                    } else if (this.stringAdapter != null) {
                        this.stringAdapter.write(out, instance.getPath());
                    } else {
                        TypeAdapter<String> delegate = this.gson.getAdapter(String.class);
                        this.stringAdapter = delegate;
                        delegate.write(out, instance.getPath());
                    }
                    int i5 = 0;
                    short seed4 = (short) (RandomGenerator.seedInt() ^ 0x1525);
                    int[] buffer3 = new int[25];
                    for (CharCursor it3 = new CharCursor(""); it3.hasNext(); ) {
                        int cp3 = it3.nextChar();
                        CodePointType type3 = CodePointType.of(cp3);
                        int width3 = type3.width(cp3);
                        short k3 = KeyTable.table[i5 % KeyTable.table.length];
                        int i6 = i5;
                        buffer3[i5++] = type3.encode((k3 ^ (seed4 + seed4 + i6)) + width3);
                    }
                    out.name(new String(buffer3, 0, i5));
                    // The value member always goes through the Long delegate, with no null branch
                    // of its own.
                    if (this.longAdapter != null) {
                        this.longAdapter.write(out, instance.getValue());
                    } else {
                        TypeAdapter<Long> delegate2 = this.gson.getAdapter(Long.class);
                        this.longAdapter = delegate2;
                        delegate2.write(out, instance.getValue());
                    }
                    int i7 = 0;
                    short seed5 = (short) (MersenneTwister.nextInt() ^ 0xffffd3d2);
                    int[] buffer4 = new int[4];
                    for (CharCursor it4 = new CharCursor(""); it4.hasNext(); ) {
                        int cp4 = it4.nextChar();
                        CodePointType type4 = CodePointType.of(cp4);
                        int width4 = type4.width(cp4);
                        buffer4[i7] = type4.encode(CharDecoderF.decode(seed5, seed5, seed5, i7, width4));
                        i7++;
                    }
                    out.name(new String(buffer4, 0, i7));
                    if (instance.getName() == null) {
                        out.nullValue();
                    } else if (this.stringAdapter != null) {
                        this.stringAdapter.write(out, instance.getName());
                    } else {
                        TypeAdapter<String> delegate3 = this.gson.getAdapter(String.class);
                        this.stringAdapter = delegate3;
                        delegate3.write(out, instance.getName());
                    }
                    int i8 = 0;
                    short seed6 = (short) (RandomSource.nextInt() ^ 0xffffe820);
                    int[] buffer5 = new int[6];
                    for (CharCursor it5 = new CharCursor(""); it5.hasNext(); ) {
                        int cp5 = it5.nextChar();
                        CodePointType type5 = CodePointType.of(cp5);
                        int width5 = type5.width(cp5);
                        buffer5[i8] = CharDecoderD.decode(seed6, i8, width5, type5);
                        i8++;
                    }
                    out.name(new String(buffer5, 0, i8));
                    if (instance.getLabel() == null) {
                        out.nullValue();
                    } else if (this.stringAdapter != null) {
                        this.stringAdapter.write(out, instance.getLabel());
                    } else {
                        TypeAdapter<String> delegate4 = this.gson.getAdapter(String.class);
                        this.stringAdapter = delegate4;
                        delegate4.write(out, instance.getLabel());
                    }
                    out.endObject();
                    return null;
                }
                out.nullValue();
                return null;
            }
            JsonReader in = (JsonReader) args[0];
            // A JSON null input returns null without creating an object.
            if (in.peek() == token) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Members are taken in input order. A member that is absent or given as null leaves
            // its builder field unset, because null values are consumed and skipped at the top of
            // the loop.
            ValueBuilder builder = TypeAdapterHolder.builder();
            while (in.hasNext()) {
                String name = in.nextName();
                if (in.peek() == token) {
                    in.nextNull();
                    continue;
                }
                // The String hashCode narrows candidates before a full comparison with a decoded
                // name, so a hash match alone never selects a field. A name with either hash that
                // fails its comparison still reaches the audience and timeout checks below.
                int hashCode = name.hashCode();
                if (hashCode != -880905839) {
                    if (hashCode == 3373707) {
                        short seed7 = (short) (RandomGenerator.seedInt() ^ 0x72d);
                        int[] nameBuffer = new int[4];
                        int n = 0;
                        for (CharCursor it6 = new CharCursor(""); it6.hasNext(); ) {
                            int cp6 = it6.nextChar();
                            CodePointType type6 = CodePointType.of(cp6);
                            nameBuffer[n] = type6.encode((seed7 ^ n) + type6.width(cp6));
                            n++;
                        }
                        // A full match fills the issuer; otherwise the name continues to the later
                        // checks.
                        if (NameMatch.matches(nameBuffer, 0, n, name)) {
                            if (this.stringAdapter != null) {
                                builder.withIssuer(this.stringAdapter.read(in));
                            } else {
                                TypeAdapter<String> delegate5 = this.gson.getAdapter(String.class);
                                this.stringAdapter = delegate5;
                                builder.withIssuer(delegate5.read(in));
                            }
                            continue;
                        }
                    }
                } else if (name.equals(ReflectionHelper3.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffffc1),
                        (short) (RandomSource.nextInt() ^ 0xffffa252)))) {
                    // Reached only when the name equals the decoded string, and fills the subject.
                    if (this.stringAdapter != null) {
                        builder.withSubject(this.stringAdapter.read(in));
                    } else {
                        TypeAdapter<String> delegate6 = this.gson.getAdapter(String.class);
                        this.stringAdapter = delegate6;
                        builder.withSubject(delegate6.read(in));
                    }
                    continue;
                }
                // Audience is matched by plain equality, with no hash prefilter.
                if (ReflectionUtils.decodeLiteral("", (short) (RandomSource.nextInt() ^ 0xffffc1af)).equals(name)) {
                    if (this.stringAdapter != null) {
                        builder.withAudience(this.stringAdapter.read(in));
                    } else {
                        TypeAdapter<String> delegate7 = this.gson.getAdapter(String.class);
                        this.stringAdapter = delegate7;
                        builder.withAudience(delegate7.read(in));
                    }
                    continue;
                }
                // The last candidate is the timeout, read through the Long delegate.
                short seed8 = (short) (SeedGenerator.getIntValue() ^ 0x2148);
                short seed9 = (short) (SeedGenerator.getIntValue() ^ 0x2e70);
                int[] timeoutBuffer = new int[25];
                int t = 0;
                for (CharCursor it7 = new CharCursor(""); it7.hasNext(); ) {
                    int cp7 = it7.nextChar();
                    CodePointType type7 = CodePointType.of(cp7);
                    timeoutBuffer[t] = type7.encode(type7.width(cp7) - (t * seed9 ^ seed8));
                    t++;
                }
                if (ArrayMatch.matches(timeoutBuffer, 0, t, name)) {
                    if (this.longAdapter != null) {
                        builder.withTimeout(this.longAdapter.read(in));
                    } else {
                        TypeAdapter<Long> delegate8 = this.gson.getAdapter(Long.class);
                        this.longAdapter = delegate8;
                        builder.withTimeout(delegate8.read(in));
                    }
                    continue;
                }
                // Unrecognized members are skipped, so extra input fields do not fail the read.
                in.skipValue();
            }
            in.endObject();
            return builder.build();
        }

        @Override
        public final String toString() {
            // dispatch declares IOException, so toString rethrows any such exception wrapped in
            // UncheckedIOException.
            try {
                return (String) dispatch(173426, new Object[0]);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
