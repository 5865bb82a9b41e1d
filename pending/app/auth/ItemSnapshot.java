/*
 * Holds an AccountKeyInfo subtype and a Gson TypeAdapter that turns JSON objects into ResultModel
 * values and back. Reading starts a QueryBuilder2 from ResultModel.getValue(), fills it from four
 * recognized members (a string list, a key-id string, a second string and a list of AuthToken3)
 * and then builds it. Writing emits those same four members from the ResultModel getters in a
 * fixed order. Every member name is rebuilt at call time from encoded text and key values. Element
 * adapters are fetched lazily from the shared Gson and cached in volatile fields, and one String
 * adapter serves both string members.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import unnamed.ArrayMatch;
import unnamed.ByteMixer;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

/**
 * Adds no state of its own; the constructor hands name, aaids, keyId and aaidAndKeyIds unchanged
 * to AccountKeyInfo.
 */
final class ItemSnapshot extends AccountKeyInfo {
    public ItemSnapshot(
            String name,
            List<String> aaids,
            String keyId,
            List<AuthToken3> aaidAndKeyIds) {

        super(name, aaids, keyId, aaidAndKeyIds);
    }

    /**
     * Converts ResultModel rather than ItemSnapshot, and borrows every element adapter from the
     * Gson it was built with.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ResultModel> {
        /**
         * Used only to look up the list and String element adapters on first need.
         */
        public final Gson gson;
        /**
         * Each cached adapter stays null until its first use. Volatile makes a stored adapter
         * visible to other threads; if two threads race, each fetches an adapter and the last
         * store wins.
         */
        public volatile TypeAdapter<List<String>> aaidsAdapter;
        public volatile TypeAdapter<String> stringAdapter;
        public volatile TypeAdapter<List<AuthToken3>> aaidAndKeyIdsAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public ResultModel read(JsonReader jsonInput) throws IOException {
            // A JSON null yields a null model without opening an object.
            if (jsonInput.peek() == JsonToken.NULL) {
                jsonInput.nextNull();
                return null;
            }

            jsonInput.beginObject();
            // Members missing from the JSON leave the builder with whatever values getValue()
            // starts it with.
            QueryBuilder2 queryBuilder2 = ResultModel.getValue();
            while (jsonInput.hasNext()) {
                String fieldName = jsonInput.nextName();
                // A member whose value is JSON null is consumed and skipped, so it acts as if
                // absent instead of passing null to the builder.
                if (jsonInput.peek() == JsonToken.NULL) {
                    jsonInput.nextNull();
                    continue;
                }
                // Two field names are preselected by hash code, the others are compared directly.
                int hashCode = fieldName.hashCode();
                // Dispatch trace: a name hashing to 2986299 takes the else branch and is compared
                // to the name built char by char. A name hashing to 267447630 is compared to
                // NameDecoder's result. Any other hash, or a matching hash with different text,
                // falls through to the key-id and second-string checks below.
                if (hashCode != 2986299) {
                    if (hashCode == 267447630 && fieldName.equals(NameDecoder.decode("",
                            (short) (SaltKey.get() ^ 0xffffc772), (short) (SaltKey.get() ^ 0xffff914b)))) {
                        // The field is copied to a local, so the null check and the read below use
                        // the same adapter even if another thread stores one meanwhile.
                        TypeAdapter<List<AuthToken3>> aaidAndKeyIdsAdapter = this.aaidAndKeyIdsAdapter;
                        if (aaidAndKeyIdsAdapter == null) {
                            this.aaidAndKeyIdsAdapter = aaidAndKeyIdsAdapter = (TypeAdapter<List<AuthToken3>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, AuthToken3.class));
                        }
                        // The AuthToken3 list becomes the builder's filters.
                        queryBuilder2.withFilters(aaidAndKeyIdsAdapter.read(jsonInput));
                        continue;
                    }
                } else {
                    short key = (short) (ShiftKey.get() ^ 0xffffdfb3);
                    int[] chars = new int[4];
                    EncodedText text = new EncodedText("");
                    int length = 0;
                    while (text.hasNext()) {
                        int encoded = text.next();
                        CharCodec codec = CharCodec.of(encoded);
                        // Each character is decoded, has (key ^ position) added, and is
                        // re-encoded. At position 0 the offset is key ^ 0, which is just key; at
                        // position 1 the low bit of key flips.
                        chars[length] = codec.encode((key ^ length) + codec.decode(encoded));
                        length++;
                    }
                    // Compares the first length built characters with fieldName.
                    if (ArrayMatch.matches(chars, 0, length, fieldName)) {
                        TypeAdapter<List<String>> aaidsAdapter = this.aaidsAdapter;
                        if (aaidsAdapter == null) {
                            this.aaidsAdapter = aaidsAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                        }
                        // The string list becomes the builder's columns.
                        queryBuilder2.withColumns(aaidsAdapter.read(jsonInput));
                        continue;
                    }
                }
                // Reached by any name not consumed by the hash branches; an exact match reads the
                // key id.
                if (TokenDecoder.decode("", (short) (PadKey.get() ^ 0x2b35),
                        (short) (PadKey.get() ^ 0x1bd)).equals(fieldName)) {
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                    }
                    queryBuilder2.withKeyId(stringAdapter.read(jsonInput));
                    continue;
                }
                // An exact match reads the second string member into withAaidValue.
                if (TextDecoder.decode("", (short) (SaltKey.get() ^ 0xffff8a03)).equals(fieldName)) {
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                    }
                    queryBuilder2.withAaidValue(stringAdapter.read(jsonInput));
                    continue;
                }
                // Unrecognized members are skipped whole, nested content included, so the reader
                // stays positioned on the next name.
                jsonInput.skipValue();
            }
            jsonInput.endObject();
            // The builder is built only after the closing brace is consumed, so a truncated object
            // throws before any model is returned.
            return queryBuilder2.build();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter h, ResultModel j) throws IOException {
            // A null model is written as JSON null with no object around it.
            if (j == null) {
                h.nullValue();
                return;
            }

            // Members are always written in the order key id, string list, second string,
            // AuthToken3 list, whatever order they were read in.
            h.beginObject();
            short keyIdKey = (short) (MaskKey.get() ^ 0x2962);
            int[] keyIdChars = new int[4];
            EncodedText keyIdText = new EncodedText("");
            int keyIdLength = 0;
            while (keyIdText.hasNext()) {
                int encoded = keyIdText.next();
                CharCodec codec = CharCodec.of(encoded);
                // Each name character passes through ByteMixer with the same key three times and
                // its position.
                keyIdChars[keyIdLength] = codec.encode(ByteMixer.mix(keyIdKey, keyIdKey, keyIdKey, keyIdLength, codec.decode(encoded)));
                keyIdLength++;
            }
            h.name(new String(keyIdChars, 0, keyIdLength));
            // A null getter value is written with nullValue instead of going through the adapter.
            if (j.getKeyId() == null) {
                h.nullValue();
            } else {
                TypeAdapter<String> kidAdapter = this.stringAdapter;
                if (kidAdapter == null) {
                    this.stringAdapter = kidAdapter = this.gson.getAdapter(String.class);
                }
                kidAdapter.write(h, j.getKeyId());
            }
            short aaidsBase = (short) (OffsetKey.get() ^ 0x1a6c);
            short aaidsStep = (short) (OffsetKey.get() ^ 0x6c5f);
            int[] aaidsChars = new int[4];
            EncodedText aaidsText = new EncodedText("");
            int aaidsLength = 0;
            while (aaidsText.hasNext()) {
                int encoded = aaidsText.next();
                CharCodec codec = CharCodec.of(encoded);
                int decoded = codec.decode(encoded);
                short[] shifts = KeyTable.SHIFTS;
                // Since ^ binds looser than * and +, position i subtracts shifts[i % length] ^ (i
                // * step + base). Position 0 subtracts shifts[0] ^ base, and the table index wraps
                // once i reaches the table length.
                aaidsChars[aaidsLength] = codec.encode(decoded - (shifts[aaidsLength % shifts.length] ^ aaidsLength * aaidsStep + aaidsBase));
                aaidsLength++;
            }
            h.name(new String(aaidsChars, 0, aaidsLength));
            if (j.getAaids() == null) {
                h.nullValue();
            } else {
                TypeAdapter<List<String>> aaidsAdapter = this.aaidsAdapter;
                if (aaidsAdapter == null) {
                    this.aaidsAdapter = aaidsAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                }
                aaidsAdapter.write(h, j.getAaids());
            }
            short aaidValueKey = (short) (BaseKey.get() ^ 0xffffc6cc);
            int[] aaidValueChars = new int[8];
            EncodedText aaidValueText = new EncodedText("");
            int aaidValueLength = 0;
            while (aaidValueText.hasNext()) {
                int encoded = aaidValueText.next();
                CharCodec codec = CharCodec.of(encoded);
                int decoded = codec.decode(encoded);
                short[] shifts = KeyTable.SHIFTS;
                // Position i adds shifts[i % length] ^ (2 * key + i) to the decoded value; at
                // position 0 that is shifts[0] ^ (2 * key).
                aaidValueChars[aaidValueLength] = codec.encode((shifts[aaidValueLength % shifts.length] ^ aaidValueKey + aaidValueKey + aaidValueLength) + decoded);
                aaidValueLength++;
            }
            h.name(new String(aaidValueChars, 0, aaidValueLength));
            if (j.getAaidValue() == null) {
                h.nullValue();
            } else {
                TypeAdapter<String> aaidValueAdapter = this.stringAdapter;
                if (aaidValueAdapter == null) {
                    this.stringAdapter = aaidValueAdapter = this.gson.getAdapter(String.class);
                }
                aaidValueAdapter.write(h, j.getAaidValue());
            }
            // The last member name comes from FieldNameDecoder keyed by ShiftKey.
            h.name(FieldNameDecoder.decode("", (short) (ShiftKey.get() ^ 0xfffff317)));
            if (j.getAaidAndKeyIds() == null) {
                h.nullValue();
            } else {
                TypeAdapter<List<AuthToken3>> aaidAndKeyIdsAdapter = this.aaidAndKeyIdsAdapter;
                if (aaidAndKeyIdsAdapter == null) {
                    this.aaidAndKeyIdsAdapter = aaidAndKeyIdsAdapter = (TypeAdapter<List<AuthToken3>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, AuthToken3.class));
                }
                aaidAndKeyIdsAdapter.write(h, j.getAaidAndKeyIds());
            }
            h.endObject();
        }

        @Override
        public String toString() {
            // The result is a prefix, a name and a closing label, each built separately and
            // appended in that order.
            StringBuilder builder = new StringBuilder();
            short prefixKey = (short) (BaseKey.get() ^ 0xffff8ccb);
            short prefixStep = (short) (BaseKey.get() ^ 0xffffe668);
            int[] prefixChars = new int[12];
            EncodedText prefixText = new EncodedText("");
            int prefixLength = 0;
            while (prefixText.hasNext()) {
                int encoded = prefixText.next();
                CharCodec codec = CharCodec.of(encoded);
                // Multiplication binds before ^, so position i subtracts (i * step) ^ key. At
                // position 0 the product is 0, so the key alone is subtracted.
                prefixChars[prefixLength] = codec.encode(codec.decode(encoded) - (prefixLength * prefixStep ^ prefixKey));
                prefixLength++;
            }
            // append returns the same builder, so withPrefix and builder are one object.
            StringBuilder withPrefix = builder.append(new String(prefixChars, 0, prefixLength));
            short nameKey = (short) (MaskKey.get() ^ 0x2bc);
            int[] nameChars = new int[21];
            EncodedText nameText = new EncodedText("");
            int nameLength = 0;
            while (nameText.hasNext()) {
                int encoded = nameText.next();
                CharCodec codec = CharCodec.of(encoded);
                int decoded = codec.decode(encoded);
                short[] shifts = KeyTable.SHIFTS;
                // Position i subtracts shifts[i % length] ^ (key + i); at position 0 that is
                // shifts[0] ^ key.
                nameChars[nameLength] = codec.encode(decoded - (shifts[nameLength % shifts.length] ^ nameKey + nameLength));
                nameLength++;
            }
            return withPrefix.append(new String(nameChars, 0, nameLength))
                    .append(LabelDecoder.decode("", (short) (OffsetKey.get() ^ 0x5860))).toString();
        }
    }
}
