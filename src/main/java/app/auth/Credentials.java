/*
 * Credentials pairs a KeyMaterial with a string through IdentityBase, and its nested Gson type
 * adapter turns such pairs into a JSON object with two named fields and reads them back. read,
 * write and toString each call one dispatch method with a fixed selector, and the remainder of
 * that selector against a runtime divisor picks the case that runs. Reading accepts the fields in
 * any order, skips unknown keys and leaves absent or null fields as null. Writing always emits
 * both names, using JSON null for a missing value. The String and KeyMaterial delegate adapters
 * come from the shared Gson instance on first use and are then cached.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import unnamed.CharDecoderF;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

public final class Credentials extends IdentityBase {
    public Credentials(KeyMaterial ownerInfo, String str) {
        super(ownerInfo, str);
    }

    public static final class GsonTypeAdapter extends TypeAdapter {
        /**
         * The cached delegate for the KeyMaterial field, filled lazily by both the read and the
         * write paths. It is volatile so that a lookup stored by one thread is visible to others.
         */
        public volatile TypeAdapter<KeyMaterial> tokenAdapter;
        /**
         * The cached delegate for the string field, filled lazily in the same way as tokenAdapter.
         */
        public volatile TypeAdapter<String> stringAdapter;
        /**
         * The Gson instance that supplies both delegate adapters through getAdapter on their first
         * use.
         */
        public final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public final Object read(JsonReader jsonInput) throws IOException {
            return dispatch(92676, jsonInput);
        }

        @Override
        public final void write(JsonWriter jsonOutput, Object obj) throws IOException {
            dispatch(75301, jsonOutput, obj);
        }

        @Override
        public final String toString() {
            try {
                return (String) dispatch(72066, new Object[0]);
            } catch (IOException e) {
                // dispatch declares IOException, so toString rethrows any such exception unchecked
                // because toString cannot declare it.
                throw new java.io.UncheckedIOException(e);
            }
        }

        /**
         * Remainder 1 reads and 2 writes. Remainders 4 and 5 re-enter dispatch with other
         * selectors, 2562 builds the toString text, and 3 or any unlisted remainder returns null.
         */
        public final Object dispatch(int i, Object... objArr) throws IOException {
            JsonToken jsonToken = JsonToken.NULL;
            KeyMaterial ownerInfo = null;
            switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
                case 1:
                    JsonReader jsonInput = (JsonReader) objArr[0];
                    // A top-level JSON null is consumed and yields null instead of a Credentials
                    // object.
                    if (jsonInput.peek() == jsonToken) {
                        jsonInput.nextNull();
                        return null;
                    }
                    jsonInput.beginObject();
                    // Both locals start as null, so a field that is missing from the object
                    // reaches the constructor as null.
                    String str = null;
                    while (jsonInput.hasNext()) {
                        String nextName = jsonInput.nextName();
                        // A field whose value is null is consumed and ignored, so that field keeps
                        // its earlier value, which is null unless the key appeared before.
                        if (jsonInput.peek() == jsonToken) {
                            jsonInput.nextNull();
                        } else {
                            // The key is compared with a name built at runtime. A key that matches
                            // neither name falls through to skipValue, so extra keys do not stop
                            // the parse.
                            if (ReflectionUtils3.shiftChars("", (short) (MersenneTwister.nextInt() ^ 0xfffffa6b), (short) (MersenneTwister.nextInt() ^ 0xffffea48)).equals(nextName)) {
                                TypeAdapter<KeyMaterial> typeAdapter = this.tokenAdapter;
                                // This check-then-store lets two threads both call getAdapter, and
                                // the field simply keeps whichever result was stored last.
                                if (typeAdapter == null) {
                                    typeAdapter = this.gson.getAdapter(KeyMaterial.class);
                                    this.tokenAdapter = typeAdapter;
                                }
                                ownerInfo = typeAdapter.read(jsonInput);
                            } else if (ChunkReader.decodeText("", (short) (EntropySource.nextInt2() ^ 0xffff8ffc)).equals(nextName)) {
                                TypeAdapter<String> typeAdapter2 = this.stringAdapter;
                                if (typeAdapter2 == null) {
                                    typeAdapter2 = this.gson.getAdapter(String.class);
                                    this.stringAdapter = typeAdapter2;
                                }
                                str = typeAdapter2.read(jsonInput);
                            } else {
                                jsonInput.skipValue();
                            }
                        }
                    }
                    jsonInput.endObject();
                    // If a key appears twice, the later value wins because each read overwrites
                    // the local. For example, a second owner entry replaces the first.
                    return new Credentials(ownerInfo, str);
                case 2:
                    JsonWriter jsonOutput = (JsonWriter) objArr[0];
                    AdapterFactory3 adapterFactory32 = (AdapterFactory3) objArr[1];
                    // A null value is written as a bare JSON null, matching the null check at the
                    // start of the read case.
                    if (adapterFactory32 == null) {
                        jsonOutput.nullValue();
                        return null;
                    }
                    jsonOutput.beginObject();
                    // The first field name is assembled code point by code point from
                    // KeyTable.KEYS and a runtime mask, into a buffer of at most four code points.
                    short nextInt = (short) (EntropySource.nextInt2() ^ 0xffffb8d5);
                    int[] iArr = new int[4];
                    CharCursor charCursor = new CharCursor("");
                    int i2 = 0;
                    while (charCursor.hasNext()) {
                        int nextChar = charCursor.nextChar();
                        CodePointType of = CodePointType.of(nextChar);
                        int width = of.width(nextChar);
                        short[] sArr = KeyTable.KEYS;
                        iArr[i2] = of.encode((sArr[i2 % sArr.length] ^ ((nextInt + nextInt) + i2)) + width);
                        i2++;
                    }
                    jsonOutput.name(new String(iArr, 0, i2));
                    // A null owner is written as an explicit JSON null under its name rather than
                    // leaving the field out, and the read side turns that back into null.
                    if (adapterFactory32.getOwner() == null) {
                        jsonOutput.nullValue();
                    } else {
                        TypeAdapter<KeyMaterial> typeAdapter3 = this.tokenAdapter;
                        if (typeAdapter3 == null) {
                            typeAdapter3 = this.gson.getAdapter(KeyMaterial.class);
                            this.tokenAdapter = typeAdapter3;
                        }
                        typeAdapter3.write(jsonOutput, adapterFactory32.getOwner());
                    }
                    // The second field name is built the same way, into a buffer of at most five
                    // code points, using CharDecoderF with a mask from KeyStream.
                    short intValue = (short) (KeyStream.getIntValue() ^ 46440);
                    int[] iArr2 = new int[5];
                    CharCursor charCursor2 = new CharCursor("");
                    int i3 = 0;
                    while (charCursor2.hasNext()) {
                        int nextChar2 = charCursor2.nextChar();
                        CodePointType of2 = CodePointType.of(nextChar2);
                        iArr2[i3] = of2.encode(CharDecoderF.decode(intValue, intValue, intValue, i3, of2.width(nextChar2)));
                        i3++;
                    }
                    jsonOutput.name(new String(iArr2, 0, i3));
                    if (adapterFactory32.getLabel() == null) {
                        jsonOutput.nullValue();
                    } else {
                        TypeAdapter<String> typeAdapter4 = this.stringAdapter;
                        if (typeAdapter4 == null) {
                            typeAdapter4 = this.gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter4;
                        }
                        typeAdapter4.write(jsonOutput, adapterFactory32.getLabel());
                    }
                    jsonOutput.endObject();
                    return null;
                case 3:
                default:
                    return null;
                case 4:
                    // Re-enters dispatch with another selector. The result is whatever case that
                    // selector's remainder picks, cast to AdapterFactory3.
                    return (AdapterFactory3) dispatch(211409, (JsonReader) objArr[0]);
                case 5:
                    dispatch(263538, (JsonWriter) objArr[0], (AdapterFactory3) objArr[1]);
                    return null;
                case 2562:
                    // The toString text is the concatenation of three strings decoded at runtime,
                    // each with its own mask.
                    return ProbeUtil.decodeString("", (short) (SeedMixer.hashSeed() ^ 0x3dc9)) + ReflectionRunner.decode("", (short) (EntropySource.nextInt2() ^ 0xffffee06)) + SystemUtil2.decodeString("", (short) (RandomGenerator.seedInt() ^ 1184), (short) (RandomGenerator.seedInt() ^ 17332));
            }
        }
    }
}
