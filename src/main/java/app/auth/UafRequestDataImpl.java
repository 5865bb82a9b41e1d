/*
 * Holds the data of a UAF request (a spec, an item list and four strings) and carries a Gson
 * TypeAdapter that converts ServiceRequest to and from a JSON object. The adapter's read and write
 * send their arguments into one selector switch. Its read case walks each member name, ignores
 * explicit nulls, matches names by hashCode and then by full comparison, and feeds each value to a
 * ResultBuilder9 from ServiceRequest.create(). Its write case emits six named members in a fixed
 * order and writes JSON null for each absent value. Delegate adapters for strings,
 * AuthenticatorStatus2 and the item list come from the shared Gson on first use and are cached in
 * volatile fields.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import unnamed.CharDecoderA;
import unnamed.ByteMixer;
import unnamed.CharDecoderD;
import com.google.gson.stream.JsonWriter;
import unnamed.CharDecoderF;
import unnamed.DescribedApi;
import unnamed.KeyErrors;
import com.google.gson.stream.JsonReader;
import unnamed.AuthenticatorStatus2;
import unnamed.ArrayMatch;
import com.google.gson.stream.JsonToken;

final class UafRequestDataImpl extends UafRequestData {

    /**
     * Passes every argument unchanged to UafRequestData; this subclass adds no state of its own.
     */
    public UafRequestDataImpl(AuthenticatorStatus2 spec, List<AdapterFactory3> items, String operation, String uafMessage, String messageTag, String uafRequest) {
        super(spec, items, operation, uafMessage, messageTag, uafRequest);
    }

    /**
     * Hand-written Gson adapter, so field names and order are fixed in the read and write cases
     * rather than found by reflection.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ServiceRequest> {
        /**
         * Filled on first use. Because it is volatile, a reference stored by one thread is seen by
         * others. A race only makes Gson look the adapter up twice.
         */
        public volatile TypeAdapter<String> StringTypeAdapter;
        /**
         * Needs TypeToken.getParameterized(List.class, AdapterFactory3.class) because erasure
         * would otherwise lose the element type.
         */
        public volatile TypeAdapter<List<AdapterFactory3>> _serveromit_AuthKitRequestItem_list_adapter;
        public volatile TypeAdapter<AuthenticatorStatus2> ServiceRequestSpecTypeAdapter;
        /**
         * Source of all delegate adapters; each lookup result is kept in one of the volatile
         * fields above.
         */
        public final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public final ServiceRequest read(JsonReader jsonReader) throws IOException {
            // Gives null for a JSON null and otherwise a ServiceRequest assembled by the builder.
            return (ServiceRequest) this.dispatch(182452, jsonReader);
        }

        @Override
        public final void write(JsonWriter jsonWriter, ServiceRequest serviceRequest) throws IOException {
            // A null ServiceRequest is written as JSON null rather than an empty object.
            this.dispatch(75301, jsonWriter, serviceRequest);
        }

        // Routes each call by the remainder of its selector.
        public final Object dispatch(int n, Object ... objectArray) throws IOException {
            // The remainder against a divisor computed from MagicColors.finalizeOutput() picks the
            // case; a remainder with no case returns null.
            switch (n % (MagicColors.finalizeOutput() ^ 0x512bda34)) {
                case 1: {
                    JsonToken jsonToken;
                    JsonReader jsonReader = (JsonReader)objectArray[0];
                    // NULL is kept in jsonToken so the member loop below can reuse it to spot null
                    // values.
                    if (jsonReader.peek() == (jsonToken = JsonToken.NULL)) {
                        jsonReader.nextNull();
                        return null;
                    }
                    jsonReader.beginObject();
                    ResultBuilder9 authKitRequestBuilder = ServiceRequest.create();
                    while (jsonReader.hasNext()) {
                        String string = jsonReader.nextName();
                        // Explicit null members are consumed and ignored, so the builder keeps
                        // whatever default it holds for that field.
                        if (jsonReader.peek() == jsonToken) {
                            jsonReader.nextNull();
                            continue;
                        }
                        // The hashCode switch only narrows the candidates. Each case still
                        // compares the full name and breaks on a mismatch, which sends the name on
                        // to the checks after the switch.
                        switch (string.hashCode()) {
                            case -1724546052: {
                                if (!string.equals(ReflectionUtils.decodeLiteral("", (short)((int)MersenneTwister.nextInt() ^ 0xFFFFD54C)))) break;
                                TypeAdapter<String> typeAdapter = this.StringTypeAdapter;
                                if (typeAdapter == null) {
                                    this.StringTypeAdapter = typeAdapter = this.gson.getAdapter(String.class);
                                }
                                authKitRequestBuilder.withValue(typeAdapter.read(jsonReader));
                                continue;
                            }
                            case 756526186: {
                                if (!string.equals(SystemUtil.decodeString("", (short)((int)MersenneTwister.nextInt() ^ 0xFFFFC76B)))) break;
                                TypeAdapter<String> typeAdapter = this.StringTypeAdapter;
                                if (typeAdapter == null) {
                                    this.StringTypeAdapter = typeAdapter = this.gson.getAdapter(String.class);
                                }
                                authKitRequestBuilder.withSegment(typeAdapter.read(jsonReader));
                                continue;
                            }
                            case 1901043637: {
                                // The expected name is assembled as code points and compared
                                // against the actual name by ArrayMatch.matches rather than by
                                // String.equals.
                                short key = (short)(MersenneTwister.nextInt() ^ 0xFFFF9B52);
                                short step = (short)(MersenneTwister.nextInt() ^ 0xFFFFF5FE);
                                int[] codes = new int[8];
                                CharIterator chars = new CharIterator("");
                                int length = 0;
                                while (chars.hasNext()) {
                                    int ch = chars.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    codes[length] = DescribedApi.decode(key, length, codec.width(ch), step, codec);
                                    length++;
                                }
                                if (!ArrayMatch.matches(codes, 0, length, string)) break;
                                TypeAdapter<String> typeAdapter = this.StringTypeAdapter;
                                if (typeAdapter == null) {
                                    this.StringTypeAdapter = typeAdapter = this.gson.getAdapter(String.class);
                                }
                                authKitRequestBuilder.withPrefix(typeAdapter.read(jsonReader));
                                continue;
                            }
                            case 239217557: {
                                short key = (short)(RandomSource.nextInt() ^ 0xFFFFEFF3);
                                short step = (short)(RandomSource.nextInt() ^ 0xFFFFF540);
                                int[] codes = new int[13];
                                CharIterator chars = new CharIterator("");
                                int length = 0;
                                while (chars.hasNext()) {
                                    int ch = chars.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    codes[length] = codec.encode((length * step ^ key) + codec.width(ch));
                                    length++;
                                }
                                if (!ArrayMatch.matches(codes, 0, length, string)) break;
                                TypeAdapter<String> typeAdapter = this.StringTypeAdapter;
                                if (typeAdapter == null) {
                                    this.StringTypeAdapter = typeAdapter = this.gson.getAdapter(String.class);
                                }
                                authKitRequestBuilder.withLabel(typeAdapter.read(jsonReader));
                                continue;
                            }
                        }
                        // Names with no hashCode case, or whose hash matched but whose text did
                        // not, are compared here in full.
                        if (ShiftHelper.shiftChars("", (short)((int)SeedMixer.hashSeed() ^ 0x4A13), (short)((int)SeedMixer.hashSeed() ^ 0x7C4)).equals(string)) {
                            TypeAdapter<AuthenticatorStatus2> typeAdapter = this.ServiceRequestSpecTypeAdapter;
                            if (typeAdapter == null) {
                                this.ServiceRequestSpecTypeAdapter = typeAdapter = this.gson.getAdapter(AuthenticatorStatus2.class);
                            }
                            authKitRequestBuilder.withSpec(typeAdapter.read(jsonReader));
                            continue;
                        }
                        if (ReflectiveInvoker15.decodeText("", (short)((int)RandomGenerator.seedInt() ^ 0x3355)).equals(string)) {
                            // The list adapter is built from a parameterized TypeToken and cast,
                            // since getAdapter with a raw List class would not know the element
                            // type.
                            TypeAdapter<List<AdapterFactory3>> typeAdapter = this._serveromit_AuthKitRequestItem_list_adapter;
                            if (typeAdapter == null) {
                                this._serveromit_AuthKitRequestItem_list_adapter = typeAdapter = (TypeAdapter<List<AdapterFactory3>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, AdapterFactory3.class));
                            }
                            authKitRequestBuilder.withItems(typeAdapter.read(jsonReader));
                            continue;
                        }
                        // Unknown member names are skipped so that extra fields in the input do
                        // not stop parsing.
                        jsonReader.skipValue();
                    }
                    // Consumes the closing brace, leaving the reader positioned after this object
                    // for the enclosing adapter.
                    jsonReader.endObject();
                    return authKitRequestBuilder.createResult();
                }
                case 2: {
                    JsonWriter jsonWriter = (JsonWriter)objectArray[0];
                    ServiceRequest serviceRequest = (ServiceRequest)objectArray[1];
                    if (serviceRequest == null) {
                        jsonWriter.nullValue();
                        return null;
                    }
                    jsonWriter.beginObject();
                    // Each member writes its name first and then either JSON null or the
                    // delegate's output, so all six names always appear. The order is format,
                    // children, description, location, post data, then new UAF request.
                    jsonWriter.name(ReflectionUtils2.decodeString("", (short)(RandomGenerator.seedInt() ^ 9564)));
                    if (serviceRequest.getFormat() == null) {
                        jsonWriter.nullValue();
                    } else {
                        TypeAdapter<AuthenticatorStatus2> typeAdapter = this.ServiceRequestSpecTypeAdapter;
                        if (typeAdapter == null) {
                            this.ServiceRequestSpecTypeAdapter = typeAdapter = this.gson.getAdapter(AuthenticatorStatus2.class);
                        }
                        typeAdapter.write(jsonWriter, serviceRequest.getFormat());
                    }
                    {
                        short key = (short)(MersenneTwister.nextInt() ^ 0xFFFFD935);
                        int[] codes = new int[16];
                        CharIterator chars = new CharIterator("");
                        int length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes[length] = codec.encode(CharDecoderF.decode(key, key, key, length, codec.width(ch)));
                            length++;
                        }
                        // The name is built from a code-point array through the String(int[], int,
                        // int) constructor, using only the filled prefix.
                        jsonWriter.name(new String(codes, 0, length));
                    }
                    if (serviceRequest.getChildren() == null) {
                        jsonWriter.nullValue();
                    } else {
                        // Uses the same cached list adapter as reading, so both directions share
                        // one Gson lookup.
                        TypeAdapter<List<AdapterFactory3>> typeAdapter = this._serveromit_AuthKitRequestItem_list_adapter;
                        if (typeAdapter == null) {
                            this._serveromit_AuthKitRequestItem_list_adapter = typeAdapter = (TypeAdapter<List<AdapterFactory3>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, AdapterFactory3.class));
                        }
                        typeAdapter.write(jsonWriter, serviceRequest.getChildren());
                    }
                    {
                        short key = (short)(RandomGenerator.seedInt() ^ 0x1965);
                        int[] codes = new int[11];
                        CharIterator chars = new CharIterator("");
                        int length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes[length] = CharDecoderD.decode(key, length, codec.width(ch), codec);
                            length++;
                        }
                        jsonWriter.name(new String(codes, 0, length));
                    }
                    if (serviceRequest.getDescriptionValue() == null) {
                        jsonWriter.nullValue();
                    } else {
                        TypeAdapter<String> typeAdapter = this.StringTypeAdapter;
                        if (typeAdapter == null) {
                            this.StringTypeAdapter = typeAdapter = this.gson.getAdapter(String.class);
                        }
                        typeAdapter.write(jsonWriter, serviceRequest.getDescriptionValue());
                    }
                    jsonWriter.name(NetworkUtil.decodeString("", (short)((int)KeyStream.getIntValue() ^ 0xFFFFD393), (short)((int)KeyStream.getIntValue() ^ 0xFFFFE778)));
                    if (serviceRequest.getLocationValue() == null) {
                        jsonWriter.nullValue();
                    } else {
                        TypeAdapter<String> typeAdapter = this.StringTypeAdapter;
                        if (typeAdapter == null) {
                            this.StringTypeAdapter = typeAdapter = this.gson.getAdapter(String.class);
                        }
                        typeAdapter.write(jsonWriter, serviceRequest.getLocationValue());
                    }
                    {
                        short key = (short)(KeyStream.getIntValue() ^ 0xFFFFEFF1);
                        short step = (short)(KeyStream.getIntValue() ^ 0xFFFF94D3);
                        int[] codes = new int[8];
                        CharIterator chars = new CharIterator("");
                        int length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes[length] = CharDecoderA.decode(key, length, codec.width(ch), step, codec);
                            length++;
                        }
                        jsonWriter.name(new String(codes, 0, length));
                    }
                    if (serviceRequest.getPostDataValue() == null) {
                        jsonWriter.nullValue();
                    } else {
                        TypeAdapter<String> typeAdapter = this.StringTypeAdapter;
                        if (typeAdapter == null) {
                            this.StringTypeAdapter = typeAdapter = this.gson.getAdapter(String.class);
                        }
                        typeAdapter.write(jsonWriter, serviceRequest.getPostDataValue());
                    }
                    jsonWriter.name(ReflectionHelper.decodeString("", (short)(SeedGenerator.getIntValue() ^ 0x1DFE), (short)(SeedGenerator.getIntValue() ^ 0x6BE0)));
                    if (serviceRequest.getNewUafRequestValue() == null) {
                        jsonWriter.nullValue();
                    } else {
                        TypeAdapter<String> typeAdapter = this.StringTypeAdapter;
                        if (typeAdapter == null) {
                            this.StringTypeAdapter = typeAdapter = this.gson.getAdapter(String.class);
                        }
                        typeAdapter.write(jsonWriter, serviceRequest.getNewUafRequestValue());
                    }
                    jsonWriter.endObject();
                    return null;
                }
                case 4: {
                    // Re-enters the switch with a different selector, casting whatever that case
                    // returns to ServiceRequest.
                    return (ServiceRequest) this.dispatch(220097, (JsonReader) objectArray[0]);
                }
                case 5: {
                    // Re-enters the switch with a different selector and the same writer and
                    // object, and ignores its result.
                    this.dispatch(110050, (JsonWriter) objectArray[0], (ServiceRequest) objectArray[1]);
                    return null;
                }
                case 2562: {
                    // Builds a text from three pieces appended in order: a first literal, a
                    // code-point array using ByteMixer.mix, and a one-slot array offset by a
                    // cyclic KeyTable.keys entry.
                    StringBuilder stringBuilder = new StringBuilder()
                            .append(TextDecoder.decode("", (short)(KeyStream.getIntValue() ^ 0xFFFF9E7F)));
                    short key = (short)(SeedGenerator.getIntValue() ^ 0x1650);
                    int[] codes = new int[14];
                    CharIterator chars = new CharIterator("");
                    int length = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[length] = codec.encode(ByteMixer.mix(key, key, key, length, codec.width(ch)));
                        length++;
                    }
                    StringBuilder stringBuilder2 = stringBuilder.append(new String(codes, 0, length));
                    short offset = (short)(MagicColors.finalizeOutput() ^ 0xFFFFB29E);
                    short step = (short)(MagicColors.finalizeOutput() ^ 0xFFFFD8A8);
                    int[] codes2 = new int[1];
                    CharIterator chars2 = new CharIterator("");
                    int length2 = 0;
                    while (chars2.hasNext()) {
                        int ch = chars2.next();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.width(ch);
                        short[] table = KeyTable.keys;
                        // The table entry is chosen by index modulo table length and XORed with
                        // index * step + offset before being subtracted.
                        codes2[length2] = codec.encode(value - (table[length2 % table.length] ^ length2 * step + offset));
                        length2++;
                    }
                    return KeyErrors.appendChars(codes2, 0, length2, stringBuilder2);
                }
            }
            return null;
        }

        @Override
        public final String toString() {
            // dispatch declares IOException but toString cannot, so any such exception is rethrown
            // wrapped in UncheckedIOException.
            try {
                return (String)this.dispatch(237138, new Object[0]);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
