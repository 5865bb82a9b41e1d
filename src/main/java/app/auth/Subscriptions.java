/*
 * Converts a profile configuration holding a label and two sets to and from JSON with Gson. The
 * read and write methods of GsonTypeAdapter pass fixed codes to handle, and the remainder of each
 * code selects the branch. Reading starts a builder from ProfileConfig.createDefault and fills it
 * for each recognised property name; writing emits the three properties in a fixed order. Both
 * directions share the string adapter and the two set adapters, which are fetched from Gson on
 * first use and cached in volatile fields. Property names are rebuilt from decoded code points
 * every time they are needed.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Set;

import unnamed.BuilderStrings;
import unnamed.CodePointMatcher;
import unnamed.IndexedCharDecoder;
import unnamed.KeyedCharDecoder;
import unnamed.SaltedCharDecoder;

final class Subscriptions extends ConfigBase2 {

    /**
     * Passes the label and both sets unchanged to ConfigBase2.
     */
    public Subscriptions(String label, Set<FactoryBase> entries, Set<DispatchTarget> rules) {
        super(label, entries, rules);
    }

    public static final class GsonTypeAdapter extends TypeAdapter {
        public final Gson gson;
        /**
         * The cached adapters start as null. Concurrent first uses may each look one up, and the
         * last write stays; volatile makes a stored adapter visible to other threads.
         */
        public volatile TypeAdapter<Set<FactoryBase>> firstSetAdapter;
        public volatile TypeAdapter<String> stringAdapter;
        public volatile TypeAdapter<Set<DispatchTarget>> secondSetAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Object read(JsonReader in) throws IOException {
            // Reads go through handle, and an IOException from the reader propagates to the
            // caller.
            return handle(208516, in);
        }

        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            handle(40549, out, value);
        }

        // Routes an operation code to the reading, writing or description logic.
        @SuppressWarnings("unchecked")
        public Object handle(int code, Object... args) throws IOException {
            // The divisor is computed at call time, and any remainder without a case returns null.
            switch (code % (EntropySource.nextInt2() ^ 0x512bda34)) {
                case 1: {
                    JsonReader in = (JsonReader) args[0];
                    // A JSON null yields a null result instead of a built config.
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    in.beginObject();
                    // Properties absent from the input keep whatever ProfileConfig.createDefault
                    // put in the builder.
                    ConfigBuilder34 builder = ProfileConfig.createDefault();
                    while (in.hasNext()) {
                        String name = in.nextName();
                        // A null property value is consumed and ignored, so it also leaves the
                        // builder default in place instead of setting null.
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            continue;
                        }
                        // The string property is checked first, so its name is matched before
                        // either set key is rebuilt.
                        if (NameDecoder.decode("", (short) (KeyPool.getKey() ^ 0x1154)).equals(name)) {
                            TypeAdapter<String> adapter = stringAdapter;
                            if (adapter == null) {
                                stringAdapter = adapter = gson.getAdapter(String.class);
                            }
                            builder.withName(adapter.read(in));
                            continue;
                        }
                        // Decodes the key of the first set property.
                        short firstKey = (short) (IdGen.getGlobal() ^ 0xfffff611);
                        short firstStep = (short) (IdGen.getGlobal() ^ 0xffffcabc);
                        // The decoded key must fit in 18 slots, or the store throws
                        // ArrayIndexOutOfBoundsException.
                        int[] firstSetKey = new int[18];
                        CodePointReader firstReader = new CodePointReader("");
                        int firstLength = 0;
                        while (firstReader.hasNext()) {
                            int codePoint = firstReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int decoded = codec.width(codePoint);
                            short[] table = XorTable.values;
                            // Because ^ binds more loosely than + and *, the table entry is XORed
                            // with (index * step + key). The table index wraps with its length, so
                            // with a 4-entry table position 5 would use entry 1.
                            firstSetKey[firstLength] = codec.encode(
                                decoded - (table[firstLength % table.length] ^ firstLength * firstStep + firstKey));
                            firstLength++;
                        }
                        // The decoded code points are compared with the current name through
                        // CodePointMatcher.
                        if (CodePointMatcher.matches(firstSetKey, 0, firstLength, name)) {
                            TypeAdapter<Set<FactoryBase>> adapter = firstSetAdapter;
                            if (adapter == null) {
                                firstSetAdapter = adapter = (TypeAdapter<Set<FactoryBase>>)
                                    gson.getAdapter(TypeToken.getParameterized(Set.class, FactoryBase.class));
                            }
                            builder.withFlags(adapter.read(in));
                            continue;
                        }
                        // Decodes the key of the second set property.
                        short secondKey = (short) (SaltSource.getSalt() ^ 0x7526);
                        // The decoded key must fit in 15 slots.
                        int[] secondSetKey = new int[15];
                        CodePointReader secondReader = new CodePointReader("");
                        int secondLength = 0;
                        while (secondReader.hasNext()) {
                            int codePoint = secondReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int decoded = codec.width(codePoint);
                            short[] table = XorTable.values;
                            secondSetKey[secondLength] = codec.encode(
                                (table[secondLength % table.length] ^ secondKey + secondKey + secondLength) + decoded);
                            secondLength++;
                        }
                        if (CodePointMatcher.matches(secondSetKey, 0, secondLength, name)) {
                            TypeAdapter<Set<DispatchTarget>> adapter = secondSetAdapter;
                            if (adapter == null) {
                                secondSetAdapter = adapter = (TypeAdapter<Set<DispatchTarget>>)
                                    gson.getAdapter(TypeToken.getParameterized(Set.class, DispatchTarget.class));
                            }
                            builder.withTags(adapter.read(in));
                        } else {
                            // An unrecognised name has its whole value skipped, which leaves the
                            // reader at the next name.
                            in.skipValue();
                        }
                    }
                    // endObject needs every member to have been consumed, and the branches above
                    // consume or skip each one.
                    in.endObject();
                    return builder.build();
                }
                case 2: {
                    JsonWriter out = (JsonWriter) args[0];
                    ProfileConfig value = (ProfileConfig) args[1];
                    // A null config is written as JSON null, not as an empty object.
                    if (value == null) {
                        out.nullValue();
                        return null;
                    }
                    out.beginObject();
                    // Decodes the key of the string property.
                    short stringKey = (short) (SaltSource.getSalt() ^ 0x746a);
                    short stringStep = (short) (SaltSource.getSalt() ^ 0x38cd);
                    // The decoded name must fit in 8 slots.
                    int[] stringName = new int[8];
                    CodePointReader stringReader = new CodePointReader("");
                    int stringLength = 0;
                    while (stringReader.hasNext()) {
                        int codePoint = stringReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        stringName[stringLength] = KeyedCharDecoder.decode(
                            stringKey, stringLength, codec.width(codePoint), stringStep, codec);
                        stringLength++;
                    }
                    out.name(new String(stringName, 0, stringLength));
                    // A null label is written as an explicit JSON null, so the property is always
                    // present; on read, that null is skipped and the builder default stays.
                    if (value.getLabel() == null) {
                        out.nullValue();
                    } else {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            stringAdapter = adapter = gson.getAdapter(String.class);
                        }
                        adapter.write(out, value.getLabel());
                    }
                    // The name of the entries property comes from StringHelper rather than from a
                    // local decode loop.
                    out.name(StringHelper.decodeString("",
                        (short) (EntropySource.nextInt2() ^ 0xffff9d60), (short) (EntropySource.nextInt2() ^ 0xffffde69)));
                    if (value.getEntries() == null) {
                        out.nullValue();
                    } else {
                        TypeAdapter<Set<FactoryBase>> adapter = firstSetAdapter;
                        if (adapter == null) {
                            firstSetAdapter = adapter = (TypeAdapter<Set<FactoryBase>>)
                                gson.getAdapter(TypeToken.getParameterized(Set.class, FactoryBase.class));
                        }
                        adapter.write(out, value.getEntries());
                    }
                    // Decodes the key of the second set property.
                    short secondKey = (short) (SaltSource.getSalt() ^ 0x69d6);
                    short secondStep = (short) (SaltSource.getSalt() ^ 0x1d88);
                    int[] secondSetKey = new int[15];
                    CodePointReader secondReader = new CodePointReader("");
                    int secondLength = 0;
                    while (secondReader.hasNext()) {
                        int codePoint = secondReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int decoded = codec.width(codePoint);
                        short[] table = XorTable.values;
                        secondSetKey[secondLength] = codec.encode(
                            (table[secondLength % table.length] ^ secondLength * secondStep + (secondKey + secondKey)) + decoded);
                        secondLength++;
                    }
                    out.name(new String(secondSetKey, 0, secondLength));
                    if (value.getRules() == null) {
                        out.nullValue();
                    } else {
                        TypeAdapter<Set<DispatchTarget>> adapter = secondSetAdapter;
                        if (adapter == null) {
                            secondSetAdapter = adapter = (TypeAdapter<Set<DispatchTarget>>)
                                gson.getAdapter(TypeToken.getParameterized(Set.class, DispatchTarget.class));
                        }
                        adapter.write(out, value.getRules());
                    }
                    // Properties always appear in the order label, entries, rules.
                    out.endObject();
                    return null;
                }
                case 4: {
                    // Re-dispatches with another code to reach the typed read path; the result is
                    // cast to ProfileConfig, so the branch that code reaches must return one or
                    // null.
                    return (ProfileConfig) handle(8689, (JsonReader) args[0]);
                }
                case 5: {
                    // The value must be a ProfileConfig, or this cast throws ClassCastException.
                    handle(234578, (JsonWriter) args[0], (ProfileConfig) args[1]);
                    return null;
                }
                case 2562: {
                    // The description is a decoded prefix, a decoded middle of up to 17 code
                    // points and a decoded suffix, appended in that order.
                    StringBuilder builder = new StringBuilder()
                        .append(TextDecoder.decode("", (short) (KeyPool.getKey() ^ 0x140e)));
                    short middleKey = (short) (SaltSource.getSalt() ^ 0x512e);
                    int[] middle = new int[17];
                    CodePointReader middleReader = new CodePointReader("");
                    int middleLength = 0;
                    while (middleReader.hasNext()) {
                        int codePoint = middleReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        middle[middleLength] = IndexedCharDecoder.decode(
                            middleKey, middleLength, codec.width(codePoint), codec);
                        middleLength++;
                    }
                    StringBuilder withMiddle = builder.append(new String(middle, 0, middleLength));
                    short suffixKey = (short) (EntropySource.nextInt2() ^ 0xffffe4ad);
                    short suffixStep = (short) (EntropySource.nextInt2() ^ 0xffffd1ee);
                    // The suffix buffer has one slot, so a second decoded code point would
                    // overflow it.
                    int[] suffix = new int[1];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixLength = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        suffix[suffixLength] = SaltedCharDecoder.decode(
                            suffixKey, suffixLength, codec.width(codePoint), suffixStep, codec);
                        suffixLength++;
                    }
                    return BuilderStrings.appendCodePoints(suffix, 0, suffixLength, withMiddle);
                }
                default: {
                    return null;
                }
            }
        }

        @Override
        public String toString() {
            try {
                // handle declares IOException, which toString cannot throw, so the exception is
                // rethrown unchecked.
                return (String) handle(225554);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
