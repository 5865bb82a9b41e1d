/*
 * Holds a pair of strings, a name and a description, and provides a Gson TypeAdapter that reads
 * and writes the pair as a JSON object with two fields whose names are decoded at run time.
 * Reading fills a builder from StringPair.create, one slot per recognised field, skips null and
 * unknown fields, and builds the result at the end of the object. Writing emits both fields in a
 * fixed order and writes JSON null for a missing string. The adapter's read, write and toString
 * each pass a fixed selector into one dispatch method, and the String adapter is fetched from Gson
 * lazily and cached in a shared field.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import unnamed.CodePointMatcher;
import unnamed.DescribedApi;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import unnamed.KeyErrors;
import unnamed.ShortKeyDecoder;

final class ErrorPayload extends AbstractStringPair {
    public ErrorPayload(String name, String description) {
        super(name, description);
    }

    public static final class GsonTypeAdapter extends TypeAdapter {
        /**
         * Source of the String adapter, consulted only when the cached adapter field is still
         * empty.
         */
        public final Gson gson;
        /**
         * Volatile so that an adapter cached by one thread is seen by the others. If two threads
         * race, both fetch an adapter and either one serves.
         */
        public volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public final void write(JsonWriter jsonWriter, Object bundle) throws IOException {
            dispatch(199829, jsonWriter, bundle);
        }

        @Override
        public final Object read(JsonReader jsonReader) throws IOException {
            return dispatch(34756, jsonReader);
        }

        @Override
        public final String toString() {
            try {
                return (String) dispatch(51794);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }

        public final Object dispatch(int sel, Object... args) throws IOException {
            switch(sel % (ObfuscationRuntime.factor() ^ 0x512bda34)) {
                case 1: {
                    JsonReader jsonReader0 = (JsonReader)args[0];
                    // A top-level JSON null is consumed and read as a null pair, matching how
                    // write emits a null pair.
                    if (jsonReader0.peek() == JsonToken.NULL) {
                        jsonReader0.nextNull();
                        return null;
                    }
                    jsonReader0.beginObject();
                    ConfigBuilder14 result = StringPair.create();
                    while (jsonReader0.hasNext()) {
                        String id = jsonReader0.nextName();
                        // A null field value is consumed and skipped, so that slot of the builder
                        // stays unset.
                        if (jsonReader0.peek() == JsonToken.NULL) {
                            jsonReader0.nextNull();
                            continue;
                        }
                        short base = (short) (SaltSource.value() ^ 0x6f26);
                        short step = (short) (SaltSource.value() ^ 0x4919);
                        int[] buffer = new int[5];
                        CharCursor outer = new CharCursor("");
                        int bufferIndex = 0;
                        // The first expected field name is rebuilt for every field read. It is
                        // built from salt-derived keys, a shared key table indexed by position
                        // modulo its length, and each character's width.
                        while (outer.hasNext()) {
                            int cp = outer.nextChar();
                            CodePointType type = CodePointType.of(cp);
                            int width = type.width(cp);
                            short[] keys = KeyTable.keys;
                            buffer[bufferIndex] = type.encode((keys[bufferIndex % keys.length] ^ bufferIndex * step + (base + base)) + width);
                            bufferIndex++;
                        }
                        // A name equal to the first decoded field fills the builder's key slot
                        // from the next string value.
                        if (CodePointMatcher.matches(buffer, 0, bufferIndex, id)) {
                            TypeAdapter<String> strTypeAdapter = this.stringAdapter;
                            if (strTypeAdapter == null) {
                                this.stringAdapter = strTypeAdapter = this.gson.getAdapter(String.class);
                            }
                            result.withKey(strTypeAdapter.read(jsonReader0));
                            continue;
                        }
                        // The second field name is decoded for each field with a seed-derived key,
                        // and a match fills the secret slot.
                        if (ReflectionUtil.decodeName("",
                                (short) (SeedGenerator.getIntValue() ^ 0x51b4)).equals(id)) {
                            TypeAdapter<String> strTypeAdapter = this.stringAdapter;
                            if (strTypeAdapter == null) {
                                this.stringAdapter = strTypeAdapter = this.gson.getAdapter(String.class);
                            }
                            result.withSecret(strTypeAdapter.read(jsonReader0));
                            continue;
                        }
                        // Any other field is skipped in full, including nested objects or arrays.
                        jsonReader0.skipValue();
                    }
                    // endObject must follow the loop so that the reader sits after the object
                    // before the builder is built.
                    jsonReader0.endObject();
                    return result.build();
                }
                case 2: {
                    JsonWriter jsonWriter0 = (JsonWriter)args[0];
                    // A value of another type fails here with ClassCastException.
                    StringPair assertion = (StringPair)args[1];
                    if (assertion == null) {
                        jsonWriter0.nullValue();
                        return null;
                    }
                    jsonWriter0.beginObject();
                    short secret = (short) (RandomSource.nextInt() ^ 0xfffffe39);
                    short step = (short) (RandomSource.nextInt() ^ 0xffff8466);
                    int[] buffer = new int[5];
                    CharCursor innerA = new CharCursor("");
                    int bufferIndex = 0;
                    while (innerA.hasNext()) {
                        int cp = innerA.nextChar();
                        CodePointType type = CodePointType.of(cp);
                        // The first field name is rebuilt from two random-source keys, the
                        // position and each character's width. It must match the name read
                        // recognises, or the pair will not round-trip.
                        int ordinal = (bufferIndex * step ^ secret) + type.width(cp);
                        buffer[bufferIndex] = type.encode(ordinal);
                        bufferIndex++;
                    }
                    jsonWriter0.name(new String(buffer, 0, bufferIndex));
                    if (assertion.getName() == null) {
                        // An explicit JSON null is written for a missing name. With a JsonWriter
                        // that does not serialize nulls, the field name is dropped as well.
                        jsonWriter0.nullValue();
                    } else {
                        TypeAdapter<String> strTypeAdapter0 = this.stringAdapter;
                        if (strTypeAdapter0 == null) {
                            this.stringAdapter = strTypeAdapter0 = this.gson.getAdapter(String.class);
                        }
                        strTypeAdapter0.write(jsonWriter0, assertion.getName());
                    }
                    // The second field name uses a key from a different source, and the four-slot
                    // buffer caps its length.
                    secret = (short) (KeyStream.getIntValue() ^ 0xfffff7e7);

                    buffer = new int[4];
                    bufferIndex = 0;
                    CharCursor innerB = new CharCursor("");
                    while (innerB.hasNext()) {
                        int cp = innerB.nextChar();
                        CodePointType type = CodePointType.of(cp);
                        buffer[bufferIndex] = ShortKeyDecoder.decode(secret, bufferIndex, type.width(cp), type);
                        bufferIndex++;
                    }
                    jsonWriter0.name(new String(buffer, 0, bufferIndex));
                    if (assertion.getDescription() == null) {
                        jsonWriter0.nullValue();
                    } else {
                        TypeAdapter<String> strTypeAdapter1 = this.stringAdapter;
                        if (strTypeAdapter1 == null) {
                            this.stringAdapter = strTypeAdapter1 = this.gson.getAdapter(String.class);
                        }
                        strTypeAdapter1.write(jsonWriter0, assertion.getDescription());
                    }
                    jsonWriter0.endObject();
                    return null;
                }
                case 4: {
                    // Typed forward that re-enters dispatch with another selector, so reading runs
                    // through the same switch.
                    return (StringPair) dispatch(240369, (JsonReader)args[0]);
                }
                case 5: {
                    dispatch(26066, (JsonWriter)args[0], (StringPair)args[1]);
                    return null;
                }
                case 2562: {
                    // toString joins three parts: a seed-decoded prefix, a string decoded with two
                    // key-stream keys, and a closing part built from a factor-derived step.
                    StringBuilder builder = new StringBuilder()
                        .append(RuntimeProbe2.decodeString("",
                            (short) (SeedGenerator.getIntValue() ^ 0x5d8a)));
                    short secret = (short) (KeyStream.getIntValue() ^ 0xffffe4e0);
                    short secretB = (short) (KeyStream.getIntValue() ^ 0xffff817f);
                    int[] buffer = new int[35];
                    CharCursor innerA = new CharCursor("");
                    int bufferIndex = 0;
                    while (innerA.hasNext()) {
                        int cp = innerA.nextChar();
                        CodePointType type = CodePointType.of(cp);
                        buffer[bufferIndex] = DescribedApi.decode(secret, bufferIndex, type.width(cp), secretB, type);
                        bufferIndex++;
                    }
                    StringBuilder described = builder.append(new String(buffer, 0, bufferIndex));
                    short step = (short) (ObfuscationRuntime.factor() ^ 0xffff8800);

                    buffer = new int[1];
                    bufferIndex = 0;
                    CharCursor innerB = new CharCursor("");
                    while (innerB.hasNext()) {
                        int cp = innerB.nextChar();
                        CodePointType type = CodePointType.of(cp);
                        int ordinal = (step ^ bufferIndex) + type.width(cp);
                        buffer[bufferIndex] = type.encode(ordinal);
                        bufferIndex++;
                    }
                    // The value returned by KeyErrors.appendChars is what toString casts to
                    // String.
                    return KeyErrors.appendChars(buffer, 0, bufferIndex, described);
                }
            }
            // Selectors with no matching case return null, which read passes back just like a
            // decoded null.
            return null;
        }
    }
}
