/*
 * Handles Gson serialization for a failure record made of a status, a body string and a UAF
 * request string. ConfigValue only passes these three values to AuthFailure; the nested
 * GsonTypeAdapter does the JSON work. Reading walks one JSON object, compares each field name with
 * names built at run time, and feeds matched values into a SettingsBuilder2 from
 * ApiRequest.defaultParser. Writing emits an ApiRequest's status, body and UAF request under names
 * built the same way. String and Integer adapters are fetched from Gson lazily and cached in
 * volatile fields shared by read and write.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import unnamed.ArrayMatch;
import unnamed.ArrayMatch2;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.CharDecoderF;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

final class ConfigValue extends AuthFailure {

    /**
     * The arguments go straight to AuthFailure in the same order.
     */
    public ConfigValue(final Integer status, final String body, final String uafRequest) {
        super(status, body, uafRequest);
    }

    public static final class GsonTypeAdapter extends TypeAdapter {
        /**
         * The adapters are cached lazily in volatile fields so a cached adapter is visible across
         * threads; a race at worst calls gson.getAdapter twice.
         */
        public volatile TypeAdapter<String> stringAdapter;
        public volatile TypeAdapter<Integer> integerAdapter;
        public final Gson gson;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public final Object read(final JsonReader in) throws IOException {
            // A JSON null at the top level yields a null result instead of an object.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Collects the matched values; build() at the end turns them into the returned object.
            final SettingsBuilder2 builder = ApiRequest.defaultParser();
            while (in.hasNext()) {
                final String name = in.nextName();
                // A null field value is consumed and ignored, so the builder keeps whatever it
                // already had for that field.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Field names are stored encoded and decoded before each comparison
                if (name.hashCode() == -608293419) {
                    short tokenFirst = (short) (ConstantProvider.nextInt2() ^ 0xffffeb55);
                    short tokenSecond = (short) (ConstantProvider.nextInt2() ^ 0xffffd53d);
                    int[] tokenChars = new int[10];
                    CodePointCursor tokenCursor = new CodePointCursor("");
                    int tokenCount = 0;
                    while (tokenCursor.hasNext()) {
                        int codePoint = tokenCursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.width(codePoint);
                        short[] keys = KeyTable.KEYS;
                        // Each code point is shifted by a KeyTable entry chosen by position modulo
                        // the table length, mixed with the position and the two shorts from
                        // ConstantProvider.
                        tokenChars[tokenCount] = codec.encode(value - (keys[tokenCount % keys.length] ^ tokenCount * tokenSecond + tokenFirst));
                        tokenCount++;
                    }
                    if (ArrayMatch2.matches(tokenChars, 0, tokenCount, name)) {
                        TypeAdapter<String> stringR = stringAdapter;
                        if (stringR == null) {
                            stringR = gson.getAdapter(String.class);
                            stringAdapter = stringR;
                        }
                        // The value is read as a String and stored as the token.
                        builder.withToken(stringR.read(in));
                        continue;
                    }
                }
                // Names that fail the hash test or the first comparison reach this check. Each
                // candidate name is rebuilt for every field read.
                short timeoutKey = (short) (KeyProviderC.nextInt() ^ 0xfffffeb6);
                int[] timeoutChars = new int[10];
                CodePointCursor timeoutCursor = new CodePointCursor("");
                int timeoutCount = 0;
                while (timeoutCursor.hasNext()) {
                    int codePoint = timeoutCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.width(codePoint);
                    short[] keys = KeyTable.KEYS;
                    timeoutChars[timeoutCount] = codec.encode((keys[timeoutCount % keys.length] ^ timeoutKey + timeoutKey + timeoutCount) + value);
                    timeoutCount++;
                }
                if (ArrayMatch.matches(timeoutChars, 0, timeoutCount, name)) {
                    TypeAdapter<Integer> integerR = integerAdapter;
                    if (integerR == null) {
                        integerR = gson.getAdapter(Integer.class);
                        integerAdapter = integerR;
                    }
                    // The value is read with the Integer adapter and stored as the timeout.
                    builder.withTimeout(integerR.read(in));
                    continue;
                }
                short nameKey = (short) (ConstantPool.hashSeed() ^ 0x5c31);
                int[] nameChars = new int[2];
                CodePointCursor nameCursor = new CodePointCursor("");
                int nameCount = 0;
                while (nameCursor.hasNext()) {
                    int codePoint = nameCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is transformed by CharDecoderD.combine, which is given the
                    // same key three times plus the position.
                    nameChars[nameCount] = codec.encode(CharDecoderD.combine(nameKey, nameKey, nameKey, nameCount, codec.width(codePoint)));
                    nameCount++;
                }
                if (ArrayMatch.matches(nameChars, 0, nameCount, name)) {
                    TypeAdapter<String> stringR = stringAdapter;
                    if (stringR == null) {
                        stringR = gson.getAdapter(String.class);
                        stringAdapter = stringR;
                    }
                    builder.withName(stringR.read(in));
                    continue;
                }
                // Unknown field names are skipped together with their whole value, so extra fields
                // do not stop the parse.
                in.skipValue();
            }
            // endObject expects every member to be consumed, which the skip above ensures.
            in.endObject();
            return builder.build();
        }

        @Override
        public final void write(final JsonWriter out, final Object value) throws IOException {
            // The adapter is raw-typed, so a value that is not an ApiRequest fails here with
            // ClassCastException. Casting null succeeds, so the null check can safely follow the
            // cast.
            final ApiRequest instance = (ApiRequest) value;
            if (instance == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // The first field name comes from ArrayBuilder with two keyed shorts, and the status
            // value follows it.
            out.name(ArrayBuilder.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x5efa), (short) (SeedGenerator.getIntValue() ^ 0x1191)));
            // Null properties are written as JSON null rather than omitted, so each non-null
            // record writes all three names.
            if (instance.getStatus() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> integerW = integerAdapter;
                if (integerW == null) {
                    integerW = gson.getAdapter(Integer.class);
                    integerAdapter = integerW;
                }
                integerW.write(out, instance.getStatus());
            }
            short bodyFirst = (short) (KeyProvider5.getIntValue() ^ 0xffffdbb3);
            short bodySecond = (short) (KeyProvider5.getIntValue() ^ 0xffff9df5);
            int[] bodyChars = new int[2];
            CodePointCursor bodyCursor = new CodePointCursor("");
            int bodyCount = 0;
            while (bodyCursor.hasNext()) {
                int codePoint = bodyCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int charValue = codec.width(codePoint);
                short[] keys = KeyTable.KEYS;
                // The body name is built like the names in read, from KeyTable entries mixed with
                // the position and two keys.
                bodyChars[bodyCount] = codec.encode((keys[bodyCount % keys.length] ^ bodyCount * bodySecond + (bodyFirst + bodyFirst)) + charValue);
                bodyCount++;
            }
            out.name(new String(bodyChars, 0, bodyCount));
            if (instance.getBody() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> bodyW = stringAdapter;
                if (bodyW == null) {
                    bodyW = gson.getAdapter(String.class);
                    stringAdapter = bodyW;
                }
                bodyW.write(out, instance.getBody());
            }
            short uafKey = (short) (RandomGenerator.seedInt() ^ 0x45dc);
            int[] uafChars = new int[10];
            CodePointCursor uafCursor = new CodePointCursor("");
            int uafCount = 0;
            while (uafCursor.hasNext()) {
                int codePoint = uafCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each code point is shifted by the key XOR its position.
                uafChars[uafCount] = codec.encode(codec.width(codePoint) - (uafKey ^ uafCount));
                uafCount++;
            }
            out.name(new String(uafChars, 0, uafCount));
            if (instance.getUafRequest() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> uafW = stringAdapter;
                if (uafW == null) {
                    uafW = gson.getAdapter(String.class);
                    stringAdapter = uafW;
                }
                uafW.write(out, instance.getUafRequest());
            }
            out.endObject();
        }

        /**
         * Routes an operation code to the matching member.
         */
        public final Object dispatch(int opCode, Object... args) throws IOException {
            // The remainder modulo a value from ConstantProvider selects read, write or toString.
            // Two branches re-enter dispatch with fixed codes and the same arguments.
            int key = opCode % (ConstantProvider.nextInt2() ^ 0x512bda34);
            switch (key) {
                case 1: {
                    return read((JsonReader) args[0]);
                }
                case 2: {
                    write((JsonWriter) args[0], args[1]);
                    return null;
                }
                case 4: {
                    return (ApiRequest) dispatch(144801, (JsonReader) args[0]);
                }
                case 5: {
                    dispatch(211410, (JsonWriter) args[0], (ApiRequest) args[1]);
                    return null;
                }
                case 2562: {
                    return toString();
                }
            }
            // Any other remainder returns null.
            return null;
        }

        @Override
        public final String toString() {
            // Joins three pieces, each made by a keyed per-code-point routine: a prefix, a tail,
            // and a final piece from StringDecoderB.
            final StringBuilder sb = new StringBuilder();
            short prefixKey = (short) (KeyProviderC.nextInt() ^ 0xffffa055);
            int[] prefixChars = new int[12];
            CodePointCursor prefixCursor = new CodePointCursor("");
            int prefixCount = 0;
            while (prefixCursor.hasNext()) {
                int codePoint = prefixCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                prefixChars[prefixCount] = CharDecoder.decode(prefixKey, prefixCount, codec.width(codePoint), codec);
                prefixCount++;
            }
            StringBuilder withPrefix = sb.append(new String(prefixChars, 0, prefixCount));
            short tailFirst = (short) (ConstantProvider.nextInt2() ^ 0xffffff20);
            short tailSecond = (short) (ConstantProvider.nextInt2() ^ 0xffffed50);
            int[] tailChars = new int[20];
            CodePointCursor tailCursor = new CodePointCursor("");
            int tailCount = 0;
            while (tailCursor.hasNext()) {
                int codePoint = tailCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                tailChars[tailCount] = CharDecoderF.decode(tailFirst, tailCount, codec.width(codePoint), tailSecond, codec);
                tailCount++;
            }
            return withPrefix.append(new String(tailChars, 0, tailCount))
                    .append(StringDecoderB.decodeString("", (short) (KeyProviderC.nextInt() ^ 0xffff97b9),
                            (short) (KeyProviderC.nextInt() ^ 0xffffc11f))).toString();
        }
    }
}
