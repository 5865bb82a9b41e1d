/*
 * Converts credential requests to and from JSON with Gson. Writing emits a CredentialRequest's
 * authenticator, status and scopes list as three named values, and reading feeds matching names
 * into the builder from ServerResponse.builder(). The read, write and toString methods differ only
 * in the code they pass to dispatch, which chooses a branch from that code's remainder. The
 * ServiceAdapter, String and List<ExtensionsConfig> delegate adapters are looked up lazily from
 * the shared Gson instance and cached in volatile fields.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import unnamed.ByteMixer;
import unnamed.CodePointMatch;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import unnamed.PairedCharDecoder;
import com.google.gson.stream.JsonToken;
import unnamed.TwinCharDecoder;

/**
 * All three values go straight to BaseCredentialRequest, and the constructor adds nothing of its
 * own.
 */
final class Profile extends BaseCredentialRequest {

    public Profile(ServiceAdapter source, String status, List<ExtensionsConfig> scopes) {
        super(source, status, scopes);
    }

    /**
     * Declared as a raw TypeAdapter, so dispatch casts its own arguments, and a wrong type fails
     * with ClassCastException.
     */
    public static final class GsonTypeAdapter extends TypeAdapter {

        public volatile TypeAdapter<ServiceAdapter> serviceAdapter;
        /**
         * Obtained through a parameterised TypeToken so that Gson knows the element type, which
         * List.class alone would lose.
         */
        public volatile TypeAdapter<List<ExtensionsConfig>> listAdapter;
        public volatile TypeAdapter<String> stringAdapter;
        public final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public final Object read(JsonReader reader) throws IOException {
            // Passes the reader as args[0] under a fixed code, and the remainder of that code
            // picks the branch.
            return dispatch(83988, reader);
        }

        @Override
        public final void write(JsonWriter writer, Object instance) throws IOException {
            // Writer and instance reach dispatch as args[0] and args[1], in that order.
            dispatch(34757, writer, instance);
        }

        // Selects the operation by the remainder of the given code.
        public final Object dispatch(int code, Object... args) throws IOException {
            JsonToken nullToken = JsonToken.NULL;
            // A remainder of 1 selects the read body and 2 the write body, 4 and 5 cast their
            // arguments and re-dispatch, and 2562 builds descriptive text. Any other remainder
            // returns null.
            int operation = code % (DispatchKey.value() ^ 0x512bda34);
            if (operation != 1) {
                if (operation != 2) {
                    if (operation != 4) {
                        if (operation != 5) {
                            if (operation != 2562) {
                                return null;
                            }
                            // Text branch: two computed segments followed by a TextDecoder piece,
                            // concatenated in that order.
                            StringBuilder builder = new StringBuilder();
                            short firstKey = (short) (PadSource.value() ^ 0x6aa0);
                            short firstStep = (short) (PadSource.value() ^ 0x905);
                            int[] firstChars = new int[12];
                            CodePointIterator firstIterator = new CodePointIterator("");
                            int firstLength = 0;
                            while (firstIterator.hasNext()) {
                                int codePoint = firstIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int decoded = codec.width(codePoint);
                                short[] table = KeyTable.entries;
                                // Subtractive form: the width minus the table entry at the
                                // position modulo the table length, XORed with position times step
                                // plus key.
                                firstChars[firstLength] = codec.encode(decoded - (table[firstLength % table.length] ^ firstLength * firstStep + firstKey));
                                firstLength++;
                            }
                            StringBuilder withFirst = builder.append(new String(firstChars, 0, firstLength));
                            // The second segment uses only a key, taken from SaltSource, and has
                            // room for 22 characters.
                            short secondKey = (short) (SaltSource.value() ^ 0xffffd145);
                            int[] secondChars = new int[22];
                            CodePointIterator secondIterator = new CodePointIterator("");
                            int secondLength = 0;
                            while (secondIterator.hasNext()) {
                                int codePoint = secondIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int decoded = codec.width(codePoint);
                                short[] table = KeyTable.entries;
                                // Additive form: the table entry XORed with twice the key plus the
                                // position, with the width then added.
                                secondChars[secondLength] = codec.encode((table[secondLength % table.length] ^ secondKey + secondKey + secondLength) + decoded);
                                secondLength++;
                            }
                            return withFirst.append(new String(secondChars, 0, secondLength))
                                    .append(TextDecoder.decode("", (short) (SaltSource.value() ^ 0xffffe559))).toString();
                        }
                        // The casts happen before re-dispatching, so wrong argument types fail
                        // before any output is written.
                        dispatch(98466, (JsonWriter) args[0], (CredentialRequest) args[1]);
                        return null;
                    }
                    // A null result from the inner dispatch passes the cast to CredentialRequest
                    // unchanged.
                    return (CredentialRequest) dispatch(222993, (JsonReader) args[0]);
                }
                JsonWriter writer = (JsonWriter) args[0];
                CredentialRequest instance = (CredentialRequest) args[1];
                // A null request is written as a single JSON null instead of an object.
                if (instance == null) {
                    writer.nullValue();
                    return null;
                }
                writer.beginObject();
                // The authenticator name comes from FieldNameDecoder, and a present value is
                // written through the ServiceAdapter delegate.
                writer.name(FieldNameDecoder.decode("", (short) (NoiseSource.value() ^ 0x2d52)));
                if (instance.getAuthenticator() == null) {
                    writer.nullValue();
                } else {
                    TypeAdapter serviceAdapter = this.serviceAdapter;
                    if (serviceAdapter == null) {
                        serviceAdapter = gson.getAdapter(ServiceAdapter.class);
                        this.serviceAdapter = serviceAdapter;
                    }
                    serviceAdapter.write(writer, instance.getAuthenticator());
                }
                // PairKeyDecoder receives two keys, both from MaskSource, read key first and then
                // step.
                writer.name(PairKeyDecoder.decode("", (short) (MaskSource.value() ^ 0xffffe612),
                        (short) (MaskSource.value() ^ 0xffffa617)));
                if (instance.getStatus() == null) {
                    writer.nullValue();
                } else {
                    TypeAdapter stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    stringAdapter.write(writer, instance.getStatus());
                }
                // The scopes name is built with PairedCharDecoder from a key and a step taken from
                // SaltSource, and has room for 10 characters.
                short scopesKey = (short) (SaltSource.value() ^ 0xffff8972);
                short scopesStep = (short) (SaltSource.value() ^ 0xffff8a74);
                int[] scopesChars = new int[10];
                CodePointIterator scopesIterator = new CodePointIterator("");
                int scopesLength = 0;
                while (scopesIterator.hasNext()) {
                    int codePoint = scopesIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    scopesChars[scopesLength] = PairedCharDecoder.decode(scopesKey, scopesLength, codec.width(codePoint), scopesStep, codec);
                    scopesLength++;
                }
                writer.name(new String(scopesChars, 0, scopesLength));
                if (instance.getScopes() == null) {
                    writer.nullValue();
                } else {
                    TypeAdapter listAdapter = this.listAdapter;
                    if (listAdapter == null) {
                        // getParameterized keeps ExtensionsConfig as the element type, so Gson
                        // writes each list entry with that type's adapter.
                        listAdapter = gson.getAdapter(TypeToken.getParameterized(List.class, ExtensionsConfig.class));
                        this.listAdapter = listAdapter;
                    }
                    listAdapter.write(writer, instance.getScopes());
                }
                // Closes the object once the three pairs are written. Each name is followed by
                // either a value or a null.
                writer.endObject();
                return null;
            }
            JsonReader reader = (JsonReader) args[0];
            // A JSON null token is consumed and gives a null request without creating a builder.
            if (reader.peek() == nullToken) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            RequestBuilder27 builder = ServerResponse.builder();
            while (reader.hasNext()) {
                String name = reader.nextName();
                // A null value is consumed and skipped, so the builder keeps its own default for
                // that field.
                if (reader.peek() == nullToken) {
                    reader.nextNull();
                    continue;
                }
                // Names are tried in the order authenticator, status, scopes, and the first match
                // reads the value and moves on to the next name. The authenticator value goes to
                // builder.method.
                if (WordDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0xffffcb79)).equals(name)) {
                    TypeAdapter serviceAdapter = this.serviceAdapter;
                    if (serviceAdapter == null) {
                        serviceAdapter = gson.getAdapter(ServiceAdapter.class);
                        this.serviceAdapter = serviceAdapter;
                    }
                    builder.method((ServiceAdapter) serviceAdapter.read(reader));
                    continue;
                }
                // The status and scopes names are rebuilt on every pass that gets this far, so
                // each unmatched name costs both computations.
                short statusKey = (short) (MaskSource.value() ^ 0xffff9c18);
                int[] statusChars = new int[8];
                CodePointIterator statusIterator = new CodePointIterator("");
                int statusLength = 0;
                while (statusIterator.hasNext()) {
                    int codePoint = statusIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // TwinCharDecoder is given the same key twice, followed by the position and
                    // the code-point width.
                    statusChars[statusLength] = TwinCharDecoder.decode(statusKey, statusKey, statusLength, codec.width(codePoint), codec);
                    statusLength++;
                }
                if (CodePointMatch.matches(statusChars, 0, statusLength, name)) {
                    TypeAdapter stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    // On a status match the String value goes to builder.url.
                    builder.url((String) stringAdapter.read(reader));
                    continue;
                }
                short scopesKey = (short) (SaltSource.value() ^ 0xffffe62a);
                int[] scopesChars = new int[10];
                CodePointIterator scopesIterator = new CodePointIterator("");
                int scopesLength = 0;
                while (scopesIterator.hasNext()) {
                    int codePoint = scopesIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // ByteMixer.mix receives the key three times, plus the position and the width,
                    // and codec.encode turns the result into the expected character.
                    scopesChars[scopesLength] = codec.encode(ByteMixer.mix(scopesKey, scopesKey, scopesKey, scopesLength, codec.width(codePoint)));
                    scopesLength++;
                }
                if (CodePointMatch.matches(scopesChars, 0, scopesLength, name)) {
                    TypeAdapter listAdapter = this.listAdapter;
                    if (listAdapter == null) {
                        listAdapter = gson.getAdapter(TypeToken.getParameterized(List.class, ExtensionsConfig.class));
                        this.listAdapter = listAdapter;
                    }
                    // On a scopes match the list goes to builder.headers through a raw List cast,
                    // so the element types depend on the list adapter.
                    builder.headers((List) listAdapter.read(reader));
                    continue;
                }
                // A name that none of the three matches has its whole value skipped, which keeps
                // the reader aligned.
                reader.skipValue();
            }
            reader.endObject();
            // Fields never set keep the builder's starting values.
            return builder.build();
        }

        @Override
        public final String toString() {
            try {
                // An IOException from dispatch is rethrown unchecked, because toString cannot
                // declare it.
                return (String) dispatch(158946);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
