/*
 * Provides a NamedKey subtype and a Gson TypeAdapter for it, whose read and write both delegate to
 * one command switch. Reading accepts a JSON null or an object and discards null-valued and
 * unrecognised fields; for an object it builds a new JsonAdapter with a null argument. Writing
 * emits either null or an object with a single field whose value is null. Command numbers are
 * reduced modulo a value from ConstantProvider before the switch, and cases 4 and 5 re-dispatch to
 * other commands.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.TypeAdapter;

import unnamed.CharDecoderE;
import unnamed.CodePointMatcher;
import unnamed.DescribedApi;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import unnamed.KeyErrors;

public final class JsonAdapter extends NamedKey {
    /**
     * Passes the string unchanged to NamedKey; the reader in GsonTypeAdapter calls this with null.
     */
    public JsonAdapter(String s) {
        super(s);
    }

    /**
     * A raw TypeAdapter: values cross it as Object and are cast inside dispatch, so a value of the
     * wrong type fails with ClassCastException at the cast.
     */
    public static final class GsonTypeAdapter extends TypeAdapter {
        @Override
        public final void write(JsonWriter writer, Object src) throws IOException {
            dispatch(26069, writer, src);
        }

        @Override
        public final Object read(JsonReader jsonReader) throws IOException {
            return dispatch(83988, jsonReader);
        }

        /**
         * The command modulo a ConstantProvider value selects the case; a remainder with no case
         * returns null, so a write that reaches no case writes nothing.
         */
        public final Object dispatch(final int _cmd, final Object... args) throws IOException {
            switch (_cmd % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
                case 1: {
                    JsonReader reader = (JsonReader) args[0];
                    // A top-level JSON null is consumed with nextNull, so the reader has moved
                    // past it before null is returned.
                    JsonToken t = reader.peek();
                    if (t == JsonToken.NULL) {
                        reader.nextNull();
                        return null;
                    }
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String name = reader.nextName();
                        // Null-valued fields are consumed and ignored before any name comparison.
                        final JsonToken jsonToken = reader.peek();
                        if (jsonToken == JsonToken.NULL) {
                            reader.nextNull();
                            continue;
                        }
                        short key1 = (short) (ConstantsC.nextInt() ^ 0xffff8f0a);
                        short key2 = (short) (ConstantsC.nextInt() ^ 0xffff8452);
                        int[] fieldName = new int[5];
                        CharCursor cursor = new CharCursor("");
                        int j = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.nextChar();
                            CodePointType cpType = CodePointType.of(cp);
                            fieldName[j] = DescribedApi.decode(key1, j, cpType.width(cp), key2, cpType);
                            j++;
                        }
                        // Each non-null field name is compared, through CodePointMatcher, with a
                        // name decoded from the cursor; only a name that differs goes on to
                        // skipValue, which discards its whole value, nested objects included.
                        if (CodePointMatcher.matches(fieldName, 0, j, name)) {
                            throw null;
                        }
                        reader.skipValue();
                    }
                    // The object must be closed before returning, or the enclosing reader would be
                    // left inside it.
                    reader.endObject();
                    return new JsonAdapter(null);
                }
                case 2: {
                    JsonWriter writer = (JsonWriter) args[0];
                    StringValue2 value = (StringValue2) args[1];
                    // A null value is written as JSON null rather than as an empty object.
                    if (value == null) {
                        writer.nullValue();
                        return null;
                    }
                    writer.beginObject();
                    writer.name(ClassNameDecoderC.shiftChars(
                                    "", (short) (KeyProvider5.getIntValue() ^ 0xffff8353), (short) (KeyProvider5.getIntValue() ^ 0xffffe4d6)));
                    if (value.get() != null) {
                        throw null;
                    }
                    // The single field's value is written as JSON null before the object is
                    // closed.
                    writer.nullValue();
                    writer.endObject();
                    return null;
                }
                case 4: {
                    // Forwards to another command and casts its result to StringValue2.
                    return (StringValue2) dispatch(231681, (JsonReader) args[0]);
                }
                case 5: {
                    dispatch(266434, (JsonWriter) args[0], (StringValue2) args[1]);
                    return null;
                }
                // Builds the toString text from three decoded parts appended in order to one
                // StringBuilder.
                case 2562: {
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (KeyProviderE.nextInt3() ^ 0x4656);
                    int[] first = new int[12];
                    CharCursor cursor = new CharCursor("");
                    int j = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.nextChar();
                        CodePointType cpType = CodePointType.of(cp);
                        first[j] = cpType.encode((key ^ j) + cpType.width(cp));
                        j++;
                    }
                    StringBuilder withFirst = builder.append(new String(first, 0, j));
                    short key1 = (short) (ConstantProvider.nextInt2() ^ 0xffffc746);
                    short key2 = (short) (ConstantProvider.nextInt2() ^ 0xfffff8ae);
                    int[] second = new int[13];
                    CharCursor secondCursor = new CharCursor("");
                    int k = 0;
                    while (secondCursor.hasNext()) {
                        int cp = secondCursor.nextChar();
                        CodePointType cpType = CodePointType.of(cp);
                        second[k] = cpType.encode((k * key2 ^ key1) + cpType.width(cp));
                        k++;
                    }
                    StringBuilder withSecond = withFirst.append(new String(second, 0, k));
                    short key3 = (short) (ConstantProvider.nextInt2() ^ 0xffffc94a);
                    int[] third = new int[1];
                    CharCursor thirdCursor = new CharCursor("");
                    int m = 0;
                    while (thirdCursor.hasNext()) {
                        int cp = thirdCursor.nextChar();
                        CodePointType cpType = CodePointType.of(cp);
                        third[m] = CharDecoderE.decode(key3, m, cpType.width(cp), cpType);
                        m++;
                    }
                    // KeyErrors.appendChars adds the third part, and its result is what toString
                    // casts to String.
                    return KeyErrors.appendChars(third, 0, m, withSecond);
                }
            }
            return null;
        }

        @Override
        public final String toString() {
            try {
                // dispatch declares IOException, so any such exception is rethrown here wrapped in
                // UncheckedIOException.
                return (String) dispatch(240034);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
