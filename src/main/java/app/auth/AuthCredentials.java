/*
 * Holds a username and a RegistrationInput server through ServerUser, with a Gson adapter that
 * reads and writes them as a JSON object with two properties. read and write pass an op code to
 * dispatch, whose case handles the object's tokens. Reading fills an AbstractPromptConfig from
 * Credentials3.create, setting the description from one property and the crypto object from the
 * other, and returns getResult. The String and RegistrationInput adapters are fetched from Gson on
 * first use and cached in volatile fields that read and write share.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import unnamed.CharDecoderA;
import unnamed.CharDecoderD;
import unnamed.CharDecoderF;
import unnamed.Content;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import unnamed.KeyMatcher;
import unnamed.RegistrationInput;

final class AuthCredentials extends ServerUser {
    public AuthCredentials(String username, RegistrationInput server) {
        // Both values go to ServerUser unchanged.
        super(username, server);
    }

    /**
     * Raw TypeAdapter: read returns Object, and write casts its value to Credentials3.
     */
    public static final class GsonTypeAdapter extends TypeAdapter {
        /**
         * Filled lazily by whichever of read or write needs it first; volatile so other threads
         * see the stored adapter, and a race only repeats the Gson lookup.
         */
        public volatile TypeAdapter<String> usernameAdapter;
        public volatile TypeAdapter<RegistrationInput> serverAdapter;
        public final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public final Object read(JsonReader in) throws IOException {
            return dispatch(237476, in);
        }

        @Override
        public final void write(JsonWriter out, Object value) throws IOException {
            dispatch(20277, out, value);
        }

        // Routes an operation code to the matching member body.
        public final Object dispatch(int op, Object... args) throws IOException {
            JsonToken nullToken = JsonToken.NULL;
            // The case reached depends on the remainder of op by a value computed at runtime.
            int selector = op % (KeyProvider5.nextInt2() ^ 0x512bda34);
            switch (selector) {
                case 1: {
                    JsonReader in = (JsonReader) args[0];
                    // A JSON null in place of the object gives null; nextNull consumes the token
                    // so the reader stays in step.
                    if (in.peek() == nullToken) {
                        in.nextNull();
                        return null;
                    }
                    in.beginObject();
                    AbstractPromptConfig result = Credentials3.create();
                    while (in.hasNext()) {
                        String name = in.nextName();
                        // A property whose value is null is skipped, so the builder keeps its
                        // default for that field.
                        if (in.peek() == nullToken) {
                            in.nextNull();
                            continue;
                        }
                        // Decodes the first property name to compare against.
                        short key1 = (short) (KeyProviderE.nextInt3() ^ 0x1d0c);
                        short key2 = (short) (KeyProviderE.nextInt3() ^ 0x30d9);
                        // The name is rebuilt for every property; KeyMatcher compares the first
                        // length code points with the property name.
                        int[] chars = new int[8];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int c = stream.nextChar();
                            CharDecoder decoder = CharDecoder.of(c);
                            int code = decoder.width(c);
                            short[] table = KeyTable.VALUES;
                            chars[length] = decoder.encode(code - (table[length % table.length] ^ length * key2 + key1));
                            length++;
                        }
                        // On a match the value is read as a String and set as the description.
                        if (KeyMatcher.matches(chars, 0, length, name)) {
                            TypeAdapter usernameAdapter = this.usernameAdapter;
                            if (usernameAdapter == null) {
                                usernameAdapter = this.gson.getAdapter(String.class);
                                this.usernameAdapter = usernameAdapter;
                            }
                            result.setDescription((String) usernameAdapter.read(in));
                            continue;
                        }
                        // Decodes the second property name to compare against.
                        short key3 = (short) (KeyPool.decryptInt4() ^ 0x8b1);
                        int[] chars2 = new int[6];
                        CharStream stream2 = new CharStream("");
                        int length2 = 0;
                        while (stream2.hasNext()) {
                            int c = stream2.nextChar();
                            CharDecoder decoder = CharDecoder.of(c);
                            int code = decoder.width(c);
                            short[] table = KeyTable.VALUES;
                            chars2[length2] = decoder.encode((table[length2 % table.length] ^ key3 + key3 + length2) + code);
                            length2++;
                        }
                        // On a match the value is read as a RegistrationInput and set as the
                        // crypto object.
                        if (KeyMatcher.matches(chars2, 0, length2, name)) {
                            TypeAdapter serverAdapter = this.serverAdapter;
                            if (serverAdapter == null) {
                                serverAdapter = this.gson.getAdapter(RegistrationInput.class);
                                this.serverAdapter = serverAdapter;
                            }
                            result.setCryptoObject((RegistrationInput) serverAdapter.read(in));
                            continue;
                        }
                        // Unknown properties are skipped, nested values included, so extra fields
                        // do not break reading.
                        in.skipValue();
                    }
                    in.endObject();
                    // The result is built only after the closing brace is consumed.
                    return result.getResult();
                }
                case 2: {
                    JsonWriter out = (JsonWriter) args[0];
                    // The Credentials3 cast fails with ClassCastException for any other type; the
                    // value is then read through Content's username and server.
                    Content value = (Credentials3) args[1];
                    if (value == null) {
                        out.nullValue();
                        return null;
                    }
                    out.beginObject();
                    short key1 = (short) (KeyProviderD.getIntValue() ^ 0xffffdb6d);
                    short key2 = (short) (KeyProviderD.getIntValue() ^ 0xffff88e7);
                    int[] chars = new int[8];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        CharDecoder decoder = CharDecoder.of(c);
                        chars[length] = CharDecoderA.decodeChar(key1, length, decoder.width(c), key2, decoder);
                        length++;
                    }
                    // Null fields are written as explicit JSON nulls; read skips such nulls, so
                    // they come back as the builder's defaults.
                    out.name(new String(chars, 0, length));
                    if (value.username() == null) {
                        out.nullValue();
                    } else {
                        TypeAdapter usernameAdapter = this.usernameAdapter;
                        if (usernameAdapter == null) {
                            usernameAdapter = this.gson.getAdapter(String.class);
                            this.usernameAdapter = usernameAdapter;
                        }
                        usernameAdapter.write(out, value.username());
                    }
                    // The second property name, followed by the server value or null.
                    out.name(ArrayBuilder.decodeString("", (short) (KeyProviderD.getIntValue() ^ 0xffffb7bd),
                            (short) (KeyProviderD.getIntValue() ^ 0xffffa161)));
                    if (value.server() == null) {
                        out.nullValue();
                    } else {
                        TypeAdapter serverAdapter = this.serverAdapter;
                        if (serverAdapter == null) {
                            serverAdapter = this.gson.getAdapter(RegistrationInput.class);
                            this.serverAdapter = serverAdapter;
                        }
                        serverAdapter.write(out, value.server());
                    }
                    out.endObject();
                    return null;
                }
                case 4:
                    // Typed bridges that re-enter dispatch with other op codes, so the case they
                    // reach also depends on the runtime modulus.
                    return (Credentials3) dispatch(228785, (JsonReader) args[0]);
                case 5:
                    dispatch(95570, (JsonWriter) args[0], (Credentials3) args[1]);
                    return null;
                case 2562: {
                    // Builds the toString text from three runtime-built pieces appended in order.
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (KeyPool.decryptInt4() ^ 0x7872);
                    int[] chars = new int[12];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        CharDecoder decoder = CharDecoder.of(c);
                        chars[length] = decoder.encode(CharDecoderF.combine(key, key, key, length, decoder.width(c)));
                        length++;
                    }
                    StringBuilder prefix = builder.append(new String(chars, 0, length));
                    short key2 = (short) (BitConstants.getIntValue() ^ 0x1471);
                    int[] chars2 = new int[14];
                    CharStream stream2 = new CharStream("");
                    int length2 = 0;
                    while (stream2.hasNext()) {
                        int c = stream2.nextChar();
                        CharDecoder decoder = CharDecoder.of(c);
                        chars2[length2] = CharDecoderD.decodeChar(key2, length2, decoder.width(c), decoder);
                        length2++;
                    }
                    return prefix.append(new String(chars2, 0, length2))
                            .append(NameDecoder4.decodeString("", (short) (BitConstants.getIntValue() ^ 0x6308),
                            (short) (BitConstants.getIntValue() ^ 0x7c38))).toString();
                }
                default:
                    // Unmatched selectors return null, so read then yields null and write writes
                    // nothing.
                    return null;
            }
        }

        @Override
        public final String toString() {
            try {
                return (String) dispatch(48898);
            } catch (IOException e) {
                // dispatch declares IOException but toString cannot throw a checked exception, so
                // it is wrapped unchecked.
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
