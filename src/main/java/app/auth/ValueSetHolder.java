/*
 * Concrete ValueSet over AuthenticatorMetadata elements, with a Gson TypeAdapter for ValueSet2.
 * write emits a JSON null for a null value. Otherwise it emits an object with one named field
 * whose value is written as null. read accepts a null or an object, consuming null-valued fields
 * and skipping the values of names that do not match a field name built from code points. It
 * returns a ValueSetHolder whose elements are null.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.TypeAdapter;

import java.util.Set;

import unnamed.CodePointMatcher;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

public final class ValueSetHolder extends ValueSet {

    public ValueSetHolder(Set<AuthenticatorMetadata> elements) {
        super(elements);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ValueSet2> {

        @Override
        public void write(JsonWriter out, ValueSet2 value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }

            out.beginObject();
            out.name(FieldNameDecoder.decode("", (short) (LabelKeySource.value() ^ 0x59e6)));
            if (value.elements() != null) {
                throw null;
            }
            out.nullValue();
            out.endObject();
        }

        @Override
        public ValueSet2 read(JsonReader in) throws IOException {
            // A JSON null yields a null result, and the token is consumed so the reader stays
            // correctly positioned.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            } else {
                in.beginObject();
                while (in.hasNext()) {
                    final String name = in.nextName();
                    // Null-valued fields are consumed and ignored before any name comparison.
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        continue;
                    }
                    // decode the known field name
                    short key = (short) (EntropySource.nextInt2() ^ 0xffffc80f);
                    // Holds at most 8 code points; each is the key XORed with its index, plus the
                    // codec width, then re-encoded.
                    int[] codePoints = new int[8];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codePoints[count] = codec.encode((key ^ count) + codec.width(codePoint));
                        count++;
                    }
                    if (CodePointMatcher.matches(codePoints, 0, count, name)) {
                        throw null;
                    }
                    // The value of any unmatched field, including nested objects or arrays, is
                    // skipped whole.
                    in.skipValue();
                }
                in.endObject();
            }
            // An empty object and an object with only skipped fields both produce a holder with
            // null elements.
            return new ValueSetHolder(null);
        }

        @Override
        public String toString() {
            // Rebuilt on each call by joining three helper results whose keys come from
            // EntropySource and SeedSource.
            return ReflectionHelper3.decodeString("", (short) (EntropySource.nextInt2() ^ 0xffffef41), (short) (EntropySource.nextInt2() ^ 0xffffa9c4)) + ReflectionUtils.decodeLiteral("",
                    (short) (SeedSource.nextInt3() ^ 0x159)) + ReflectionUtils3.shiftChars("", (short) (EntropySource.nextInt2() ^ 0xffffb998), (short) (EntropySource.nextInt2() ^ 0xffffe434));
        }

    }

}
