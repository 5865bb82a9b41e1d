/*
 * Defines a Credentials2 subclass built from a name, a set of id and username pairs, a device id
 * and a target, plus a Gson TypeAdapter that converts sessions to and from JSON. The adapter's
 * read, write and toString all go through one dispatch, whose remainder, modulo a run-time value,
 * selects a case. The write case emits a null-aware four-name object from an AuthSession. The read
 * case feeds recognized names into an AuthSession builder and validates the result. String and set
 * adapters are fetched from the shared Gson once and cached in volatile fields for later calls.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.Set;

import unnamed.CharDecoder;
import unnamed.RequestContext;
import com.google.gson.stream.JsonWriter;
import unnamed.KeyErrors;
import com.google.gson.stream.JsonReader;
import unnamed.FlagMixerE;
import com.google.gson.stream.JsonToken;

final class FacetCredentials extends Credentials2 {
    /**
     * Passes all four values straight to the Credentials2 constructor.
     */
    public FacetCredentials(final String name, final Set<RequestContext.IdUsernamePair> idUsernamePairs, final String deviceId, final String target) {
        super(name, idUsernamePairs, deviceId, target);
    }

    /**
     * Declared on the raw TypeAdapter, so read returns Object and write accepts Object. The
     * dispatch cases cast the arguments to AuthSession, JsonWriter or JsonReader.
     */
    public static final class GsonTypeAdapter extends TypeAdapter {
        /**
         * Both adapter fields start null and are filled on first use. Two threads racing on the
         * first use may each look the adapter up, but the last write wins and either adapter
         * works.
         */
        public volatile TypeAdapter<String> stringAdapter;
        public volatile TypeAdapter<Set<RequestContext.IdUsernamePair>> setAdapter;
        /**
         * Source of the String and Set adapters. It must be the Gson instance that can serialize
         * RequestContext.IdUsernamePair.
         */
        public final Gson gson;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public final Object read(final JsonReader jsonInput) throws IOException {
            // The returned object comes from whichever dispatch case the selector reaches. The
            // reading case returns null for a JSON null and a validated AuthSession otherwise.
            return this.dispatch(95572, jsonInput);
        }

        @Override
        public final void write(final JsonWriter jsonOutput, final Object value) throws IOException {
            this.dispatch(165077, jsonOutput, value);
        }

        // Resolves a selector to the reading, writing or description logic of the adapter.
        public final Object dispatch(final int selector, final Object... args) throws IOException {
            // Declares IOException because the reading and writing cases call JsonReader and
            // JsonWriter. Any remainder without a case returns null without touching the stream.
            switch (selector % (EntropySource.nextInt2() ^ 0x512BDA34)) {
                default: {
                    return null;
                }
                case 2562: {
                    // Builds the adapter's description from three pieces appended in order. The
                    // first and last are built from CharCursor loops with seed-derived keys, and
                    // the middle one comes from ReflectionRunner.decode.
                    final StringBuilder sb = new StringBuilder();
                    final short key = (short)(SeedSource.nextInt3() ^ 0x30B7);
                    final int[] chars = new int[12];
                    final CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        final int nextChar = cursor.nextChar();
                        final CodePointType type = CodePointType.of(nextChar);
                        chars[count] = FlagMixerE.mix(key, key, count, type.width(nextChar), type);
                        ++count;
                    }
                    final StringBuilder append = sb.append(new String(chars, 0, count)).append(ReflectionRunner.decode("", (short)(MersenneTwister.nextInt() ^ 0xFFFFAB21)));
                    final short key2 = (short)(EntropySource.nextInt2() ^ 0xFFFF8B83);
                    final short key3 = (short)(EntropySource.nextInt2() ^ 0xFFFF832F);
                    final int[] chars2 = new int[1];
                    final CharCursor cursor2 = new CharCursor("");
                    int count2 = 0;
                    while (cursor2.hasNext()) {
                        final int nextChar = cursor2.nextChar();
                        final CodePointType type = CodePointType.of(nextChar);
                        final int width = type.width(nextChar);
                        final short[] table = KeyTable.table;
                        chars2[count2] = type.encode(width - (table[count2 % table.length] ^ count2 * key3 + key2));
                        ++count2;
                    }
                    return KeyErrors.appendCodePoints(chars2, 0, count2, append);
                }
                case 5: {
                    // Casts the raw arguments to JsonWriter and AuthSession and dispatches again
                    // with a second fixed selector. The result is discarded, so write always
                    // returns nothing.
                    this.dispatch(124530, (JsonWriter) args[0], (AuthSession) args[1]);
                    return null;
                }
                case 4: {
                    // Casts the argument to JsonReader, dispatches again with another fixed
                    // selector and returns that result cast to AuthSession.
                    return (AuthSession) this.dispatch(217201, (JsonReader) args[0]);
                }
                case 2: {
                    final JsonWriter jsonOutput = (JsonWriter) args[0];
                    final AuthSession authSession = (AuthSession) args[1];
                    // A null session is written as a JSON null value instead of an object, and no
                    // names are emitted.
                    if (authSession == null) {
                        jsonOutput.nullValue();
                        return null;
                    }
                    jsonOutput.beginObject();
                    final short key = (short)(MersenneTwister.nextInt() ^ 0xFFFFE3F5);
                    final int[] chars = new int[4];
                    final CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        final int nextChar = cursor.nextChar();
                        final CodePointType type = CodePointType.of(nextChar);
                        final int width = type.width(nextChar);
                        final short[] table = KeyTable.table;
                        // Each code point from the cursor is combined with the key, its index, its
                        // width and an entry of KeyTable.table (chosen by index modulo the table
                        // length) to form the first name written.
                        chars[count] = type.encode((table[count % table.length] ^ key + key + count) + width);
                        ++count;
                    }
                    jsonOutput.name(new String(chars, 0, count));
                    // Every null component is written through nullValue after its name. Gson's
                    // JsonWriter drops both the name and the null when serializeNulls is off, so
                    // the key may be absent from the output.
                    if (authSession.name() == null) {
                        jsonOutput.nullValue();
                    }
                    else {
                        TypeAdapter<String> adapter;
                        if ((adapter = this.stringAdapter) == null) {
                            this.stringAdapter = (adapter = this.gson.getAdapter(String.class));
                        }
                        adapter.write(jsonOutput, authSession.name());
                    }
                    jsonOutput.name(ReflectionHelper2.decodeString("", (short)(SeedSource.nextInt3() ^ 0x4968)));
                    if (authSession.idUsernamePairs() == null) {
                        jsonOutput.nullValue();
                    }
                    else {
                        TypeAdapter<Set<RequestContext.IdUsernamePair>> pairsAdapter;
                        if ((pairsAdapter = this.setAdapter) == null) {
                            // TypeToken.getParameterized keeps the element type, so Gson
                            // serializes the elements as RequestContext.IdUsernamePair and not as
                            // a raw Set of objects.
                            pairsAdapter = (TypeAdapter<Set<RequestContext.IdUsernamePair>>) this.gson.getAdapter(TypeToken.getParameterized(Set.class, RequestContext.IdUsernamePair.class));
                            this.setAdapter = pairsAdapter;
                        }
                        pairsAdapter.write(jsonOutput, authSession.idUsernamePairs());
                    }
                    jsonOutput.name(NativeLoader.decodeText("", (short)(KeyStream.getIntValue() ^ 0xFFFFD973)));
                    if (authSession.deviceId() == null) {
                        jsonOutput.nullValue();
                    }
                    else {
                        TypeAdapter<String> adapter;
                        if ((adapter = this.stringAdapter) == null) {
                            this.stringAdapter = (adapter = this.gson.getAdapter(String.class));
                        }
                        adapter.write(jsonOutput, authSession.deviceId());
                    }
                    // Two seed-derived keys feed CharDecoder.decodeSymbol for each cursor code
                    // point, producing the name written for the target field.
                    final short key2 = (short)(SeedGenerator.getIntValue() ^ 0x781C);
                    final short key3 = (short)(SeedGenerator.getIntValue() ^ 0x5F2F);
                    final int[] chars2 = new int[6];
                    final CharCursor cursor2 = new CharCursor("");
                    int count2 = 0;
                    while (cursor2.hasNext()) {
                        final int nextChar = cursor2.nextChar();
                        final CodePointType type = CodePointType.of(nextChar);
                        chars2[count2] = CharDecoder.decodeSymbol(key2, count2, type.width(nextChar), key3, type);
                        ++count2;
                    }
                    jsonOutput.name(new String(chars2, 0, count2));
                    if (authSession.getTarget() == null) {
                        jsonOutput.nullValue();
                    }
                    else {
                        TypeAdapter<String> adapter;
                        if ((adapter = this.stringAdapter) == null) {
                            this.stringAdapter = (adapter = this.gson.getAdapter(String.class));
                        }
                        adapter.write(jsonOutput, authSession.getTarget());
                    }
                    // Closes the object only after all four name/value pairs are written, whether
                    // each value was null or not.
                    jsonOutput.endObject();
                    return null;
                }
                case 1: {
                    final JsonReader jsonInput = (JsonReader) args[0];
                    // A JSON null at the top level is consumed with nextNull, so the reader moves
                    // past it, and then null is returned without creating a builder.
                    if (jsonInput.peek() == JsonToken.NULL) {
                        jsonInput.nextNull();
                        return null;
                    }
                    jsonInput.beginObject();
                    final PushRegistrationBuilder builder = AuthSession.builder();
                    while (jsonInput.hasNext()) {
                        final String nextName = jsonInput.nextName();
                        // A null member value is consumed and ignored whatever its name, so the
                        // matching builder setter is never called and that property stays at the
                        // builder's own default.
                        if (jsonInput.peek() == JsonToken.NULL) {
                            jsonInput.nextNull();
                        }
                        else if (ReflectionHelper3.decodeString("", (short)(EntropySource.nextInt2() ^ 0xFFFF871E), (short)(EntropySource.nextInt2() ^ 0xFFFFB187)).equals(nextName)) {
                            TypeAdapter<String> adapter;
                            if ((adapter = this.stringAdapter) == null) {
                                this.stringAdapter = (adapter = this.gson.getAdapter(String.class));
                            }
                            builder.setProjectId(adapter.read(jsonInput));
                        }
                        else if (ReflectionUtils.decodeLiteral("", (short)(RandomSource.nextInt() ^ 0xFFFFC0C0)).equals(nextName)) {
                            TypeAdapter<String> adapter;
                            if ((adapter = this.stringAdapter) == null) {
                                this.stringAdapter = (adapter = this.gson.getAdapter(String.class));
                            }
                            builder.setSenderId(adapter.read(jsonInput));
                        }
                        else if (StringDecoder.decode("", (short)(SeedSource.nextInt3() ^ 0x5D), (short)(SeedSource.nextInt3() ^ 0x3962)).equals(nextName)) {
                            TypeAdapter<Set<RequestContext.IdUsernamePair>> pairsAdapter;
                            if ((pairsAdapter = this.setAdapter) == null) {
                                pairsAdapter = (TypeAdapter<Set<RequestContext.IdUsernamePair>>) this.gson.getAdapter(TypeToken.getParameterized(Set.class, RequestContext.IdUsernamePair.class));
                                this.setAdapter = pairsAdapter;
                            }
                            // The set adapter is shared with the writing case, so a set written by
                            // this adapter is read back through the same element type.
                            builder.setTopics(pairsAdapter.read(jsonInput));
                        }
                        else if (ReflectiveInvoker15.decodeText("", (short)(SeedMixer.hashSeed() ^ 0x20FD)).equals(nextName)) {
                            TypeAdapter<String> adapter;
                            if ((adapter = this.stringAdapter) == null) {
                                this.stringAdapter = (adapter = this.gson.getAdapter(String.class));
                            }
                            builder.setApplicationId(adapter.read(jsonInput));
                        }
                        else {
                            // Unknown names are skipped together with their whole value, including
                            // nested objects and arrays, so extra fields in the input do not break
                            // parsing.
                            jsonInput.skipValue();
                        }
                    }
                    jsonInput.endObject();
                    // The object must be closed before building. buildValidated is the builder's
                    // final step, so any rule it enforces applies to every non-null result.
                    return builder.buildValidated();
                }
            }
        }

        @Override
        public final String toString() {
            // toString cannot throw a checked exception, so an IOException from dispatch is
            // rethrown wrapped in UncheckedIOException.
            try {
                return (String) this.dispatch(271890);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
