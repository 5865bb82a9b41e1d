/*
 * Converts a record of two optional string fields to and from a JSON object through Gson, and
 * gives the adapter a text form. The public read, write and toString methods each pass a fixed
 * opcode to dispatch, which reduces it modulo a runtime value to choose a case. Reading fills a
 * builder from the IntegrityResponse factory, and writing emits the two fields of an
 * IntegrityResponse. Every field value goes through one String adapter that is fetched from the
 * Gson instance on first use and then cached.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import unnamed.CharDecoderA;
import unnamed.CharDecoder;
import com.google.gson.stream.JsonWriter;
import unnamed.KeyErrors;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

/**
 * Adds no state of its own: both constructor strings go straight to ErrorInfoBase.
 */
final class NamedValue4 extends ErrorInfoBase {
    public NamedValue4(String str, String str2) {
        super(str, str2);
    }

    /**
     * Raw TypeAdapter, so read returns Object and write takes Object, and the casts inside
     * dispatch enforce the real types.
     */
    public static final class GsonTypeAdapter extends TypeAdapter {
        /**
         * Used only to look up the String adapter the first time it is needed.
         */
        public final Gson gson;

        /**
         * Volatile so an adapter stored by one thread is seen by others; if two threads race, each
         * just repeats the lookup and stores an equivalent adapter.
         */
        public volatile TypeAdapter<String> stringAdapter;

        /* Runs the read, write and toString work selected by the opcode. */
        public final Object dispatch(int i, Object... objArr) throws IOException {
            // Kept in a local so the null checks in the read branch compare against a single
            // value.
            JsonToken jsonToken = JsonToken.NULL;
            switch (i % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
                case 1: {
                    // A JSON null at the top level yields a null result instead of an empty built
                    // object.
                    JsonReader jsonInput = (JsonReader) objArr[0];
                    if (jsonInput.peek() == jsonToken) {
                        jsonInput.nextNull();
                        return null;
                    }
                    jsonInput.beginObject();
                    ResourceBuilder builder = IntegrityResponse.getInstance();
                    while (jsonInput.hasNext()) {
                        String nextName = jsonInput.nextName();
                        // A field whose value is null is consumed and leaves the builder untouched
                        // for that field.
                        if (jsonInput.peek() == jsonToken) {
                            jsonInput.nextNull();
                        } else {
                            // 65535 marks an unrecognised name, which falls through to skipValue
                            // below, so unknown fields are ignored rather than rejected.
                            char c = 65535;
                            int hashCode = nextName.hashCode();
                            // The hash check is only a quick filter; equals confirms the name,
                            // because different strings can share a hash code.
                            if (hashCode != -1624292933) {
                                if (hashCode == 951530927 && nextName.equals(StringDecryptorF.decodeString("", (short) (ConstantsC.nextInt() ^ 0xffffc078)))) {
                                    c = 0;
                                }
                            } else if (nextName.equals(MethodNameTable.decodeString("", (short) (KeyProvider5.getIntValue() ^ 0xffffbb71)))) {
                                c = 1;
                            }
                            if (c == 0) {
                                TypeAdapter<String> typeAdapter = this.stringAdapter;
                                if (typeAdapter == null) {
                                    typeAdapter = this.gson.getAdapter(String.class);
                                    this.stringAdapter = typeAdapter;
                                }
                                // Only the value is read here, and the next loop pass reads the
                                // following name.
                                builder.withLabel(typeAdapter.read(jsonInput));
                            } else if (c != 1) {
                                jsonInput.skipValue();
                            } else {
                                TypeAdapter<String> typeAdapter2 = this.stringAdapter;
                                if (typeAdapter2 == null) {
                                    typeAdapter2 = this.gson.getAdapter(String.class);
                                    this.stringAdapter = typeAdapter2;
                                }
                                builder.withName(typeAdapter2.read(jsonInput));
                            }
                        }
                    }
                    jsonInput.endObject();
                    // If the same name appears twice, the builder receives the value twice.
                    return builder.getState();
                }
                case 2: {
                    JsonWriter jsonOutput = (JsonWriter) objArr[0];
                    IntegrityResponse integrityResponse = (IntegrityResponse) objArr[1];
                    // A null record is written as a bare JSON null with no object braces.
                    if (integrityResponse == null) {
                        jsonOutput.nullValue();
                        return null;
                    }
                    jsonOutput.beginObject();
                    short nameKey = (short) (BitConstants.getIntValue() ^ 0x1687);
                    short nameKey2 = (short) (BitConstants.getIntValue() ^ 0x3193);
                    // The buffer holds at most 11 code points, so the decoded field name is
                    // limited to that length.
                    int[] nameCodePoints = new int[11];
                    CodePointIterator nameIterator = new CodePointIterator("");
                    int nameLength = 0;
                    while (nameIterator.hasMore()) {
                        int codePoint = nameIterator.nextCodePoint();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // Each code point is rebuilt from its position, the two keys and the
                        // mapper's width for that character.
                        nameCodePoints[nameLength] = CharDecoder.decodeNext(nameKey, nameLength, mapper.width(codePoint), nameKey2, mapper);
                        nameLength++;
                    }
                    jsonOutput.name(new String(nameCodePoints, 0, nameLength));
                    // A missing value is written as an explicit null after its name, so the field
                    // name is emitted in both cases.
                    if (integrityResponse.getUafResponse() == null) {
                        jsonOutput.nullValue();
                    } else {
                        TypeAdapter<String> typeAdapter3 = this.stringAdapter;
                        if (typeAdapter3 == null) {
                            typeAdapter3 = this.gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter3;
                        }
                        typeAdapter3.write(jsonOutput, integrityResponse.getUafResponse());
                    }
                    short secondKey = (short) (KeyProvider5.getIntValue() ^ 0xffffd962);
                    short secondKey2 = (short) (KeyProvider5.getIntValue() ^ 0xfffffcdf);
                    int[] secondCodePoints = new int[7];
                    CodePointIterator secondIterator = new CodePointIterator("");
                    int secondLength = 0;
                    while (secondIterator.hasMore()) {
                        int codePoint = secondIterator.nextCodePoint();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.width(codePoint);
                        short[] keys = ShortKeyTable.KEYS;
                        // In Java, + and * bind tighter than ^, so the table entry is XORed with
                        // (position * secondKey2 + 2 * secondKey), and the width is added
                        // afterwards; the table index wraps, so with a table of 4 entries,
                        // position 5 uses entry 1.
                        secondCodePoints[secondLength] = mapper.encode((keys[secondLength % keys.length] ^ secondLength * secondKey2 + (secondKey + secondKey)) + value);
                        secondLength++;
                    }
                    jsonOutput.name(new String(secondCodePoints, 0, secondLength));
                    if (integrityResponse.getContext() == null) {
                        jsonOutput.nullValue();
                    } else {
                        TypeAdapter<String> typeAdapter4 = this.stringAdapter;
                        if (typeAdapter4 == null) {
                            typeAdapter4 = this.gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter4;
                        }
                        typeAdapter4.write(jsonOutput, integrityResponse.getContext());
                    }
                    // The object holds exactly two names, in a fixed order, whatever the record's
                    // contents.
                    jsonOutput.endObject();
                    return null;
                }
                case 4:
                    // Re-enters dispatch with a fixed opcode and casts the argument first, so a
                    // wrong argument type fails here with ClassCastException.
                    return (IntegrityResponse) dispatch(173761, (JsonReader) objArr[0]);
                case 5:
                    // Like the case above but for writing; nothing is returned because write
                    // produces no value.
                    dispatch(150594, (JsonWriter) objArr[0], (IntegrityResponse) objArr[1]);
                    return null;
                case 2562: {
                    // Builds the text from one decoded prefix and two code-point sequences,
                    // appended in order.
                    StringBuilder builder = new StringBuilder()
                            .append(DecryptionTestB.decode("", (short) (ConstantsC.nextInt() ^ 0xffffdb11)));
                    short firstKey = (short) (ConstantProvider.nextInt2() ^ 0xffffc450);
                    short firstKey2 = (short) (ConstantProvider.nextInt2() ^ 0xfffffbb3);
                    // The buffer holds at most 15 code points.
                    int[] firstCodePoints = new int[15];
                    CodePointIterator firstIterator = new CodePointIterator("");
                    int firstLength = 0;
                    while (firstIterator.hasMore()) {
                        int codePoint = firstIterator.nextCodePoint();
                        CharMapper mapper = CharMapper.of(codePoint);
                        firstCodePoints[firstLength] = CharDecoder.decodeShifted(firstKey, firstLength, mapper.width(codePoint), firstKey2, mapper);
                        firstLength++;
                    }
                    StringBuilder builder1 = builder.append(new String(firstCodePoints, 0, firstLength));
                    short lastKey = (short) (ConstantSource.seedInt() ^ 0x4d9f);
                    short lastKey2 = (short) (ConstantSource.seedInt() ^ 0x421a);
                    // A single-slot buffer, so this sequence can add no more than one code point.
                    int[] lastCodePoints = new int[1];
                    CodePointIterator lastIterator = new CodePointIterator("");
                    int lastLength = 0;
                    while (lastIterator.hasMore()) {
                        int codePoint = lastIterator.nextCodePoint();
                        CharMapper mapper = CharMapper.of(codePoint);
                        lastCodePoints[lastLength] = CharDecoderA.decodeNext(lastKey, lastLength, mapper.width(codePoint), lastKey2, mapper);
                        lastLength++;
                    }
                    // Appends the collected code points to builder1 and returns the result that
                    // toString casts to String.
                    return KeyErrors.appendCodePoints(lastCodePoints, 0, lastLength, builder1);
                }
                default:
                    // Any other remainder returns null, so an opcode that maps to no case makes
                    // read return null and makes write emit nothing.
                    return null;
            }
        }

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override // com.google.gson.TypeAdapter
        public final Object read(JsonReader jsonInput) throws IOException {
            // The JSON null check and the object parsing both happen inside dispatch.
            return dispatch(89780, jsonInput);
        }

        @Override // com.google.gson.TypeAdapter
        public final void write(JsonWriter jsonOutput, Object value) throws IOException {
            // The value is cast to IntegrityResponse inside dispatch, so passing any other type
            // fails there.
            dispatch(179557, jsonOutput, value);
        }

        @Override
        public final String toString() {
            try {
                // Runs no JSON I/O; the catch only satisfies the checked IOException that dispatch
                // declares.
                return (String) dispatch(60482, new Object[0]);
            } catch (IOException e) {
                // toString cannot throw a checked exception, so any IOException is rethrown
                // wrapped in an unchecked one.
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
