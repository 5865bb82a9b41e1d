/*
 * Converts AuthToken values to and from JSON through Gson as an object with one property. The
 * nested adapter's read and write each pass a fixed code to dispatch, which picks a case from the
 * remainder of that code over a value from ConstantProvider. The read case rebuilds a token from
 * the one property whose name matches, and the write case emits that property from getName(). The
 * String adapter for the property value is fetched lazily from the shared Gson and cached in a
 * volatile field. Concurrent first calls may each fetch it, but every caller then uses its own
 * fetched copy.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import unnamed.CharDecoder;
import com.google.gson.stream.JsonWriter;
import unnamed.DescribedApi;
import unnamed.KeyErrors;
import com.google.gson.stream.JsonReader;
import unnamed.CodePointMatcher;
import com.google.gson.stream.JsonToken;

public final class AuthToken
extends NamedValue3 {
    /**
     * Hands the raw token string straight to NamedValue3, including the null that read produces
     * when the property is absent.
     */
    public AuthToken(String string) {
        super(string);
    }

    public static final class GsonTypeAdapter
    extends com.google.gson.TypeAdapter {
        /**
         * Cached String adapter; it stays null until the first read or write that reaches a
         * property value, and is reused after that.
         */
        public volatile com.google.gson.TypeAdapter<String> delegate;
        public final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public final Object read(JsonReader input) throws IOException {
            // read and write hold no logic of their own: the code passed here selects the case in
            // dispatch, so changing it or ConstantProvider's value changes which case runs.
            return this.dispatch(144804, input);
        }

        @Override
        public final void write(JsonWriter output, Object object) throws IOException {
            this.dispatch(257749, output, object);
        }

        // Routes an operation code to its implementation.
        public final Object dispatch(int arg, Object ... objectArray) throws IOException {
            // Only the remainder matters; a code whose remainder matches no case falls through to
            // return null and does nothing.
            int n = arg % (ConstantProvider.nextInt2() ^ 0x512BDA34);
            switch (n) {
                case 1: {
                    JsonReader input = (JsonReader)objectArray[0];
                    // A JSON null yields a null token, not a token that holds null.
                    if (input.peek() == JsonToken.NULL) {
                        input.nextNull();
                        return null;
                    }
                    input.beginObject();
                    String string = null;
                    while (input.hasNext()) {
                        String string2 = input.nextName();
                        // Null-valued properties are consumed and ignored, so an explicit null
                        // leaves string at its previous value.
                        if (input.peek() == JsonToken.NULL) {
                            input.nextNull();
                            continue;
                        }
                        // Builds the expected property name one code point at a time with
                        // CharDecoder.decodeMasked, keyed by two shorts from ConstantsC and the
                        // position index; the array has room for 8 entries.
                        short s = (short)(ConstantsC.nextInt() ^ 0x580D);
                        short s2 = (short)(ConstantsC.nextInt() ^ 0x2902);
                        int[] codePoints = new int[8];
                        CodePointCursor cursor = new CodePointCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CodePointType type = CodePointType.of(codePoint);
                            codePoints[index] = CharDecoder.decodeMasked(s, index, type.width(codePoint), s2, type);
                            index++;
                        }
                        // Only a property whose name matches the decoded code points feeds the
                        // token; any other property is skipped with skipValue, so unknown fields
                        // don't stop parsing. If the matching name repeats, the last non-null
                        // value wins.
                        if (CodePointMatcher.matches(codePoints, 0, index, string2)) {
                            com.google.gson.TypeAdapter<String> typeAdapter = this.delegate;
                            if (typeAdapter == null) {
                                this.delegate = typeAdapter = this.gson.getAdapter(String.class);
                            }
                            string = typeAdapter.read(input);
                            continue;
                        }
                        input.skipValue();
                    }
                    input.endObject();
                    // A missing property still returns a token, built with a null string.
                    return new AuthToken(string);
                }
                case 2: {
                    JsonWriter output = (JsonWriter)objectArray[0];
                    ValueFactory valueFactory = (ValueFactory)objectArray[1];
                    // A null value writes JSON null in place of an object.
                    if (valueFactory == null) {
                        output.nullValue();
                        return null;
                    }
                    output.beginObject();
                    // The property name is built the same way as in reading, but through
                    // DescribedApi.decode with other keys; both paths must produce the same name,
                    // or a written token reads back with a null string.
                    short s = (short)(ConstantsC.nextInt() ^ 0x3FB5);
                    short s2 = (short)(ConstantsC.nextInt() ^ 0x217B);
                    int[] codePoints = new int[8];
                    CodePointCursor cursor = new CodePointCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodePointType type = CodePointType.of(codePoint);
                        codePoints[index] = DescribedApi.decode(s, index, type.width(codePoint), s2, type);
                        index++;
                    }
                    output.name(new String(codePoints, 0, index));
                    // A null name still writes the property, with a null value, so the written
                    // object has exactly one member.
                    if (valueFactory.getName() == null) {
                        output.nullValue();
                    } else {
                        com.google.gson.TypeAdapter<String> typeAdapter = this.delegate;
                        if (typeAdapter == null) {
                            this.delegate = typeAdapter = this.gson.getAdapter(String.class);
                        }
                        typeAdapter.write(output, valueFactory.getName());
                    }
                    output.endObject();
                    return null;
                }
                case 4: {
                    // Indirect cases: they re-enter dispatch with another code, forwarding the
                    // reader, or the writer and value.
                    return (ValueFactory)this.dispatch(101361, (JsonReader)objectArray[0]);
                }
                case 5: {
                    this.dispatch(78194, (JsonWriter)objectArray[0], (ValueFactory)objectArray[1]);
                    return null;
                }
                case 2562: {
                    // Describes the adapter: two strings decoded by StringUtilF and NamedValue are
                    // appended, then a decoded code-point run is added through
                    // KeyErrors.appendToString, whose result is returned.
                    StringBuilder stringBuilder = new StringBuilder().append(StringUtilF.decodeString("", (short)(ConstantProvider.nextInt2() ^ 0xFFFFB313), (short)(ConstantProvider.nextInt2() ^ 0xFFFFC31B))).append(NamedValue.decodeString("", (short)(KeyProvider.nextInt4() ^ 0xFFFFC357)));
                    short s = (short)(ConstantPool.hashSeed() ^ 0xFFFFC52F);
                    int[] codePoints = new int[1];
                    CodePointCursor cursor = new CodePointCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodePointType type = CodePointType.of(codePoint);
                        codePoints[index] = CharDecoder.decodeKeyed(s, s, index, type.width(codePoint), type);
                        index++;
                    }
                    return KeyErrors.appendToString(codePoints, 0, index, stringBuilder);
                }
            }
            return null;
        }

        @Override
        public final String toString() {
            try {
                // dispatch declares IOException although this case does no I/O, so the exception
                // is wrapped as unchecked to fit toString's signature.
                return (String)this.dispatch(176322, new Object[0]);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
