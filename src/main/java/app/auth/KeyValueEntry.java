/*
 * Converts a two-string entry to and from a JSON object with Gson. Reading walks the object's
 * fields, consumes null-valued and unrecognized ones, and routes two recognized names into a
 * builder. Writing emits both fields under runtime-computed names and writes JSON null for absent
 * values. read, write and toString pass fixed keys to dispatch, which picks the branch, and both
 * fields share one lazily fetched String adapter.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import unnamed.DescribedApi;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import unnamed.NameMatcher;
import com.google.gson.stream.JsonToken;

final class KeyValueEntry extends NameValuePair {
    public KeyValueEntry(final String url, final String method) {
        super(url, method);
    }

    /**
     * Declared with the raw TypeAdapter type, so read returns Object and write accepts any Object,
     * which dispatch then casts.
     */
    public static final class GsonTypeAdapter extends TypeAdapter {
        /**
         * Null until first needed; each use checks it and fetches from gson if missing, so
         * concurrent first calls may each fetch and store one.
         */
        public volatile TypeAdapter<String> stringTypeAdapter;
        public final Gson gson;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public final Object read(JsonReader in) throws IOException {
            return dispatch(112948, in);
        }

        @Override
        public final void write(JsonWriter out, Object value) throws IOException {
            dispatch(173765, out, value);
        }

        // The branch is chosen by the key modulo a runtime-derived divisor
        public final Object dispatch(int _flowKey, Object... _args) throws IOException {
            JsonToken nullToken = JsonToken.NULL;
            // Remainder 1 reads, 2 writes, 4 and 5 re-enter with other keys, and 2562 builds a
            // text description; any other remainder returns null and does nothing.
            int branch = _flowKey % (EntropySource.nextInt2() ^ 0x512bda34);
            if (branch == 1) {
                JsonReader in = (JsonReader) _args[0];
                // A JSON null yields a null result after consuming the token, so the reader stays
                // in step.
                if (in.peek() == nullToken) {
                    in.nextNull();
                    return null;
                }
                in.beginObject();
                RequestBuilder52 builder = ValueBase.create();
                while (in.hasNext()) {
                    String name = in.nextName();
                    // A null-valued field is consumed and ignored, leaving that builder field as
                    // the builder left it.
                    if (in.peek() == nullToken) {
                        in.nextNull();
                        continue;
                    }
                    short key1 = (short) (SeedProvider.getValue() ^ 0x3a4d);
                    short key2 = (short) (SeedProvider.getValue() ^ 0x7762);
                    // Room for at most two code points; each is derived from the cursor's code
                    // point, its index and two runtime keys.
                    int[] decoded = new int[2];
                    CharCursor cursor = new CharCursor("");
                    int j = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodePointType type = CodePointType.of(codePoint);
                        decoded[j] = DescribedApi.decode(key1, j, type.width(codePoint), key2, type);
                        j++;
                    }
                    if (NameMatcher.matches(decoded, 0, j, name)) {
                        TypeAdapter<String> nameElTypeAdapter = this.stringTypeAdapter;
                        if (nameElTypeAdapter == null) {
                            this.stringTypeAdapter = nameElTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        // The value of the first recognized name goes to withUrl.
                        builder.withUrl(nameElTypeAdapter.read(in));
                        continue;
                    }
                    // The second name is compared with equals, so the match is exact and
                    // case-sensitive.
                    if (KeyNameDecoder.decode("", (short) (ConstantsC.nextInt() ^ 0xffffe6d5)).equals(name)) {
                        TypeAdapter<String> labelElTypeAdapter = this.stringTypeAdapter;
                        if (labelElTypeAdapter == null) {
                            this.stringTypeAdapter = labelElTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.withMethod(labelElTypeAdapter.read(in));
                        continue;
                    }
                    // Unrecognized fields are skipped whole, so extra fields in the input do not
                    // break parsing.
                    in.skipValue();
                }
                in.endObject();
                return builder.build();
            }
            if (branch == 2) {
                JsonWriter out = (JsonWriter) _args[0];
                ValueBase instance = (ValueBase) _args[1];
                // A null instance is written as a JSON null instead of an empty object.
                if (instance == null) {
                    out.nullValue();
                    return null;
                }
                out.beginObject();
                short key = (short) (KeyStream.getIntValue() ^ 0xfffffc59);
                int[] decoded = new int[2];
                CharCursor cursor = new CharCursor("");
                int j = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    CodePointType type = CodePointType.of(codePoint);
                    int width = type.width(codePoint);
                    short[] keys = KeyTable.keys;
                    // Addition binds tighter than XOR, so each code point is width minus (table
                    // entry XOR (key + j)). For entry 5, key 2 and j 1, that is width minus (5 ^
                    // 3), which is width minus 6.
                    decoded[j] = type.encode(width - (keys[j % keys.length] ^ key + j));
                    j++;
                }
                out.name(new String(decoded, 0, j));
                // A null name still writes its key followed by an explicit null value, so the
                // output always has both names.
                if (instance.getName() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter<String> nameElTypeAdapter2 = this.stringTypeAdapter;
                    if (nameElTypeAdapter2 == null) {
                        this.stringTypeAdapter = nameElTypeAdapter2 = this.gson.getAdapter(String.class);
                    }
                    nameElTypeAdapter2.write(out, instance.getName());
                }
                out.name(ProbeUtil.decodeString("", (short) (SeedSource.nextInt3() ^ 0x3fb5)));
                if (instance.getLabel() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter<String> labelElTypeAdapter2 = this.stringTypeAdapter;
                    if (labelElTypeAdapter2 == null) {
                        this.stringTypeAdapter = labelElTypeAdapter2 = this.gson.getAdapter(String.class);
                    }
                    labelElTypeAdapter2.write(out, instance.getLabel());
                }
                out.endObject();
                return null;
            }
            if (branch == 4) {
                // Re-dispatches the reader under key 2897, so the result depends on which branch
                // that key's remainder selects.
                return (ValueBase) this.dispatch(2897, (JsonReader) _args[0]);
            }
            if (branch == 5) {
                this.dispatch(112946, (JsonWriter) _args[0], (ValueBase) _args[1]);
                return null;
            }
            if (branch == 2562) {
                StringBuilder builder = new StringBuilder();
                short key1 = (short) (ConstantsC.nextInt() ^ 0xffff93cc);
                short key2 = (short) (ConstantsC.nextInt() ^ 0xfffff530);
                int[] decoded = new int[12];
                CharCursor cursor = new CharCursor("");
                int j = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    CodePointType type = CodePointType.of(codePoint);
                    // Evaluates as ((j * key2) ^ key1) + width; with key1 3, key2 5 and j 1, that
                    // adds 6 to the width.
                    decoded[j] = type.encode((j * key2 ^ key1) + type.width(codePoint));
                    j++;
                }
                return builder.append(new String(decoded, 0, j))
                        .append(ReflectionUtils.decodeLiteral("", (short) (SeedGenerator.getIntValue() ^ 0x4f33)))
                        .append(ReflectionUtils3.shiftChars("", (short) (SeedSource.nextInt3() ^ 0x9f5),
                                (short) (SeedSource.nextInt3() ^ 0x4a6f))).toString();
            }
            return null;
        }

        @Override
        public final String toString() {
            try {
                // toString cannot throw a checked exception, so an IOException from dispatch is
                // rethrown as UncheckedIOException.
                return (String) dispatch(185010);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
