/*
 * Reads and writes bundle holders as a JSON object with two fields: a schema value and a list of
 * names. ItemBundle itself only passes its item and names to CryptoRequest. The nested Gson
 * adapter builds each field name one code point at a time from a key derived from a seed. It
 * fetches the nested adapters from the shared Gson on first use and caches them. On read it fills
 * a builder from TypeAdapterHolder2, comparing each incoming name with names built the same way,
 * and skips unknown fields.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import unnamed.CharDecoder;
import unnamed.CharDecoderA;
import unnamed.CodePointCompare;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import unnamed.KeyErrors;

final class ItemBundle extends CryptoRequest {

    public ItemBundle(ShortPairAdapter item, List<String> names) {
        super(item, names);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<TypeAdapterHolder2> {

        /**
         * Cached schema adapter, fetched from gson on first use. It is volatile so other threads
         * see the stored value; a race only leads to a repeated lookup.
         */
        public volatile TypeAdapter<ShortPairAdapter> itemAdapter;

        public volatile TypeAdapter<List<String>> listAdapter;

        public final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter out, TypeAdapterHolder2 value) throws IOException {
            // A null holder is written as JSON null rather than as an empty object.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // Decode the name of the schema field
            short schemaKey = (short) (KeySeed.value() ^ 0xffffef53);
            // Each cursor code point goes through its codec: its width is reduced by the key XORed
            // with the position, then encoded. The array allows at most seven code points in the
            // name.
            int[] schemaChars = new int[7];
            CharCursor schemaCursor = new CharCursor("");
            int schemaLength = 0;
            while (schemaCursor.hasNext()) {
                int c = schemaCursor.next();
                CharCodec codec = CharCodec.of(c);
                schemaChars[schemaLength] = codec.encode(codec.width(c) - (schemaKey ^ schemaLength));
                schemaLength++;
            }
            out.name(new String(schemaChars, 0, schemaLength));
            // A null schema is still written under its name as an explicit JSON null.
            if (value.getSchema() == null) {
                out.nullValue();
            } else {
                TypeAdapter<ShortPairAdapter> adapter = itemAdapter;
                if (adapter == null) {
                    adapter = itemAdapter = gson.getAdapter(ShortPairAdapter.class);
                }
                adapter.write(out, value.getSchema());
            }
            // Decode the name of the names field
            short namesKey = (short) (PadSeed.value() ^ 0x435f);
            // This follows the same scheme as the schema name, but each code point comes from
            // CharDecoder.decodeWithKeys, which takes the key twice, the index and the codec
            // width. The array holds three code points.
            int[] namesChars = new int[3];
            CharCursor namesCursor = new CharCursor("");
            int namesLength = 0;
            while (namesCursor.hasNext()) {
                int c = namesCursor.next();
                CharCodec codec = CharCodec.of(c);
                namesChars[namesLength] = CharDecoder.decodeWithKeys(namesKey, namesKey, namesLength, codec.width(c), codec);
                namesLength++;
            }
            out.name(new String(namesChars, 0, namesLength));
            if (value.getNames() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<String>> adapter = listAdapter;
                if (adapter == null) {
                    // TypeToken.getParameterized keeps the String element type, so gson returns an
                    // adapter for a list of strings rather than a raw List; the cast is unchecked.
                    adapter = listAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                }
                adapter.write(out, value.getNames());
            }
            out.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public TypeAdapterHolder2 read(JsonReader in) throws IOException {
            // A top-level JSON null reads back as a null holder, which mirrors what write emits
            // for null.
            if (JsonToken.NULL == in.peek()) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Fields fill a builder created by createDefault, so any field missing from the JSON
            // keeps whatever value that builder started with.
            final ConfigBuilder5 builder = TypeAdapterHolder2.createDefault();
            while (in.hasNext()) {
                final String name = in.nextName();
                // A field whose value is JSON null is consumed and ignored, so the builder keeps
                // its current value instead of receiving null.
                if (JsonToken.NULL == in.peek()) {
                    in.nextNull();
                    continue;
                }
                // The schema field name comes from KeyedDecoder with a key derived from a seed. On
                // a match, the cached schema adapter reads the value into the builder's policy.
                if (KeyedDecoder.decode("", (short) (TweakSeed.value() ^ 0x519a)).equals(name)) {
                    TypeAdapter<ShortPairAdapter> adapter = itemAdapter;
                    if (adapter == null) {
                        adapter = itemAdapter = gson.getAdapter(ShortPairAdapter.class);
                    }
                    builder.withPolicy(adapter.read(in));
                    continue;
                }
                // Decode the name of the names field to compare against
                short first = (short) (ShiftSeed.value() ^ 0x56d1);
                // Both keys come from ShiftSeed XORed with different constants, so they change
                // together with the seed. CharDecoder.decodeNext combines them with the index and
                // the codec width.
                short second = (short) (ShiftSeed.value() ^ 0x1660);
                int[] chars = new int[3];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    chars[length] = CharDecoder.decodeNext(first, length, codec.width(c), second, codec);
                    length++;
                }
                // Compares the built code points directly against the incoming name, without
                // creating a String for each field.
                if (CodePointCompare.matches(chars, 0, length, name)) {
                    TypeAdapter<List<String>> adapter = listAdapter;
                    if (adapter == null) {
                        adapter = listAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                    }
                    builder.withNames(adapter.read(in));
                    continue;
                }
                // Any other name has its value skipped, so extra fields in the JSON are tolerated.
                in.skipValue();
            }
            in.endObject();
            return builder.build();
        }

        @Override
        public String toString() {
            // Assembles the text from three pieces, each built with its own pair of seed-derived
            // keys. The head holds up to twelve code points via CharDecoderA, the body up to
            // twelve via CharDecoder, and a single tail code point is appended through
            // KeyErrors.appendChars.
            StringBuilder builder = new StringBuilder();
            short headFirst = (short) (MaskSeed.value() ^ 0xffffdb89);
            short headSecond = (short) (MaskSeed.value() ^ 0xffffb07d);
            int[] headChars = new int[12];
            CharCursor headCursor = new CharCursor("");
            int headLength = 0;
            while (headCursor.hasNext()) {
                int c = headCursor.next();
                CharCodec codec = CharCodec.of(c);
                headChars[headLength] = CharDecoderA.decode(headFirst, headLength, codec.width(c), headSecond, codec);
                headLength++;
            }
            StringBuilder withHead = builder.append(new String(headChars, 0, headLength));
            short bodyFirst = (short) (ShiftSeed.value() ^ 0x2db8);
            short bodySecond = (short) (ShiftSeed.value() ^ 0xa38);
            int[] bodyChars = new int[12];
            CharCursor bodyCursor = new CharCursor("");
            int bodyLength = 0;
            while (bodyCursor.hasNext()) {
                int c = bodyCursor.next();
                CharCodec codec = CharCodec.of(c);
                bodyChars[bodyLength] = CharDecoder.decode(bodyFirst, bodyLength, codec.width(c), bodySecond, codec);
                bodyLength++;
            }
            StringBuilder withBody = withHead.append(new String(bodyChars, 0, bodyLength));
            short tailBase = (short) (ShiftSeed.value() ^ 0x276d);
            short tailStep = (short) (ShiftSeed.value() ^ 0x6804);
            int[] tailChars = new int[1];
            CharCursor tailCursor = new CharCursor("");
            int tailLength = 0;
            while (tailCursor.hasNext()) {
                int c = tailCursor.next();
                CharCodec codec = CharCodec.of(c);
                int code = codec.width(c);
                short[] table = KeyTable.VALUES;
                // Java precedence applies the multiplication first, then the inner addition, then
                // the XOR, and the codec width is added last. At index 0 the XOR operand is just
                // twice the base. The modulo keeps the table index inside the table.
                tailChars[tailLength] = codec.encode((table[tailLength % table.length] ^ tailLength * tailStep + (tailBase + tailBase)) + code);
                tailLength++;
            }
            return KeyErrors.appendChars(tailChars, 0, tailLength, withBody);
        }
    }
}
