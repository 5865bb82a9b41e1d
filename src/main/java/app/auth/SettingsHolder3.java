/*
 * Converts a single-field holder to and from a JSON object with Gson. Reading consumes null-valued
 * and unrecognized fields and reads one recognized name into the policy value through a lazily
 * cached adapter. Writing emits that field under a runtime-computed name, or JSON null when it is
 * absent. read, write and toString pass fixed keys to dispatch, which chooses the branch.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import unnamed.CharDecoder;
import unnamed.CharDecoderA;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import unnamed.KeyErrors;
import unnamed.NameMatcher;
import com.google.gson.stream.JsonToken;

public final class SettingsHolder3 extends AbstractWrapper {
    /**
     * Hands the policy to AbstractWrapper.
     */
    public SettingsHolder3(final TypeAdapterFactory policy) {
        super(policy);
    }

    public static final class GsonTypeAdapter extends TypeAdapter {
        /**
         * Fetched from gson on first use and reused after that; concurrent first calls may each
         * fetch and store one.
         */
        public volatile TypeAdapter<TypeAdapterFactory> policyTypeAdapter;
        public final Gson gson;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public final Object read(JsonReader in) throws IOException {
            return dispatch(179556, in);
        }

        @Override
        public final void write(JsonWriter out, Object value) throws IOException {
            dispatch(46341, out, value);
        }

        // The branch is chosen by the key modulo a runtime-derived divisor
        public final Object dispatch(int _flowKey, Object... _args) throws IOException {
            JsonToken nullToken = JsonToken.NULL;
            // Remainder 1 reads, 2 writes, 4 and 5 re-enter with other keys, and 2562 builds a
            // description; any other remainder returns null.
            int branch = _flowKey % (EntropySource.nextInt2() ^ 0x512bda34);
            // Stays null if the recognized field is missing or null, so read then returns a holder
            // wrapping null.
            TypeAdapterFactory policy = null;
            if (branch == 1) {
                JsonReader in = (JsonReader) _args[0];
                // A JSON null input returns null after consuming the token.
                if (in.peek() == nullToken) {
                    in.nextNull();
                    return null;
                }
                in.beginObject();
                while (in.hasNext()) {
                    String name = in.nextName();
                    if (in.peek() == nullToken) {
                        in.nextNull();
                        continue;
                    }
                    short key1 = (short) (EntropySource.nextInt2() ^ 0xffff90d2);
                    short key2 = (short) (EntropySource.nextInt2() ^ 0xffffce16);
                    // Up to ten code points, each decoded from its index and two runtime keys.
                    int[] decoded = new int[10];
                    CharCursor cursor = new CharCursor("");
                    int j = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodePointType type = CodePointType.of(codePoint);
                        decoded[j] = CharDecoderA.decode(key1, j, type.width(codePoint), key2, type);
                        j++;
                    }
                    if (NameMatcher.matches(decoded, 0, j, name)) {
                        TypeAdapter<TypeAdapterFactory> policyTypeAdapter = this.policyTypeAdapter;
                        if (policyTypeAdapter == null) {
                            this.policyTypeAdapter = policyTypeAdapter = this.gson
                                    .getAdapter(TypeAdapterFactory.class);
                        }
                        // A repeated field overwrites the earlier value, so the last occurrence
                        // wins.
                        policy = policyTypeAdapter.read(in);
                        continue;
                    }
                    // Unknown fields are skipped whole, so extra input does not break parsing.
                    in.skipValue();
                }
                // endObject leaves the reader after the closing brace, ready for the caller's next
                // token.
                in.endObject();
                return new SettingsHolder3(policy);
            }
            if (branch == 2) {
                JsonWriter out = (JsonWriter) _args[0];
                // The value is cast to PayloadAdapter, and its source() is what gets written.
                PayloadAdapter instance = (PayloadAdapter) _args[1];
                if (instance == null) {
                    out.nullValue();
                    return null;
                }
                out.beginObject();
                short key = (short) (SeedSource.nextInt3() ^ 0x644a);
                int[] decoded = new int[10];
                CharCursor cursor = new CharCursor("");
                int j = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    CodePointType type = CodePointType.of(codePoint);
                    // A single runtime key fills both key arguments of the decoder.
                    decoded[j] = CharDecoder.decode(key, key, j, type.width(codePoint), type);
                    j++;
                }
                out.name(new String(decoded, 0, j));
                // A null source still writes the field name followed by an explicit null.
                if (instance.source() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter<TypeAdapterFactory> policyTypeAdapter2 = this.policyTypeAdapter;
                    if (policyTypeAdapter2 == null) {
                        this.policyTypeAdapter = policyTypeAdapter2 = this.gson
                                .getAdapter(TypeAdapterFactory.class);
                    }
                    policyTypeAdapter2.write(out, instance.source());
                }
                out.endObject();
                return null;
            }
            if (branch == 4) {
                // Re-enters under key 234577 as a read; the outcome depends on which branch that
                // key's remainder picks.
                return (PayloadAdapter) this.dispatch(234577, (JsonReader) _args[0]);
            }
            if (branch == 5) {
                this.dispatch(60818, (JsonWriter) _args[0], (PayloadAdapter) _args[1]);
                return null;
            }
            if (branch == 2562) {
                StringBuilder builder = new StringBuilder();
                short key1 = (short) (EntropySource.nextInt2() ^ 0xffffd418);
                short key2 = (short) (EntropySource.nextInt2() ^ 0xffffdda3);
                int[] decoded = new int[12];
                CharCursor cursor = new CharCursor("");
                int j = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    CodePointType type = CodePointType.of(codePoint);
                    decoded[j] = CharDecoder.decode(key1, j, type.width(codePoint), key2, type);
                    j++;
                }
                // The description is built in three parts: decoded code points, a decoded string,
                // then a suffix.
                StringBuilder prefixed = builder.append(new String(decoded, 0, j))
                        .append(ByteDecoder.decodeString("",
                                (short) (KeyStream.getIntValue() ^ 0xffffc63c), (short) (KeyStream.getIntValue() ^ 0xffffd414)));
                // The suffix holds one code point; at index 0 the formula reduces to width minus
                // key3.
                short key3 = (short) (KeyStream.getIntValue() ^ 0xffff9295);
                int[] suffix = new int[1];
                CharCursor suffixCursor = new CharCursor("");
                int k = 0;
                while (suffixCursor.hasNext()) {
                    int codePoint = suffixCursor.nextChar();
                    CodePointType type = CodePointType.of(codePoint);
                    suffix[k] = type.encode(type.width(codePoint) - (key3 ^ k));
                    k++;
                }
                return KeyErrors.appendCodePoints(suffix, 0, k, prefixed);
            }
            return null;
        }

        @Override
        public final String toString() {
            try {
                // An IOException from dispatch is rethrown unchecked, since toString cannot
                // declare it.
                return (String) this.dispatch(289266);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
