/*
 * Set of user accounts tied to two strings, with a nested Gson adapter that converts it to and
 * from a JSON object. Reading fills a builder from TargetConfig.getDefault: it matches each field
 * name against labels built at run time, passes matched values to the builder and skips unknown
 * names. Writing emits three named fields from a TargetConfig and writes JSON null for any missing
 * value. Both paths fetch the String and Set<UserAccount> adapters from the supplied Gson on first
 * use and cache them in shared volatile fields.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.Set;

import unnamed.ByteMixer;
import unnamed.CharDecoderA;
import unnamed.CharDecoderF;
import unnamed.DecodedMatcher;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

final class UserAuthenticators extends NamedTargetSet {

    public static final class GsonTypeAdapter extends TypeAdapter {

        /**
         * Volatile, so an adapter cached by one thread is visible to others; if two threads race,
         * the lookup just runs twice.
         */
        public volatile TypeAdapter<String> stringAdapter;
        public volatile TypeAdapter<Set<UserAccount>> setAdapter;
        public final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public final Object read(JsonReader reader) throws IOException {
            return dispatch(144804, reader);
        }

        @Override
        public final void write(JsonWriter writer, Object value) throws IOException {
            dispatch(283813, writer, value);
        }

        // Selector 1 reads, 2 writes, 4 and 5 forward to them, 2562 builds the description.
        public final Object dispatch(int salt, Object... args) throws IOException {
            // JSON null token, compared against peek results throughout the read path.
            JsonToken jsonToken = JsonToken.NULL;
            int selector = salt % (KeyProviderE.nextInt3() ^ 0x512bda34);
            if (selector == 1) {
                JsonReader jsonReader = (JsonReader) args[0];
                // A JSON null in place of the object produces a null result.
                if (jsonReader.peek() == jsonToken) {
                    jsonReader.nextNull();
                    return null;
                }
                jsonReader.beginObject();
                // Only fields that appear in the JSON with a non-null value are set on this
                // builder.
                ConfigBuilder8 namedTargetSetBuilder = TargetConfig.getDefault();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    // A field whose value is null is consumed and skipped, and that builder
                    // property is left untouched.
                    if (jsonReader.peek() == jsonToken) {
                        jsonReader.nextNull();
                        continue;
                    }
                    // The hash comparison runs first as a cheap filter. Only a name with this
                    // constant hash that also equals the first built label falls through to the
                    // withVersion branch below.
                    if (nextName.hashCode() != -880905839
                            || !nextName.equals(ProbeUtil.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffffb3b8)))) {
                        // Any other name is compared with a second label, assembled in a 4-slot
                        // buffer; a match reads a string into withHost.
                        short key = (short) (SeedMixer.hashSeed() ^ 0x3009);
                        int[] nameChars = new int[4];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            CharDecoder charDecoder = CharDecoder.of(codePoint);
                            nameChars[length] = charDecoder.encode(CharDecoderA.decode(key, key, key, length, charDecoder.width(codePoint)));
                            length++;
                        }
                        if (DecodedMatcher.equalsDecoded(nameChars, 0, length, nextName)) {
                            TypeAdapter typeAdapter2 = this.stringAdapter;
                            if (typeAdapter2 == null) {
                                // On first use the String adapter is fetched from gson and cached
                                // for later fields and calls.
                                typeAdapter2 = this.gson.getAdapter(String.class);
                                this.stringAdapter = typeAdapter2;
                            }
                            namedTargetSetBuilder.withHost((String) typeAdapter2.read(jsonReader));
                            continue;
                        }
                        // A third label, up to 15 code points long, selects the account set, which
                        // is read through the parameterized Set<UserAccount> adapter into
                        // withFilters.
                        short key2 = (short) (MersenneTwister.nextInt() ^ 0xffff8870);
                        short key3 = (short) (MersenneTwister.nextInt() ^ 0xffffd43f);
                        int[] nameChars2 = new int[15];
                        CharCursor cursor2 = new CharCursor("");
                        int length2 = 0;
                        while (cursor2.hasNext()) {
                            int codePoint = cursor2.nextChar();
                            CharDecoder charDecoder = CharDecoder.of(codePoint);
                            int value = charDecoder.width(codePoint);
                            short[] keys = XorTable.KEYS;
                            nameChars2[length2] = charDecoder.encode(value - (keys[length2 % keys.length] ^ length2 * key3 + key2));
                            length2++;
                        }
                        if (DecodedMatcher.equalsDecoded(nameChars2, 0, length2, nextName)) {
                            TypeAdapter typeAdapter3 = this.setAdapter;
                            if (typeAdapter3 == null) {
                                typeAdapter3 = this.gson.getAdapter(TypeToken.getParameterized(Set.class, UserAccount.class));
                                this.setAdapter = typeAdapter3;
                            }
                            namedTargetSetBuilder.withFilters((Set) typeAdapter3.read(jsonReader));
                        } else {
                            // A name that matches no label has its value skipped, so unknown
                            // fields do not break parsing.
                            jsonReader.skipValue();
                        }
                        continue;
                    }
                    TypeAdapter typeAdapter = this.stringAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = typeAdapter;
                    }
                    namedTargetSetBuilder.withVersion((String) typeAdapter.read(jsonReader));
                }
                // Closes the object opened by beginObject before the builder's result is returned.
                jsonReader.endObject();
                return namedTargetSetBuilder.build();
            } else if (selector != 2) {
                if (selector != 4) {
                    if (selector != 5) {
                        if (selector != 2562) {
                            return null;
                        }
                        // Case 2562 supplies toString's text: two labels built code point by code
                        // point, followed by a piece from NativeLoader, joined in that order.
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (SeedGenerator.getIntValue() ^ 0x7140);
                        int[] firstPart = new int[12];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            CharDecoder charDecoder = CharDecoder.of(codePoint);
                            int value = charDecoder.width(codePoint);
                            short[] keys = XorTable.KEYS;
                            firstPart[length] = charDecoder.encode((keys[length % keys.length] ^ key + key + length) + value);
                            length++;
                        }
                        StringBuilder builder1 = builder.append(new String(firstPart, 0, length));
                        short key2 = (short) (KeyStream.getIntValue() ^ 0xffffb9b9);
                        int[] secondPart = new int[23];
                        CharCursor cursor2 = new CharCursor("");
                        int length2 = 0;
                        while (cursor2.hasNext()) {
                            int codePoint = cursor2.nextChar();
                            CharDecoder charDecoder = CharDecoder.of(codePoint);
                            secondPart[length2] = charDecoder.encode(CharDecoderF.mix(key2, key2, key2, length2, charDecoder.width(codePoint)));
                            length2++;
                        }
                        return builder1.append(new String(secondPart, 0, length2))
                                .append(NativeLoader.decodeText("", (short) (RandomSource.nextInt() ^ 0xffff9a0c))).toString();
                    }
                    // Case 5 casts the value to TargetConfig and calls dispatch again with its own
                    // constant, then returns null.
                    dispatch(75298, (JsonWriter) args[0], (TargetConfig) args[1]);
                    return null;
                }
                // Case 4 calls dispatch again with the reader and casts the result, so a null
                // produced by a JSON null passes straight through.
                return (TargetConfig) dispatch(263537, (JsonReader) args[0]);
            } else {
                JsonWriter jsonWriter = (JsonWriter) args[0];
                TargetConfig config = (TargetConfig) args[1];
                // A null config is written as JSON null rather than as an object.
                if (config == null) {
                    jsonWriter.nullValue();
                    return null;
                }
                jsonWriter.beginObject();
                // For each of the three fields, the name is written before its null check, then
                // either JSON null or the value through the cached adapter.
                jsonWriter.name(NetworkUtil.decodeString("", (short) (SeedSource.nextInt3() ^ 0xc4), (short) (SeedSource.nextInt3() ^ 0x2fb0)));
                if (config.getName() == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter typeAdapter4 = this.stringAdapter;
                    if (typeAdapter4 == null) {
                        typeAdapter4 = this.gson.getAdapter(String.class);
                        this.stringAdapter = typeAdapter4;
                    }
                    typeAdapter4.write(jsonWriter, config.getName());
                }
                short key = (short) (MersenneTwister.nextInt() ^ 0xffffcff5);
                short key2 = (short) (MersenneTwister.nextInt() ^ 0xffffdbd6);
                int[] nameChars = new int[15];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    CharDecoder charDecoder = CharDecoder.of(codePoint);
                    // The second field's name comes from ByteMixer.combine, one code point per
                    // position, into a 15-slot buffer.
                    nameChars[length] = ByteMixer.combine(key, length, charDecoder.width(codePoint), key2, charDecoder);
                    length++;
                }
                jsonWriter.name(new String(nameChars, 0, length));
                // The account set is written through the Set<UserAccount> adapter, which is
                // fetched and cached on first use just as in the read path.
                if (config.getItems() == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter typeAdapter5 = this.setAdapter;
                    if (typeAdapter5 == null) {
                        typeAdapter5 = this.gson.getAdapter(TypeToken.getParameterized(Set.class, UserAccount.class));
                        this.setAdapter = typeAdapter5;
                    }
                    typeAdapter5.write(jsonWriter, config.getItems());
                }
                jsonWriter.name(ReflectionHelper.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffe793), (short) (RandomSource.nextInt() ^ 0xffffec67)));
                if (config.getTarget() == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter typeAdapter6 = this.stringAdapter;
                    if (typeAdapter6 == null) {
                        typeAdapter6 = this.gson.getAdapter(String.class);
                        this.stringAdapter = typeAdapter6;
                    }
                    typeAdapter6.write(jsonWriter, config.getTarget());
                }
                // Closes the object opened by beginObject above.
                jsonWriter.endObject();
                return null;
            }
        }

        @Override
        public final String toString() {
            try {
                // toString cannot throw a checked exception, so any IOException from dispatch is
                // rethrown as UncheckedIOException.
                return (String) dispatch(60482);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }

    public UserAuthenticators(String str, Set<UserAccount> set, String str2) {
        // Passes both strings and the account set unchanged to NamedTargetSet.
        super(str, set, str2);
    }
}
