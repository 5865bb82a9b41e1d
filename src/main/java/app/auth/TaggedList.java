/*
 * AppCredentials subclass built from an app id and a list of strings, with a nested Gson
 * TypeAdapter that converts it to and from JSON. read and write route through dispatch, which
 * picks a branch from the code's remainder modulo a value derived from EntropySource. Reading
 * walks the object's members and fills the two fields whose names match names built at runtime,
 * skipping everything else. Writing always emits both names, with JSON null for missing values.
 * The String and List<String> delegate adapters are fetched from the shared Gson once and cached
 * in volatile fields.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import unnamed.ArrayMatch;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

public final class TaggedList extends AppCredentials {

    public TaggedList(String appId, List<String> values) {

        // Both values go to AppCredentials unchanged, with no null checks.
        super(appId, values);
    }

    public static final class GsonTypeAdapter extends TypeAdapter {

        public final Gson gson;

        /**
         * Fetched lazily; volatile publishes the cached adapter to other threads, and a race only
         * makes two threads fetch it, with the last write kept.
         */
        public volatile TypeAdapter<String> stringAdapter;
        public volatile TypeAdapter<List<String>> listAdapter;

        public GsonTypeAdapter(Gson gson) {

            this.gson = gson;
        }

        public final Object dispatch(int code, Object... args) throws IOException {

            switch (code % (EntropySource.nextInt2() ^ 0x512bda34)) {

                case 1 -> {

                    JsonReader input = (JsonReader) args[0];

                    // A JSON null token yields null rather than an object with empty fields.
                    if (input.peek() == JsonToken.NULL) {

                        input.nextNull();
                        return null;
                    }

                    input.beginObject();

                    String appId = null;
                    List<String> values = null;

                    while (input.hasNext()) {

                        String name = input.nextName();

                        // A null member value is consumed and leaves the matching field null.
                        if (input.peek() == JsonToken.NULL) {

                            input.nextNull();
                        } else {

                            // The name's hashCode is checked against fixed values first; only then
                            // is the full name compared, and a failed check falls through to
                            // skipValue.
                            int hash = name.hashCode();

                            if (hash != -1134695431) {

                                if (hash == 93028092) {

                                    // Builds the expected field name character by character from
                                    // the cursor, offsetting each code by length * step XOR base.
                                    short base = (short) (NoiseSource.nextInt() ^ 0xfffff44b);
                                    short step = (short) (NoiseSource.nextInt() ^ 0xffff85c7);
                                    int[] chars = new int[5];
                                    CharCursor cursor = new CharCursor("");
                                    int length = 0;

                                    while (cursor.hasNext()) {

                                        int ch = cursor.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        chars[length] = codec.encode((length * step ^ base) + codec.width(ch));
                                        length++;
                                    }

                                    // ArrayMatch compares the first length entries of chars with
                                    // the name.
                                    if (ArrayMatch.matches(chars, 0, length, name)) {

                                        TypeAdapter adapter = this.stringAdapter;

                                        if (adapter == null) {

                                            adapter = gson.getAdapter(String.class);

                                            this.stringAdapter = adapter;
                                        }

                                        appId = (String) adapter.read(input);
                                        // continue skips the skipValue below, since the value was
                                        // already consumed.
                                        continue;
                                    }
                                }
                            } else if (name.equals(LabelDecoder.decode("", (short) (SaltSource.nextInt() ^ 0x3823)))) {

                                TypeAdapter adapter = this.listAdapter;

                                if (adapter == null) {

                                    // Uses a parameterized List<String> token so Gson's list
                                    // adapter reads each element as a String.
                                    adapter = gson.getAdapter(TypeToken.getParameterized(List.class, String.class));

                                    this.listAdapter = adapter;
                                }

                                values = (List<String>) adapter.read(input);
                                continue;
                            }

                            // Unrecognized members are skipped, so extra fields do not break
                            // parsing.
                            input.skipValue();
                        }
                    }

                    input.endObject();
                    // Fields absent from the JSON stay null in the result.
                    return new TaggedList(appId, values);
                }

                case 2 -> {

                    JsonWriter output = (JsonWriter) args[0];
                    AppInfo info = (AppInfo) args[1];

                    if (info == null) {

                        output.nullValue();
                        return null;
                    }

                    output.beginObject();

                    output.name(TokenDecoder.decode("", (short) (MaskSource.nextInt() ^ 0xffffa49f)));

                    // A null app id is written as JSON null after its name, so the key is always
                    // present.
                    if (info.getAppId() == null) {

                        output.nullValue();
                    } else {

                        TypeAdapter adapter = this.stringAdapter;

                        if (adapter == null) {

                            adapter = gson.getAdapter(String.class);

                            this.stringAdapter = adapter;
                        }

                        adapter.write(output, info.getAppId());
                    }

                    // Builds the second field name at runtime, subtracting a shift-table value XOR
                    // (length * step + base) from each character code.
                    short base = (short) (KeySource.nextInt() ^ 0xffff850a);
                    short step = (short) (KeySource.nextInt() ^ 0xfffffc54);
                    int[] chars = new int[6];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;

                    while (cursor.hasNext()) {

                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int charCode = codec.width(ch);
                        short[] shifts = ShiftTable.values;
                        chars[length] = codec.encode(charCode - (shifts[length % shifts.length] ^ length * step + base));
                        length++;
                    }

                    // Only the first length entries of the array form the name.
                    output.name(new String(chars, 0, length));

                    if (info.getValues() == null) {

                        output.nullValue();
                    } else {

                        TypeAdapter adapter = this.listAdapter;

                        if (adapter == null) {

                            adapter = gson.getAdapter(TypeToken.getParameterized(List.class, String.class));

                            this.listAdapter = adapter;
                        }

                        adapter.write(output, info.getValues());
                    }

                    output.endObject();
                    return null;
                }

                // Typed read that re-enters dispatch with another code and casts the result to
                // AppInfo.
                case 4 -> {

                    return (AppInfo) dispatch(222993, (JsonReader) args[0]);
                }

                case 5 -> {

                    dispatch(170866, (JsonWriter) args[0], (AppInfo) args[1]);
                    return null;
                }

                case 2562 -> {

                    // Builds the adapter's description from three runtime-decoded pieces joined in
                    // order.
                    StringBuilder builder = new StringBuilder()
                            .append(ReflectionUtils3.shiftChars("", (short) (EntropySource.nextInt2() ^ 0xffffe022), (short) (EntropySource.nextInt2() ^ 0xffffff88)));

                    short key = (short) (EntropySource.nextInt2() ^ 0xffffc3e9);
                    int[] chars = new int[15];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;

                    while (cursor.hasNext()) {

                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int charCode = codec.width(ch);
                        short[] shifts = ShiftTable.values;
                        chars[length] = codec.encode(charCode - (shifts[length % shifts.length] ^ key + length));
                        length++;
                    }

                    return builder.append(new String(chars, 0, length))
                            .append(ProbeUtil.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x7345)))
                            .toString();
                }
            }

            return null;
        }

        @Override
        public final Object read(JsonReader input) throws IOException {

            // Whatever dispatch returns for this code, possibly null, is the read result.
            return dispatch(72404, input);
        }

        @Override
        public final void write(JsonWriter output, Object value) throws IOException {

            dispatch(55029, output, value);
        }

        @Override
        public final String toString() {

            try {

                return (String) dispatch(11250);

            } catch (IOException e) {

                // toString cannot throw checked exceptions, so an IOException from dispatch is
                // rethrown as UncheckedIOException.
                throw new java.io.UncheckedIOException(e);

            }
        }
    }
}
