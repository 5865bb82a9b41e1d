/*
 * Serializes and deserializes a failure-details record to and from JSON with Gson.
 * AttestationRecord2 holds no state of its own and passes its two strings and two maps to
 * AbstractFailureDetails. The nested GsonTypeAdapter does all the JSON work. Its read and write
 * hand a fixed selector to one dispatch method, which picks a branch from that selector's
 * remainder and reads or writes an object with a token string, a target-name string and two
 * string-keyed maps. The String and Map adapters are fetched from Gson on first use and cached in
 * volatile fields that both directions share.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

import unnamed.CharDecoderA;
import unnamed.CharDecoderE;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import unnamed.StringMatcher;

/**
 * The constructor passes its values to the superclass in the order token, target name, data,
 * parameters, which is the order read supplies them.
 */
public final class AttestationRecord2 extends AbstractFailureDetails {
    public AttestationRecord2(String str, String str2, Map<String, Object> map, Map<String, Object> map2) {
        super(str, str2, map, map2);
    }

    public static final class GsonTypeAdapter extends TypeAdapter {
        /**
         * Lazily filled cache for Gson's String adapter. It is volatile, so once one thread stores
         * the adapter, other threads see it. If two threads race, each fetches an adapter from the
         * same Gson and one store overwrites the other.
         */
        public volatile TypeAdapter<String> stringAdapter;

        /**
         * Source of every adapter this class uses. It is set once in the constructor.
         */
        public final Gson gson;
        /**
         * Lazily filled cache for the Map<String, Object> adapter. Both map fields use it, for
         * reading and for writing.
         */
        public volatile TypeAdapter<Map<String, Object>> mapAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public final Object read(JsonReader jsonInput) throws IOException {
            // Delegates to dispatch with a fixed selector. The branch that runs depends on the
            // remainder of that selector against a divisor computed at run time.
            return dispatch(60820, jsonInput);
        }

        @Override
        public final void write(JsonWriter jsonOutput, Object obj) throws IOException {
            // Like read, this delegates to dispatch and ignores its return value.
            dispatch(283813, jsonOutput, obj);
        }

        /**
         * The divisor is ConstantProvider.nextInt2() XOR a constant. Remainder 1 reads an object,
         * 2 writes one, 4 and 5 re-enter dispatch with other selectors, 2562 builds a text
         * description, and any other remainder returns null. args must fit the branch: a
         * JsonReader for reading, or a JsonWriter plus a Target for writing.
         */
        public final Object dispatch(int selector, Object... args) throws IOException {
            int i = selector % (ConstantProvider.nextInt2() ^ 0x512bda34);
            if (i == 1) {
                JsonReader jsonInput = (JsonReader) args[0];
                JsonToken nullToken = JsonToken.NULL;
                // A top-level JSON null yields a null record, not an object with null fields. The
                // null token must be consumed so the reader moves past it.
                if (jsonInput.peek() == nullToken) {
                    jsonInput.nextNull();
                    return null;
                }
                jsonInput.beginObject();
                // Any field missing from the input stays null and reaches the constructor as null.
                String token = null;
                String targetName = null;
                Map<String, Object> data = null;
                Map<String, Object> parameters = null;
                while (jsonInput.hasNext()) {
                    String nextName = jsonInput.nextName();
                    // A null value for any key is consumed and leaves its field untouched. A null
                    // therefore never overwrites a value already read for a repeated key.
                    if (jsonInput.peek() == nullToken) {
                        jsonInput.nextNull();
                    } else if (nextName.hashCode() == -880905839 && nextName.equals(TargetKeyDecoder.decode("",
                            (short) (SeedGenerator.getIntValue() ^ 0x26c5), (short) (SeedGenerator.getIntValue() ^ 0x4b53)))) {
                        // This branch is reached only when the key matches both the precomputed
                        // hash code and the full string, so most other keys are rejected by the
                        // cheap integer test. The value is stored as the target name.
                        TypeAdapter<String> typeAdapter = this.stringAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter;
                        }
                        targetName = typeAdapter.read(jsonInput);
                    } else {
                        // The expected key is built into a four-slot code-point buffer, one code
                        // point per source character, so the key can be at most four code points
                        // long. Only the first n slots are then compared with the key.
                        short sh = (short) (KeyProvider5.getIntValue() ^ 0xffffc71b);
                        short sh2 = (short) (KeyProvider5.getIntValue() ^ 0xffffb049);
                        int[] codePoints = new int[4];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            CodePointType type = CodePointType.of(codePoint);
                            codePoints[n] = CharDecoderA.decode(sh, n, type.width(codePoint), sh2, type);
                            n++;
                        }
                        // A match reads the value through the cached String adapter as the token.
                        if (StringMatcher.contains(codePoints, 0, n, nextName)) {
                            TypeAdapter<String> typeAdapter2 = this.stringAdapter;
                            if (typeAdapter2 == null) {
                                typeAdapter2 = this.gson.getAdapter(String.class);
                                this.stringAdapter = typeAdapter2;
                            }
                            token = typeAdapter2.read(jsonInput);
                        } else if (DataKeyDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xfffffbff),
                                (short) (RandomSource.nextInt() ^ 0xfffff4a5)).equals(nextName)) {
                            // This key's value is read as the data map. The cached map adapter is
                            // shared with the parameters key below.
                            TypeAdapter typeAdapter3 = this.mapAdapter;
                            if (typeAdapter3 == null) {
                                typeAdapter3 = this.gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, Object.class));
                                this.mapAdapter = typeAdapter3;
                            }
                            data = (Map) typeAdapter3.read(jsonInput);
                        } else {
                            // Same pattern as above, with a twelve-slot buffer and KeyTable.values
                            // as extra input. The table index is m modulo the table length, so the
                            // table wraps when the key is longer than the table.
                            short sh3 = (short) (KeySource4.getIntValue() ^ 0x40d);
                            short sh4 = (short) (KeySource4.getIntValue() ^ 0x310e);
                            int[] codePoints2 = new int[12];
                            CharCursor cursor2 = new CharCursor("");
                            int m = 0;
                            while (cursor2.hasNext()) {
                                int codePoint = cursor2.nextChar();
                                CodePointType type = CodePointType.of(codePoint);
                                int width = type.width(codePoint);
                                short[] table = KeyTable.values;
                                // Java precedence makes this (table entry XOR (m*sh4 + 2*sh3)) +
                                // width, because multiplication and addition bind tighter than
                                // XOR. For example, with m = 0 the entry is XORed with 2*sh3
                                // alone.
                                codePoints2[m] = type.encode((table[m % table.length] ^ m * sh4 + (sh3 + sh3)) + width);
                                m++;
                            }
                            if (StringMatcher.contains(codePoints2, 0, m, nextName)) {
                                TypeAdapter typeAdapter4 = this.mapAdapter;
                                if (typeAdapter4 == null) {
                                    typeAdapter4 = this.gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, Object.class));
                                    this.mapAdapter = typeAdapter4;
                                }
                                parameters = (Map) typeAdapter4.read(jsonInput);
                            } else {
                                // An unrecognised key has its whole value skipped, including
                                // nested objects or arrays, so extra input fields do not stop
                                // parsing.
                                jsonInput.skipValue();
                            }
                        }
                    }
                }
                // endObject requires the object to close at this point. The record is built only
                // after every key has been consumed.
                jsonInput.endObject();
                return new AttestationRecord2(token, targetName, data, parameters);
            } else if (i == 2) {
                JsonWriter jsonOutput = (JsonWriter) args[0];
                Target target = (Target) args[1];
                // A null Target is written as a JSON null, which the read branch turns back into a
                // null record.
                if (target == null) {
                    jsonOutput.nullValue();
                    return null;
                }
                jsonOutput.beginObject();
                short sh = (short) (ConstantProvider.nextInt2() ^ 0xfffff799);
                int[] codePoints = new int[4];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    CodePointType type = CodePointType.of(codePoint);
                    // Each code point is (sh ^ n) + width, so the same character produces
                    // different output at different positions n.
                    codePoints[n] = type.encode((sh ^ n) + type.width(codePoint));
                    n++;
                }
                jsonOutput.name(new String(codePoints, 0, n));
                // Each field name is written before its value. A null getter result goes through
                // nullValue rather than the String adapter.
                if (target.getToken() == null) {
                    jsonOutput.nullValue();
                } else {
                    TypeAdapter<String> typeAdapter5 = this.stringAdapter;
                    if (typeAdapter5 == null) {
                        typeAdapter5 = this.gson.getAdapter(String.class);
                        this.stringAdapter = typeAdapter5;
                    }
                    typeAdapter5.write(jsonOutput, target.getToken());
                }
                // The second key carries the target name, written the same way as the token.
                jsonOutput.name(FieldNameDecoder.decode("", (short) (SeedGenerator.getIntValue() ^ 0x2c39),
                        (short) (SeedGenerator.getIntValue() ^ 0x4031)));
                if (target.getTargetName() == null) {
                    jsonOutput.nullValue();
                } else {
                    TypeAdapter<String> typeAdapter6 = this.stringAdapter;
                    if (typeAdapter6 == null) {
                        typeAdapter6 = this.gson.getAdapter(String.class);
                        this.stringAdapter = typeAdapter6;
                    }
                    typeAdapter6.write(jsonOutput, target.getTargetName());
                }
                short sh2 = (short) (ConstantProvider.nextInt2() ^ 0xffffd95e);
                int[] codePoints2 = new int[13];
                CharCursor cursor2 = new CharCursor("");
                int n2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.nextChar();
                    CodePointType type = CodePointType.of(codePoint);
                    // The third key is built by CharDecoderE into a buffer of at most thirteen
                    // code points.
                    codePoints2[n2] = CharDecoderE.decode(sh2, n2, type.width(codePoint), type);
                    n2++;
                }
                jsonOutput.name(new String(codePoints2, 0, n2));
                if (target.getData() == null) {
                    jsonOutput.nullValue();
                } else {
                    // getData and getMetadata share the one cached map adapter.
                    TypeAdapter typeAdapter7 = this.mapAdapter;
                    if (typeAdapter7 == null) {
                        typeAdapter7 = this.gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, Object.class));
                        this.mapAdapter = typeAdapter7;
                    }
                    typeAdapter7.write(jsonOutput, target.getData());
                }
                short sh3 = (short) (KeyProvider5.getIntValue() ^ 0xffffa37f);
                short sh4 = (short) (KeyProvider5.getIntValue() ^ 0xffffb15c);
                int[] codePoints3 = new int[12];
                CharCursor cursor3 = new CharCursor("");
                int n3 = 0;
                while (cursor3.hasNext()) {
                    int codePoint = cursor3.nextChar();
                    CodePointType type = CodePointType.of(codePoint);
                    // Java precedence makes this width - ((n3*sh4) ^ sh3): the product is formed
                    // first, then XORed with sh3, then subtracted.
                    codePoints3[n3] = type.encode(type.width(codePoint) - (n3 * sh4 ^ sh3));
                    n3++;
                }
                jsonOutput.name(new String(codePoints3, 0, n3));
                if (target.getMetadata() == null) {
                    jsonOutput.nullValue();
                } else {
                    TypeAdapter typeAdapter8 = this.mapAdapter;
                    if (typeAdapter8 == null) {
                        typeAdapter8 = this.gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, Object.class));
                        this.mapAdapter = typeAdapter8;
                    }
                    typeAdapter8.write(jsonOutput, target.getMetadata());
                }
                jsonOutput.endObject();
                return null;
            } else if (i == 4) {
                // Re-enters dispatch with another selector and casts the result to Target. What
                // comes back depends on the branch that selector reaches.
                return (Target) dispatch(214305, (JsonReader) args[0]);
            } else if (i == 5) {
                dispatch(211410, (JsonWriter) args[0], (Target) args[1]);
                return null;
            } else {
                // Any remainder not handled above returns null instead of throwing.
                if (i != 2562) {
                    return null;
                }
                // Joins three decoded pieces into the adapter's text description.
                StringBuilder builder = new StringBuilder();
                short sh = (short) (RandomSource.nextInt() ^ 0xffff95a0);
                int[] codePoints = new int[12];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    CodePointType type = CodePointType.of(codePoint);
                    codePoints[n] = type.encode(type.width(codePoint) - (sh ^ n));
                    n++;
                }
                return builder.append(new String(codePoints, 0, n))
                        .append(SeparatorDecoder.decode("",
                        (short) (RuntimeProbe2.getIntValue() ^ 0x339b)))
                        .append(ClosingTextDecoder.decode("", (short) (ConstantProvider.nextInt2() ^ 0xffffce10),
                        (short) (ConstantProvider.nextInt2() ^ 0xfffff9e8))).toString();
            }
        }

        @Override
        public final String toString() {
            // toString cannot throw a checked exception, so an IOException from dispatch is
            // rethrown as UncheckedIOException.
            try {
                return (String) dispatch(182114);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
