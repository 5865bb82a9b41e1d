/*
 * Holds an identity record built from four values and supplies a Gson TypeAdapter that turns
 * AppIdentity objects into JSON objects and back. The adapter's read and write methods pass fixed
 * ids to a single dispatch method. That method reduces each id modulo a value derived from
 * RouteKey at run time and runs the matching case: reading, writing, re-dispatch or building the
 * toString text. Reading fills a ConfigBuilder4 property by property and calls build at the end,
 * while writing emits four properties in a fixed order. The String and ChannelInfo adapters are
 * fetched from Gson on first use and cached in volatile fields shared by both directions.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import unnamed.ArrayMatch;
import unnamed.ByteMixer;
import unnamed.CharDecoder;
import unnamed.FlagMixerE;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import unnamed.KeyChecker;
import unnamed.KeyErrors;

/**
 * Passes all four constructor values unchanged to AbstractIdentity and adds no state of its own.
 */
final class AuthToken2 extends AbstractIdentity {
    public AuthToken2(final String identifier, final String label, final String token, final ChannelInfo channel) {
        super(identifier, label, token, channel);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AppIdentity> {
        /**
         * Source of the delegate adapters, fixed at construction.
         */
        public final Gson gson;
        /**
         * Filled on first use by either direction and volatile, so a value stored by one thread is
         * seen by others. Two threads racing on the first lookup may each call getAdapter and
         * store a result, and either result is then used.
         */
        public volatile TypeAdapter<String> stringAdapter;
        /**
         * Caches the ChannelInfo adapter, which is used for the retry policy on read and for the
         * settings on write.
         */
        public volatile TypeAdapter<ChannelInfo> tokenAdapter;

        public GsonTypeAdapter(final Gson g) {
            gson = g;
        }

        @Override
        public final AppIdentity read(final JsonReader in) throws IOException {
            // Which path actually runs is decided by the case this fixed id reduces to inside
            // dispatch.
            return (AppIdentity) dispatch(107156, in);
        }

        @Override
        public final void write(final JsonWriter out, final AppIdentity value) throws IOException {
            dispatch(231685, out, value);
        }

        /**
         * Returns the read object or the toString text. It returns null for writes and for any
         * remainder with no case. The modulus is recomputed on every call from RouteKey.
         */
        public final Object dispatch(final int id, final Object... args) throws IOException {
            JsonToken nullToken = JsonToken.NULL;
            int index = id % (RouteKey.value() ^ 0x512bda34);
            switch (index) {
                case 1 -> {
                    final JsonReader in = (JsonReader) args[0];
                    // A JSON null where an object is expected yields a null AppIdentity rather
                    // than an empty one.
                    if (in.peek() == nullToken) {
                        in.nextNull();
                        return null;
                    }
                    in.beginObject();
                    // Values start from the builder returned by getInstance, so any property
                    // absent from the JSON keeps that builder's value.
                    final ConfigBuilder4 builder = AppIdentity.getInstance();
                    while (in.hasNext()) {
                        final String name = in.nextName();
                        // A property whose value is JSON null is consumed and ignored, so it can
                        // never clear a builder value.
                        if (in.peek() == nullToken) {
                            in.nextNull();
                            continue;
                        }
                        // The hash only selects which candidate name to build and compare. A name
                        // whose hash matches but whose text differs still reaches the two general
                        // checks after this if-else.
                        int hash = name.hashCode();
                        if (hash != -1092326126) {
                            if (hash == 93028092) {
                                short key = (short) (StringKey.value() ^ 0xffff8a17);
                                // The array holds at most five computed code points; a longer
                                // sequence would throw ArrayIndexOutOfBoundsException.
                                int[] chars = new int[5];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.nextChar();
                                    CodePointType type = CodePointType.of(codePoint);
                                    chars[length] = FlagMixerE.mix(key, key, length, type.width(codePoint), type);
                                    length++;
                                }
                                // On a match the endpoint is read as a string, and the loop moves
                                // to the next property.
                                if (ArrayMatch.matches(chars, 0, length, name)) {
                                    TypeAdapter<String> adapter = stringAdapter;
                                    if (adapter == null) {
                                        adapter = stringAdapter = gson.getAdapter(String.class);
                                    }
                                    builder.setEndpoint(adapter.read(in));
                                    continue;
                                }
                            }
                        } else {
                            // Reached only when the hash equals the first tested value; a full
                            // match reads the token.
                            short key = (short) (KeyStream.getIntValue() ^ 0xfffffdbf);
                            int[] chars = new int[7];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.nextChar();
                                CodePointType type = CodePointType.of(codePoint);
                                chars[length] = type.encode(ByteMixer.mix(key, key, key, length, type.width(codePoint)));
                                length++;
                            }
                            if (ArrayMatch.matches(chars, 0, length, name)) {
                                TypeAdapter<String> adapter = stringAdapter;
                                if (adapter == null) {
                                    adapter = stringAdapter = gson.getAdapter(String.class);
                                }
                                builder.setToken(adapter.read(in));
                                continue;
                            }
                        }
                        // Every name not consumed above, whatever its hash, is compared first with
                        // the name property and then with the retry-policy property.
                        short offset = (short) (RouteKey.value() ^ 0xfffffb32);
                        short step = (short) (RouteKey.value() ^ 0xffffe9af);
                        int[] chars = new int[9];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            CodePointType type = CodePointType.of(codePoint);
                            int width = type.width(codePoint);
                            short[] table = KeyTable.values;
                            // Because of operator precedence, each code point is its width minus
                            // (table entry XOR (position times step plus offset)), with the table
                            // index wrapping by its length.
                            chars[length] = type.encode(width - (table[length % table.length] ^ length * step + offset));
                            length++;
                        }
                        if (KeyChecker.matches(chars, 0, length, name)) {
                            TypeAdapter<String> adapter = stringAdapter;
                            if (adapter == null) {
                                adapter = stringAdapter = gson.getAdapter(String.class);
                            }
                            builder.setName(adapter.read(in));
                            continue;
                        }
                        // The retry policy is read with the ChannelInfo adapter, the same one the
                        // writer uses for settings.
                        if (WordDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x2d2e)).equals(name)) {
                            TypeAdapter<ChannelInfo> adapter = tokenAdapter;
                            if (adapter == null) {
                                adapter = tokenAdapter = gson.getAdapter(ChannelInfo.class);
                            }
                            builder.setRetryPolicy(adapter.read(in));
                            continue;
                        }
                        // A property matching none of the four names has its whole value skipped,
                        // including any nested object or array.
                        in.skipValue();
                    }
                    in.endObject();
                    // The builder result is returned only after the closing brace is consumed,
                    // leaving the reader just past this object.
                    return builder.build();
                }

                case 2 -> {
                    final JsonWriter out = (JsonWriter) args[0];
                    final AppIdentity value = (AppIdentity) args[1];
                    // A null identity is written as a JSON null, mirroring the null check in the
                    // read case.
                    if (value == null) {
                        out.nullValue();
                        return null;
                    }
                    out.beginObject();
                    // Property names are computed at run time, and the write order is fixed: app
                    // id, region, facet id, settings.
                    out.name(KeyDecoder.decode("", (short) (RouteKey.value() ^ 0xffffa1f1),
                            (short) (RouteKey.value() ^ 0xffff9845)));
                    // A null getter value is written as an explicit JSON null. The read case skips
                    // such values, so reading back leaves the builder default in place. When
                    // serializeNulls is off, JsonWriter drops the name and the null together.
                    if (value.getAppId() == null) {
                        out.nullValue();
                    } else {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        adapter.write(out, value.getAppId());
                    }
                    out.name(PropertyDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x9dd),
                            (short) (SeedSource.nextInt3() ^ 0x3123)));
                    if (value.getRegion() == null) {
                        out.nullValue();
                    } else {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        adapter.write(out, value.getRegion());
                    }
                    out.name(FieldDecoder.decode("", (short) (FieldKey.value() ^ 0x701f),
                            (short) (FieldKey.value() ^ 0x14ea)));
                    if (value.getFacetId() == null) {
                        out.nullValue();
                    } else {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        adapter.write(out, value.getFacetId());
                    }
                    // Settings go through the ChannelInfo adapter that the reader uses for the
                    // retry policy.
                    out.name(TokenDecoder.decode("", (short) (RouteKey.value() ^ 0xffffe5a6)));
                    if (value.getSettings() == null) {
                        out.nullValue();
                    } else {
                        TypeAdapter<ChannelInfo> adapter = tokenAdapter;
                        if (adapter == null) {
                            adapter = tokenAdapter = gson.getAdapter(ChannelInfo.class);
                        }
                        adapter.write(out, value.getSettings());
                    }
                    out.endObject();
                    return null;
                }

                case 4 -> {
                    // Re-dispatches the reader under another id, so the case that runs depends on
                    // how that id reduces.
                    return (AppIdentity) dispatch(214305, (JsonReader) args[0]);
                }

                case 5 -> {
                    // Re-dispatches the writer in the same way. It returns null because writing
                    // produces no value.
                    dispatch(234578, (JsonWriter) args[0], (AppIdentity) args[1]);
                    return null;
                }

                case 2562 -> {
                    // Builds the toString text from two decoded pieces and a run of computed code
                    // points, then returns what KeyErrors.appendTo gives back.
                    StringBuilder builder = new StringBuilder()
                            .append(LabelDecoder.decode("", (short) (KeyStream.getIntValue() ^ 0xffffe62b)))
                            .append(ByteDecoder.decodeString("", (short) (StringKey.value() ^ 0xfffffdc2)));
                    short shift = (short) (SeedGenerator.getIntValue() ^ 0x6523);
                    short scale = (short) (SeedGenerator.getIntValue() ^ 0x7bd);
                    int[] chars = new int[1];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodePointType type = CodePointType.of(codePoint);
                        chars[length] = CharDecoder.decodeChar(shift, length, type.width(codePoint), scale, type);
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
                // dispatch declares IOException, which toString may not throw, so any such
                // exception is rethrown as UncheckedIOException.
                return (String) dispatch(121298);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
