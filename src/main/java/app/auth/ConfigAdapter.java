package app.auth;

import java.io.IOException;

import com.google.gson.TypeAdapter;

import unnamed.ByteMixer;
import unnamed.CharArrayJoiner;
import unnamed.CharDecoderE;
import unnamed.CodePointMatcher;
import unnamed.FlagMixerE;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

public final class ConfigAdapter extends BinaryPair {

    public ConfigAdapter(StringValue2 secret, StringValue2 scope) {
        super(secret, scope);
    }

    public static final class GsonTypeAdapter extends TypeAdapter {
        // Runs the member body selected by the call code.
        public final Object dispatch(int callId, Object... args) throws IOException {
            switch (callId % (EntropySource.nextInt2() ^ 0x512bda34)) {
                case 1: {
                    JsonReader reader = (JsonReader) args[0];
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                        return null;
                    }
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String key = reader.nextName();
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull();
                            continue;
                        }
                        short mask = (short) (KeyStream.getIntValue() ^ 0xffffefc3);
                        int[] codes = new int[10];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CodePointType type = CodePointType.of(codePoint);
                            codes[length] = CharDecoderE.mix(mask, length, type.width(codePoint), type);
                            length++;
                        }
                        if (CodePointMatcher.matches(codes, 0, length, key)) {
                            throw null;
                        }
                        if (TextDecoder.decode("", (short) (SeedMixer.hashSeed() ^ 0x482),
                                (short) (SeedMixer.hashSeed() ^ 0x7907)).equals(key)) {
                            throw null;
                        }
                        reader.skipValue();
                    }
                    reader.endObject();
                    return new ConfigAdapter(null, null);
                }
                case 2: {
                    JsonWriter writer = (JsonWriter) args[0];
                    ValuePair value = (ValuePair) args[1];
                    if (value == null) {
                        writer.nullValue();
                        return null;
                    }
                    writer.beginObject();
                    writer.name(SystemUtil2.decode("", (short) (EntropySource.nextInt2() ^ 0xfffff4fa), (short) (EntropySource.nextInt2() ^ 0xffffc62d)));
                    if (value.getLeft() != null) {
                        throw null;
                    } else {
                        writer.nullValue();
                        short mask = (short) (SeedGenerator.getIntValue() ^ 0x1d53);
                        int[] codes = new int[9];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CodePointType type = CodePointType.of(codePoint);
                            int decoded = type.width(codePoint);
                            short[] table = KeyTable.KEYS;
                            codes[length] = type.encode((table[length % table.length] ^ mask + mask + length) + decoded);
                            length++;
                        }
                        writer.name(new String(codes, 0, length));
                        if (value.getRight() != null) {
                            throw null;
                        }
                        writer.nullValue();
                        writer.endObject();
                        return null;
                    }
                }
                case 4:
                    return (ValuePair) dispatch(272225, (JsonReader) args[0]);
                case 5:
                    dispatch(199826, (JsonWriter) args[0], (ValuePair) args[1]);
                    return null;
                case 2562: {
                    StringBuilder builder = new StringBuilder();
                    short mask = (short) (KeyStream.getIntValue() ^ 0xffffaf42);
                    int[] codes = new int[12];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodePointType type = CodePointType.of(codePoint);
                        int decoded = type.width(codePoint);
                        short[] table = KeyTable.KEYS;
                        codes[length] = type.encode(decoded - (table[length % table.length] ^ mask + length));
                        length++;
                    }
                    StringBuilder withPrefix = builder.append(new String(codes, 0, length));
                    short mask2 = (short) (RandomGenerator.seedInt() ^ 0x49d7);
                    int[] codes2 = new int[4];
                    StringCursor cursor2 = new StringCursor("");
                    int length2 = 0;
                    while (cursor2.hasNext()) {
                        int codePoint = cursor2.next();
                        CodePointType type = CodePointType.of(codePoint);
                        codes2[length2] = FlagMixerE.mix(mask2, mask2, length2, type.width(codePoint), type);
                        length2++;
                    }
                    StringBuilder withMiddle = withPrefix.append(new String(codes2, 0, length2));
                    short mask3 = (short) (SeedGenerator.getIntValue() ^ 0x99);
                    int[] codes3 = new int[1];
                    StringCursor cursor3 = new StringCursor("");
                    int length3 = 0;
                    while (cursor3.hasNext()) {
                        int codePoint = cursor3.next();
                        CodePointType type = CodePointType.of(codePoint);
                        codes3[length3] = type.encode(ByteMixer.mix(mask3, mask3, mask3, length3, type.width(codePoint)));
                        length3++;
                    }
                    return CharArrayJoiner.appendAndBuild(codes3, 0, length3, withMiddle);
                }

                default:
                    return null;
            }
        }

        @Override
        public final Object read(JsonReader input) throws IOException {
            return dispatch(124532, input);
        }

        @Override
        public final void write(JsonWriter output, Object configAdapter) throws IOException {
            dispatch(185349, output, configAdapter);
        }

        @Override
        public final String toString() {
            try {
                return (String) dispatch(127090, new Object[0]);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
