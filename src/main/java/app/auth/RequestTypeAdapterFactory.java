/*
 * Gson adapter that reads and writes BiometricPromptInfo as a JSON object holding a state, a title
 * string and a ResultData value, whose field names are built at runtime from code points. The
 * outer class only passes its three values on to KeyedValue2. Reading and writing go through
 * dispatch, which picks a branch from the key's remainder. The delegate adapters for AuthState2,
 * String and ResultData are fetched from the shared Gson instance on first need and cached in
 * volatile fields used by both directions.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import unnamed.CharDecoderD;
import unnamed.CharDecoderF;
import unnamed.KeyErrors;
import unnamed.KeyMatcher;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

final class RequestTypeAdapterFactory extends KeyedValue2 {
    public RequestTypeAdapterFactory(AuthState2 authState, String key, ResultData resultData) {
        super(authState, key, resultData);
    }

    public static final class GsonTypeAdapter extends TypeAdapter {
        public final Gson gson;
        /**
         * Cached lazily; volatile so one thread sees an adapter stored by another, and a race only
         * repeats the Gson lookup.
         */
        public volatile TypeAdapter<AuthState2> contextAdapter;
        public volatile TypeAdapter<String> stringAdapter;
        public volatile TypeAdapter<ResultData> requestAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        // Selects the operation by the remainder of the key: reading, writing or describing.
        public final Object dispatch(int i, Object... objArr) throws IOException {
            // JsonToken.NULL is compared with peek results to detect a null for the whole object
            // and for each field.
            JsonToken token = JsonToken.NULL;
            switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
                case 1: {
                    JsonReader in = (JsonReader) objArr[0];
                    // A JSON null for the whole object is consumed and yields null.
                    if (in.peek() == token) {
                        in.nextNull();
                        return null;
                    }
                    in.beginObject();
                    BiometricPromptBuilder3 builder = BiometricPromptInfo.newBuilder();
                    while (in.hasNext()) {
                        String name = in.nextName();
                        // A null field value is consumed and skipped, leaving that builder
                        // property unset.
                        if (in.peek() == token) {
                            in.nextNull();
                            continue;
                        }
                        // The cheap hashCode test runs before the full comparison; a name failing
                        // either is then tried against the other two field names.
                        if (name.hashCode() != -1666938494 || !name.equals(ClassNameLookupB.decodeLiteral("", (short) (MersenneTwister.nextInt() ^ 0xffff8f04)))) {
                            short seed = (short) (EntropySource.nextInt2() ^ 0xffffaa3f);
                            short decSeed = (short) (EntropySource.nextInt2() ^ 0xffff9b26);
                            int[] cps = new int[11];
                            CharCursor cursor = new CharCursor("");
                            int outIndex = 0;
                            while (cursor.hasNext()) {
                                int rawCp = cursor.nextChar();
                                CodePointType type = CodePointType.of(rawCp);
                                // Each code point is the source width minus ((outIndex * decSeed)
                                // ^ seed).
                                cps[outIndex] = type.encode(type.width(rawCp) - (outIndex * decSeed ^ seed));
                                outIndex++;
                            }
                            // KeyMatcher.matches compares the first outIndex decoded code points
                            // with the field name.
                            if (KeyMatcher.matches(cps, 0, outIndex, name)) {
                                TypeAdapter<AuthState2> adapter2 = this.contextAdapter;
                                if (adapter2 == null) {
                                    // On first use the state adapter is fetched from Gson and
                                    // cached for later reads and writes.
                                    adapter2 = this.gson.getAdapter(AuthState2.class);
                                    this.contextAdapter = adapter2;
                                }
                                builder.withState(adapter2.read(in));
                                continue;
                            }
                            short seed2 = (short) (SeedSource.nextInt3() ^ 0x68cc);
                            int[] cps2 = new int[7];
                            CharCursor cursor2 = new CharCursor("");
                            int outCount = 0;
                            while (cursor2.hasNext()) {
                                int originalCp2 = cursor2.nextChar();
                                CodePointType type2 = CodePointType.of(originalCp2);
                                int width = type2.width(originalCp2);
                                short[] keyTable = KeyTable.values;
                                cps2[outCount] = type2.encode(width - (keyTable[outCount % keyTable.length] ^ (seed2 + outCount)));
                                outCount++;
                            }
                            if (KeyMatcher.matches(cps2, 0, outCount, name)) {
                                TypeAdapter<String> adapter3 = this.stringAdapter;
                                if (adapter3 == null) {
                                    adapter3 = this.gson.getAdapter(String.class);
                                    this.stringAdapter = adapter3;
                                }
                                builder.setTitle(adapter3.read(in));
                                continue;
                            }
                            // Unknown fields are skipped whole, so extra JSON keys do not stop
                            // parsing.
                            in.skipValue();
                            continue;
                        }
                        TypeAdapter<ResultData> adapter = this.requestAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(ResultData.class);
                            this.requestAdapter = adapter;
                        }
                        // Reached only when the name passes both the hash and the equality check.
                        builder.setPngCharacteristics(adapter.read(in));
                    }
                    in.endObject();
                    // endObject must follow the loop; build then uses whichever fields were set.
                    return builder.build();
                }
                case 2: {
                    JsonWriter out = (JsonWriter) objArr[0];
                    BiometricPromptInfo instance = (BiometricPromptInfo) objArr[1];
                    // A null instance is written as a single JSON null.
                    if (instance == null) {
                        out.nullValue();
                        return null;
                    }
                    out.beginObject();
                    out.name(ReflectionUtils2.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x1495)));
                    // Null properties are written as explicit JSON nulls under their names, unlike
                    // reading, where null fields are skipped.
                    if (instance.getState() == null) {
                        out.nullValue();
                    } else {
                        TypeAdapter<AuthState2> adapter4 = this.contextAdapter;
                        if (adapter4 == null) {
                            adapter4 = this.gson.getAdapter(AuthState2.class);
                            this.contextAdapter = adapter4;
                        }
                        adapter4.write(out, instance.getState());
                    }
                    short shift = (short) (SeedSource.nextInt3() ^ 0x4d71);
                    int[] cps = new int[7];
                    CharCursor cursor = new CharCursor("");
                    int outCount = 0;
                    while (cursor.hasNext()) {
                        int rawCp = cursor.nextChar();
                        CodePointType type = CodePointType.of(rawCp);
                        // CharDecoderF.mix receives the same shift in all three seed slots, plus
                        // the position and source width.
                        cps[outCount] = type.encode(CharDecoderF.mix(shift, shift, shift, outCount, type.width(rawCp)));
                        outCount++;
                    }
                    out.name(new String(cps, 0, outCount));
                    if (instance.getTitle() == null) {
                        out.nullValue();
                    } else {
                        TypeAdapter<String> adapter5 = this.stringAdapter;
                        if (adapter5 == null) {
                            adapter5 = this.gson.getAdapter(String.class);
                            this.stringAdapter = adapter5;
                        }
                        adapter5.write(out, instance.getTitle());
                    }
                    short seed = (short) (MersenneTwister.nextInt() ^ 0xffffde35);
                    int[] cps2 = new int[27];
                    CharCursor cursor2 = new CharCursor("");
                    int outCount2 = 0;
                    while (cursor2.hasNext()) {
                        int rawCp2 = cursor2.nextChar();
                        CodePointType type2 = CodePointType.of(rawCp2);
                        cps2[outCount2] = CharDecoderD.mix(seed, outCount2, type2.width(rawCp2), type2);
                        outCount2++;
                    }
                    out.name(new String(cps2, 0, outCount2));
                    if (instance.getTcDisplayPngCharacteristics() == null) {
                        out.nullValue();
                    } else {
                        TypeAdapter<ResultData> adapter6 = this.requestAdapter;
                        if (adapter6 == null) {
                            adapter6 = this.gson.getAdapter(ResultData.class);
                            this.requestAdapter = adapter6;
                        }
                        adapter6.write(out, instance.getTcDisplayPngCharacteristics());
                    }
                    out.endObject();
                    return null;
                }
                case 4:
                    // Forwarding branch: re-enters dispatch with another key and casts its result.
                    return (BiometricPromptInfo) dispatch(133217, (JsonReader) objArr[0]);
                case 5:
                    dispatch(112946, (JsonWriter) objArr[0], (BiometricPromptInfo) objArr[1]);
                    return null;
                case 2562: {
                    // Describing branch: joins two decoded parts and adds one more through
                    // KeyErrors.appendChars, whose result is returned.
                    StringBuilder sb2 = new StringBuilder().append(ProbeUtil.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffffbfc5))).append(ClassNameLookupC.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffe538)));
                    short shift = (short) (SeedMixer.hashSeed() ^ 0xffffe3b5);
                    short decSeed = (short) (SeedMixer.hashSeed() ^ 0xffff96d8);
                    int[] cps3 = new int[1];
                    CharCursor cursor3 = new CharCursor("");
                    int outCount2 = 0;
                    while (cursor3.hasNext()) {
                        int originalCp3 = cursor3.nextChar();
                        CodePointType type3 = CodePointType.of(originalCp3);
                        int width2 = type3.width(originalCp3);
                        short[] keyTable2 = KeyTable.values;
                        cps3[outCount2] = type3.encode(width2 - (keyTable2[outCount2 % keyTable2.length] ^ ((outCount2 * decSeed) + shift)));
                        outCount2++;
                    }
                    return KeyErrors.appendChars(cps3, 0, outCount2, sb2);
                }
                default:
                    return null;
            }
        }

        @Override
        public final Object read(JsonReader jsonReader) throws IOException {
            // read and write pass fixed keys; the branch reached depends on the divisor computed
            // inside dispatch.
            return dispatch(40548, jsonReader);
        }

        @Override
        public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
            dispatch(136117, jsonWriter, obj);
        }

        @Override
        public final String toString() {
            // dispatch declares IOException, so toString rethrows any such exception as
            // UncheckedIOException to fit the Object.toString signature.
            try {
                return (String) dispatch(101026);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
