/*
 * Converts client error records to and from JSON with Gson. Writing takes a ClientErrorInfo and
 * emits four named values: client error code, message, ASM status code and device id. Reading
 * feeds recognised names into the builder returned by ErrorResponse.getDeviceInfo() and builds the
 * result once the object is consumed. The read, write and toString methods all go through
 * dispatch, which picks a branch from the remainder of the code it is given. The Integer and
 * String delegate adapters are fetched lazily from the shared Gson instance and cached in volatile
 * fields, so later calls reuse them.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import unnamed.ArrayMatch;
import unnamed.CharDecoder;
import unnamed.CodePointAppender;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import unnamed.PairedCharDecoder;
import unnamed.SingleCharDecoder;
import com.google.gson.stream.JsonToken;

/**
 * All four values go straight to the BaseClientErrorInfo constructor, and nothing is checked here.
 */
final class KeyValueRecord extends BaseClientErrorInfo {

    public KeyValueRecord(Integer clientErrorCode, String clientErrorMessage, Integer asmStatusCode, String deviceId) {
        super(clientErrorCode, clientErrorMessage, asmStatusCode, deviceId);
    }

    /**
     * Declared as a raw TypeAdapter, so dispatch casts its own arguments to JsonReader, JsonWriter
     * or ClientErrorInfo, and an argument of the wrong type fails with ClassCastException at that
     * cast.
     */
    public static final class GsonTypeAdapter extends TypeAdapter {

        /**
         * Null until the first String value is read or written. It is volatile so an adapter
         * stored by one thread is visible to others, and two threads that both see null each fetch
         * it from Gson and store it.
         */
        public volatile TypeAdapter<String> stringAdapter;
        /**
         * Shared by the client error code and the ASM status code, and filled in the same lazy way
         * as the String adapter.
         */
        public volatile TypeAdapter<Integer> intAdapter;
        public final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public final Object read(JsonReader reader) throws IOException {
            // Passes the reader to dispatch as args[0] under a fixed code, and the remainder of
            // that code decides which branch runs.
            return dispatch(208516, reader);
        }

        @Override
        public final void write(JsonWriter writer, Object instance) throws IOException {
            // Writer and instance arrive in dispatch as args[0] and args[1], in that order, and
            // the writing branches rely on that order.
            dispatch(43445, writer, instance);
        }

        // Selects the operation by the remainder of the given code.
        public final Object dispatch(int code, Object... args) throws IOException {
            JsonToken nullToken = JsonToken.NULL;
            // A remainder of 1 selects the read body and 2 the write body, 4 and 5 cast their
            // arguments and re-dispatch for reading and writing, and 2562 builds descriptive text.
            // Any other remainder returns null without touching args.
            int operation = code % (DispatchKey.value() ^ 0x512bda34);
            if (operation != 1) {
                if (operation != 2) {
                    if (operation != 4) {
                        if (operation != 5) {
                            if (operation != 2562) {
                                return null;
                            }
                            // Text branch: it concatenates three segments, and each segment is
                            // made by walking a sequence of code points and turning every position
                            // into a character from the key, and sometimes a step, computed just
                            // before it.
                            StringBuilder builder = new StringBuilder();
                            // The key is a source value XORed with a constant, so the characters
                            // produced depend on what MaskSource returns at call time.
                            short firstKey = (short) (MaskSource.value() ^ 0xffffa3a2);
                            int[] firstChars = new int[12];
                            CodePointIterator firstIterator = new CodePointIterator("");
                            int firstLength = 0;
                            while (firstIterator.hasNext()) {
                                int codePoint = firstIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // The position index goes into the decoder, so the same input code
                                // point can give different characters at different positions. The
                                // array has 12 slots, so more than 12 code points would overflow
                                // it.
                                firstChars[firstLength] = SingleCharDecoder.decode(firstKey, firstLength, codec.width(codePoint), codec);
                                firstLength++;
                            }
                            StringBuilder withFirst = builder.append(new String(firstChars, 0, firstLength));
                            // Key and step come from two separate SeedSource.nextInt3 calls, made
                            // in this order: key first, then step.
                            short secondKey = (short) (SeedSource.nextInt3() ^ 0xffff8670);
                            short secondStep = (short) (SeedSource.nextInt3() ^ 0xffffa3b1);
                            int[] secondChars = new int[36];
                            CodePointIterator secondIterator = new CodePointIterator("");
                            int secondLength = 0;
                            while (secondIterator.hasNext()) {
                                int codePoint = secondIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // CharDecoder.decodeWide takes the key, position, code-point width
                                // and step, and this segment has room for 36 characters.
                                secondChars[secondLength] = CharDecoder.decodeWide(secondKey, secondLength, codec.width(codePoint), secondStep, codec);
                                secondLength++;
                            }
                            StringBuilder withSecond = withFirst.append(new String(secondChars, 0, secondLength));
                            // The third segment draws both its key and its step from ShiftSource,
                            // and its array holds a single character.
                            short thirdKey = (short) (ShiftSource.value() ^ 0x7bfb);
                            short thirdStep = (short) (ShiftSource.value() ^ 0xd21);
                            int[] thirdChars = new int[1];
                            CodePointIterator thirdIterator = new CodePointIterator("");
                            int thirdLength = 0;
                            while (thirdIterator.hasNext()) {
                                int codePoint = thirdIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                thirdChars[thirdLength] = PairedCharDecoder.decode(thirdKey, thirdLength, codec.width(codePoint), thirdStep, codec);
                                thirdLength++;
                            }
                            // Appends the third segment to the builder that already holds the
                            // first two, and returns the finished string.
                            return CodePointAppender.appendAndBuild(thirdChars, 0, thirdLength, withSecond);
                        }
                        // Casts before re-dispatching, so an argument that is not a JsonWriter or
                        // ClientErrorInfo fails here before anything is written.
                        dispatch(228786, (JsonWriter) args[0], (ClientErrorInfo) args[1]);
                        return null;
                    }
                    // The result of the inner dispatch is cast to ClientErrorInfo, and a null
                    // result passes through the cast unchanged.
                    return (ClientErrorInfo) dispatch(83985, (JsonReader) args[0]);
                }
                // Write body: a null instance is written as a single JSON null instead of an
                // object.
                JsonWriter writer = (JsonWriter) args[0];
                ClientErrorInfo instance = (ClientErrorInfo) args[1];
                if (instance == null) {
                    writer.nullValue();
                    return null;
                }
                // The name and value pairs follow in a fixed order: code, message, ASM status
                // code, device id. Each name is written before its value, and each absent value
                // goes through writer.nullValue().
                writer.beginObject();
                // The name for the client error code is built one character at a time with
                // CharDecoder from a key and a step, and it has room for 15 characters.
                short codeKey = (short) (SeedSource.nextInt3() ^ 0xffff8d05);
                short codeStep = (short) (SeedSource.nextInt3() ^ 0xffff9617);
                int[] codeChars = new int[15];
                CodePointIterator codeIterator = new CodePointIterator("");
                int codeLength = 0;
                while (codeIterator.hasNext()) {
                    int codePoint = codeIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codeChars[codeLength] = CharDecoder.decode(codeKey, codeLength, codec.width(codePoint), codeStep, codec);
                    codeLength++;
                }
                writer.name(new String(codeChars, 0, codeLength));
                if (instance.clientErrorCode() == null) {
                    writer.nullValue();
                } else {
                    // Lazy lookup: the volatile field is copied to a local, filled from Gson when
                    // it is null, and stored back so later writes skip the lookup.
                    TypeAdapter intAdapter = this.intAdapter;
                    if (intAdapter == null) {
                        intAdapter = gson.getAdapter(Integer.class);
                        this.intAdapter = intAdapter;
                    }
                    intAdapter.write(writer, instance.clientErrorCode());
                }
                // Key and step both come from OffsetSource, read in this order, and the message
                // name has room for 18 characters.
                short messageKey = (short) (OffsetSource.value() ^ 0x4c11);
                short messageStep = (short) (OffsetSource.value() ^ 0x7516);
                int[] messageChars = new int[18];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageLength = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.width(codePoint);
                    short[] table = KeyTable.entries;
                    // Inline form of the name step. The table entry at the position modulo the
                    // table length is XORed with position times step plus twice the key, and the
                    // code-point width is then added. With a 16-entry table, for example, position
                    // 17 reuses entry 1.
                    messageChars[messageLength] = codec.encode((table[messageLength % table.length] ^ messageLength * messageStep + (messageKey + messageKey)) + decoded);
                    messageLength++;
                }
                writer.name(new String(messageChars, 0, messageLength));
                if (instance.clientErrorMessage() == null) {
                    writer.nullValue();
                } else {
                    TypeAdapter stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    stringAdapter.write(writer, instance.clientErrorMessage());
                }
                // The names for the ASM status code and the device id come from LabelDecoder and
                // KeyDecoder, each given its own derived key.
                writer.name(LabelDecoder.decode("", (short) (PadSource.value() ^ 0x41a6)));
                if (instance.asmStatusCode() == null) {
                    writer.nullValue();
                } else {
                    TypeAdapter intAdapter = this.intAdapter;
                    if (intAdapter == null) {
                        intAdapter = gson.getAdapter(Integer.class);
                        this.intAdapter = intAdapter;
                    }
                    intAdapter.write(writer, instance.asmStatusCode());
                }
                writer.name(KeyDecoder.decode("", (short) (OffsetSource.value() ^ 0x2c05)));
                if (instance.deviceId() == null) {
                    writer.nullValue();
                } else {
                    TypeAdapter stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    stringAdapter.write(writer, instance.deviceId());
                }
                // Closes the object opened above. Every path in between writes a value after each
                // name, which keeps the writer's name and value pairing valid.
                writer.endObject();
                return null;
            }
            // Read body: a JSON null token is consumed and gives a null record, without creating a
            // builder.
            JsonReader reader = (JsonReader) args[0];
            if (reader.peek() == nullToken) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Values are collected into this builder and become a record only after the whole
            // object has been consumed.
            ResponseBuilder3 builder = ErrorResponse.getDeviceInfo();
            while (reader.hasNext()) {
                String name = reader.nextName();
                // A null value is consumed and its field is left untouched, so the builder keeps
                // whatever it had for that field instead of receiving null.
                if (reader.peek() == nullToken) {
                    reader.nextNull();
                    continue;
                }
                // The hash of the name narrows the candidates, and each case still compares the
                // full name. A name with a matching hash but different text breaks out of the
                // switch to skipValue.
                switch (name.hashCode()) {
                    case -1083874854:
                        // The name is compared against the result of TextDecoder, and on a match
                        // the Integer value goes to setCode.
                        if (name.equals(TextDecoder.decode("", (short) (NoiseSource.value() ^ 0x4165)))) {
                            TypeAdapter intAdapter = this.intAdapter;
                            if (intAdapter == null) {
                                intAdapter = gson.getAdapter(Integer.class);
                                this.intAdapter = intAdapter;
                            }
                            builder.setCode((Integer) intAdapter.read(reader));
                            continue;
                        }
                        break;
                    case 484044938:
                        {
                            // This case builds the expected name inline and compares it with
                            // ArrayMatch. On a match the Integer value goes to setStatus.
                            short key = (short) (DispatchKey.value() ^ 0xffffc57d);
                            int[] chars = new int[15];
                            CodePointIterator iterator = new CodePointIterator("");
                            int length = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int decoded = codec.width(codePoint);
                                short[] table = KeyTable.entries;
                                // Here the table entry is XORed with twice the key plus the
                                // position, and the width is then added, with no step involved.
                                chars[length] = codec.encode((table[length % table.length] ^ key + key + length) + decoded);
                                length++;
                            }
                            if (ArrayMatch.matches(chars, 0, length, name)) {
                                TypeAdapter intAdapter = this.intAdapter;
                                if (intAdapter == null) {
                                    intAdapter = gson.getAdapter(Integer.class);
                                    this.intAdapter = intAdapter;
                                }
                                builder.setStatus((Integer) intAdapter.read(reader));
                                continue;
                            }
                            break;
                        }
                    case 1109191185:
                        {
                            // Key and step both come from NoiseSource, and the expected name has
                            // room for 8 characters.
                            short key = (short) (NoiseSource.value() ^ 0x1788);
                            short step = (short) (NoiseSource.value() ^ 0x2243);
                            int[] chars = new int[8];
                            CodePointIterator iterator = new CodePointIterator("");
                            int length = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int decoded = codec.width(codePoint);
                                short[] table = KeyTable.entries;
                                // This case subtracts: the width minus the table entry XORed with
                                // position times step plus key.
                                chars[length] = codec.encode(decoded - (table[length % table.length] ^ length * step + key));
                                length++;
                            }
                            if (ArrayMatch.matches(chars, 0, length, name)) {
                                TypeAdapter stringAdapter = this.stringAdapter;
                                if (stringAdapter == null) {
                                    stringAdapter = gson.getAdapter(String.class);
                                    this.stringAdapter = stringAdapter;
                                }
                                // On a match the String value goes to setLocation.
                                builder.setLocation((String) stringAdapter.read(reader));
                                continue;
                            }
                            break;
                        }
                    case 1990712394:
                        // The name is compared against the result of NameDecoder, and on a match
                        // the String value goes to setReason.
                        if (name.equals(NameDecoder.decode("", (short) (DispatchKey.value() ^ 0xffffb985)))) {
                            TypeAdapter stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            builder.setReason((String) stringAdapter.read(reader));
                            continue;
                        }
                        break;
                    default:
                        break;
                }
                // Reached for unknown names and for hash collisions. skipValue discards the entire
                // value, including nested objects, so the reader stays at the next name.
                reader.skipValue();
            }
            reader.endObject();
            // Fields that were never seen, or were null, keep whatever the builder started with.
            return builder.build();
        }

        @Override
        public final String toString() {
            try {
                // toString cannot declare IOException, so an IOException from dispatch is rethrown
                // unchecked.
                return (String) dispatch(237138);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
