/*
 * Holds a request built from metadata, a KeyType operation and a label, and supplies a Gson
 * TypeAdapter that converts UafRequest objects to and from JSON objects. read and write pass fixed
 * ids to one dispatch method. That method reduces the ids modulo a RouteKey-derived value and
 * selects reading, writing, re-dispatch or toString text. Reading fills a RequestBuilder5 from
 * UafRequest.defaultInstance and returns its getRequestHeaders result; writing emits metadata,
 * operation and the request string in that order. Three delegate adapters are looked up lazily and
 * cached in volatile fields.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import unnamed.ArrayMatch;
import unnamed.AuthenticatorStatus2;
import unnamed.DescribedApi;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import unnamed.KeyChecker;
import unnamed.KeyErrors;

final class UserRecord extends ResourceRequest {

    /**
     * Forwards its three values unchanged to ResourceRequest.
     */
    public UserRecord(final AuthenticatorStatus2 metadata, final KeyType operation, final String label) {
        super(metadata, operation, label);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<UafRequest> {
        public final Gson gson;
        /**
         * Used for the metadata on write and the body on read, and looked up on first need.
         */
        public volatile TypeAdapter<AuthenticatorStatus2> sourceAdapter;
        /**
         * Used for the operation on write and the key on read.
         */
        public volatile TypeAdapter<KeyType> recordAdapter;
        /**
         * Used for the method on read and the request string on write. As with the other two
         * fields, a first-use race may store a result twice, and any stored value works.
         */
        public volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(final Gson g) {
            gson = g;
        }

        @Override
        public final UafRequest read(final JsonReader in) throws IOException {
            // The case the id reduces to, not this method, decides the reading path.
            return (UafRequest) dispatch(86884, in);
        }

        @Override
        public final void write(final JsonWriter out, final UafRequest rec) throws IOException {
            dispatch(124533, out, rec);
        }

        public final Object dispatch(final int id, final Object... args) throws IOException {
            JsonToken nullToken = JsonToken.NULL;
            int index = id % (RouteKey.value() ^ 0x512bda34);
            switch (index) {
                case 1 -> {
                    final JsonReader in = (JsonReader) args[0];
                    // A JSON null in place of an object gives null back, not a default request.
                    if (in.peek() == nullToken) {
                        in.nextNull();
                        return null;
                    }
                    in.beginObject();
                    // Starting from defaultInstance means properties missing from the JSON keep
                    // that builder's values.
                    final RequestBuilder5 builder = UafRequest.defaultInstance();
                    while (in.hasNext()) {
                        final String name = in.nextName();

                        // Null-valued properties are consumed and ignored, so no setter ever
                        // receives them.
                        if (in.peek() == nullToken) {
                            in.nextNull();
                            continue;
                        }

                        // Two hashes each select one candidate. A name whose hash matches but
                        // whose text does not still drops through to the body check and then to
                        // skipValue.
                        int hash = name.hashCode();
                        if (hash != -608293419) {
                            if (hash == 3553) {
                                short first = (short) (KeyStream.getIntValue() ^ 0xffffa19d);
                                short second = (short) (KeyStream.getIntValue() ^ 0xffff86fd);
                                // There is room for only two computed code points; a longer
                                // sequence overflows the array.
                                int[] chars = new int[2];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.nextChar();
                                    CodePointType type = CodePointType.of(codePoint);
                                    chars[length] = DescribedApi.decodeChar(first, length, type.width(codePoint), second, type);
                                    length++;
                                }
                                if (ArrayMatch.matches(chars, 0, length, name)) {
                                    TypeAdapter<KeyType> rA = recordAdapter;
                                    if (rA == null) {
                                        rA = recordAdapter = gson.getAdapter(KeyType.class);
                                    }

                                    // The key is read with the KeyType adapter, the same one the
                                    // writer uses for getOperation.
                                    builder.withKey(rA.read(in));
                                    continue;
                                }
                            }
                        } else if (name.equals(SystemUtil.decodeString("", (short) (RouteKey.value() ^ 0xffffedf4)))) {
                            TypeAdapter<String> sA2 = stringAdapter;
                            if (sA2 == null) {
                                sA2 = stringAdapter = gson.getAdapter(String.class);
                            }

                            builder.withMethod(sA2.read(in));
                            continue;
                        }
                        short first = (short) (SeedGenerator.getIntValue() ^ 0x6b9f);
                        short second = (short) (SeedGenerator.getIntValue() ^ 0x3b34);
                        int[] chars = new int[10];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            CodePointType type = CodePointType.of(codePoint);
                            // By operator precedence each value is ((position times second) XOR
                            // first) plus the code point's width.
                            chars[length] = type.encode((length * second ^ first) + type.width(codePoint));
                            length++;
                        }
                        if (KeyChecker.matches(chars, 0, length, name)) {
                            TypeAdapter<AuthenticatorStatus2> sA = sourceAdapter;
                            if (sA == null) {
                                sA = sourceAdapter = gson.getAdapter(AuthenticatorStatus2.class);
                            }

                            // The body is read with the AuthenticatorStatus2 adapter, which the
                            // writer uses for metadata.
                            builder.withBody(sA.read(in));
                            continue;
                        }
                        // Names that match nothing have their whole value skipped.
                        in.skipValue();
                    }
                    in.endObject();

                    // The result is whatever getRequestHeaders yields from the filled builder,
                    // taken after the closing brace is consumed.
                    return builder.getRequestHeaders();
                }

                case 2 -> {
                    final JsonWriter out = (JsonWriter) (args[0]);
                    final UafRequest value = (UafRequest) args[1];
                    // A null request is written as a JSON null.
                    if (value == null) {
                        out.nullValue();
                        return null;
                    }
                    out.beginObject();
                    // The first two names come from decoders. The third is built inline from
                    // KeyTable in the same way as the reader's field names.
                    out.name(SymbolDecoder.decode("", (short) (StringKey.value() ^ 0xffffc538)));
                    // A null value is written as an explicit JSON null, which the reader later
                    // skips. When serializeNulls is off, JsonWriter drops the name and the null
                    // together.
                    if (value.getMetadata() == null) {
                        out.nullValue();
                    } else {
                        TypeAdapter<AuthenticatorStatus2> sA = sourceAdapter;
                        if (sA == null) {
                            sA = sourceAdapter = gson.getAdapter(AuthenticatorStatus2.class);
                        }

                        sA.write(out, value.getMetadata());
                    }
                    out.name(ValueDecoder.decode("", (short) (StringKey.value() ^ 0xffffa09b)));
                    if (value.getOperation() == null) {
                        out.nullValue();
                    } else {
                        TypeAdapter<KeyType> rA = recordAdapter;
                        if (rA == null) {
                            rA = recordAdapter = gson.getAdapter(KeyType.class);
                        }

                        rA.write(out, value.getOperation());
                    }
                    short offset = (short) (KeyStream.getIntValue() ^ 0xffffc00a);
                    short step = (short) (KeyStream.getIntValue() ^ 0xffffe843);
                    int[] chars = new int[10];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodePointType type = CodePointType.of(codePoint);
                        int width = type.width(codePoint);
                        short[] table = KeyTable.values;
                        // Each value is its width minus (table entry XOR (position times step plus
                        // offset)), with the table index wrapping by its length.
                        chars[length] = type.encode(width - (table[length % table.length] ^ length * step + offset));
                        length++;
                    }
                    // Only the length code points that were filled form the name, not the whole
                    // array.
                    out.name(new String(chars, 0, length));
                    if (value.getUafRequest() == null) {
                        out.nullValue();
                    } else {
                        TypeAdapter<String> sA2 = stringAdapter;
                        if (sA2 == null) {
                            sA2 = stringAdapter = gson.getAdapter(String.class);
                        }

                        sA2.write(out, value.getUafRequest());
                    }
                    out.endObject();
                    return null;
                }

                case 4 -> {
                    // Re-dispatches the reader under another id; the case that runs depends on how
                    // that id reduces.
                    return (UafRequest) (dispatch(246161, (JsonReader) (args[0])));
                }

                case 5 -> {
                    // Re-dispatches the writer in the same way and returns null.
                    dispatch(196930, (JsonWriter) (args[0]), (UafRequest) (args[1]));
                    return null;
                }

                case 2562 -> {
                    // Builds the toString text from two decoded pieces and a run of computed code
                    // points, then returns what KeyErrors.appendTo gives back.
                    StringBuilder builder = new StringBuilder()
                            .append(PhraseDecoder.decode("", (short) (FieldKey.value() ^ 0x5d09)))
                            .append(TextDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x84d),
                                    (short) (SeedSource.nextInt3() ^ 0x408b)));
                    short offset = (short) (SeedSource.nextInt3() ^ 0x2ee8);
                    int[] chars = new int[1];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodePointType type = CodePointType.of(codePoint);
                        int width = type.width(codePoint);
                        short[] table = KeyTable.values;
                        // Uses the same table formula, but here the XOR term is offset plus
                        // position, with no step.
                        chars[length] = type.encode(width - (table[length % table.length] ^ offset + length));
                        length++;
                    }
                    return KeyErrors.appendTo(chars, 0, length, builder);
                }

                default -> {
                }
            }
            return null;
        }

        @Override
        public final String toString() {
            try {
                // dispatch declares IOException, which toString may not throw, so it is rethrown
                // as UncheckedIOException.
                return (String) dispatch(54690);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
