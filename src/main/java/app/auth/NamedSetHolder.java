/*
 * Concrete NamedSet of a name and a set of EventType values, with a Gson TypeAdapter that reads
 * and writes it as a JSON object with two keys. read and write enter dispatch with fixed
 * selectors; remainders 4 and 5 re-dispatch with other selectors, 1 parses, 2 serializes and 2562
 * builds the adapter's text. The String and Set<EventType> adapters are fetched from the Gson
 * instance on first use and cached in volatile fields that reading and writing share.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.Set;

import unnamed.ByteMixer;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import unnamed.EventType;
import unnamed.StringMatcher;
import com.google.gson.stream.JsonToken;

final class NamedSetHolder extends NamedSet {
    /**
     * Passes both values unchanged to NamedSet.
     */
    public NamedSetHolder(String str, Set<EventType> set) {
        super(str, set);
    }

    public static final class GsonTypeAdapter extends TypeAdapter {
        /**
         * Filled from gson on first need and volatile, so a stored adapter is visible to other
         * threads. Threads racing on first use may each fetch one, and the last write stays.
         */
        public volatile TypeAdapter<Set<EventType>> setAdapter;
        /**
         * Same lazy caching as setAdapter, used for the name value.
         */
        public volatile TypeAdapter<String> stringAdapter;
        /**
         * Source of both nested adapters.
         */
        public final Gson gson;

        @Override
        public final Object read(JsonReader jsonInput) throws IOException {
            return dispatch(225892, jsonInput);
        }

        @Override
        public final void write(JsonWriter jsonOutput, Object obj) throws IOException {
            dispatch(147701, jsonOutput, obj);
        }

        @Override // java.lang.Object
        public final String toString() {
            // dispatch declares IOException, which toString cannot throw, so the exception is
            // rethrown wrapped in UncheckedIOException.
            try {
                return (String) dispatch(60482, new Object[0]);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        public final Object dispatch(int i, Object... objArr) throws IOException {
            // Kept in a local for the repeated null checks in the parsing branch.
            JsonToken nullToken = JsonToken.NULL;
            int i2 = i % (EntropySource.nextInt2() ^ 0x512bda34);
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 != 2562) {
                                return null;
                            }
                            StringBuilder sb = new StringBuilder();
                            short intValue = (short) (KeyStream.getIntValue() ^ 0xffff9b5a);
                            short intValue2 = (short) (KeyStream.getIntValue() ^ 0xffffd36f);
                            int[] iArr = new int[12];
                            CharCursor charCursor = new CharCursor("");
                            int i3 = 0;
                            while (charCursor.hasNext()) {
                                int nextChar = charCursor.nextChar();
                                CodePointType codePointType = CodePointType.of(nextChar);
                                int width = codePointType.width(nextChar);
                                short[] keys = KeyTable.keys;
                                iArr[i3] = codePointType.encode(width - (keys[i3 % keys.length] ^ i3 * intValue2 + intValue));
                                i3++;
                            }
                            StringBuilder append = sb.append(new String(iArr, 0, i3));
                            short intValue3 = (short) (SeedMixer.hashSeed() ^ 12988);
                            int[] iArr2 = new int[40];
                            CharCursor charCursor2 = new CharCursor("");
                            int i4 = 0;
                            while (charCursor2.hasNext()) {
                                int nextChar2 = charCursor2.nextChar();
                                CodePointType codePointType2 = CodePointType.of(nextChar2);
                                int width2 = codePointType2.width(nextChar2);
                                short[] keys2 = KeyTable.keys;
                                iArr2[i4] = codePointType2.encode((keys2[i4 % keys2.length] ^ intValue3 + intValue3 + i4) + width2);
                                i4++;
                            }
                            return append.append(new String(iArr2, 0, i4)).append(DumpUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0xffff8128))).toString();
                        }
                        // Casts the arguments to their expected types and re-enters dispatch with
                        // another selector, so what write does depends on where that selector
                        // lands.
                        dispatch(208514, (JsonWriter) objArr[0], (TypeAdapterHolder3) objArr[1]);
                        return null;
                    }
                    // Same for reading: casts the input and returns the re-dispatched result as a
                    // TypeAdapterHolder3.
                    return (TypeAdapterHolder3) dispatch(165073, (JsonReader) objArr[0]);
                }
                // Serializing branch: a null holder becomes JSON null. Otherwise it writes an
                // object with the name key and then the entries key, in that fixed order.
                JsonWriter jsonOutput = (JsonWriter) objArr[0];
                TypeAdapterHolder3 typeAdapterHolder3 = (TypeAdapterHolder3) objArr[1];
                if (typeAdapterHolder3 == null) {
                    jsonOutput.nullValue();
                    return null;
                }
                jsonOutput.beginObject();
                jsonOutput.name(NativeLoader.decodeText("", (short) (RandomSource.nextInt() ^ 62381)));
                // A null name is written as an explicit JSON null rather than omitted, so both
                // keys appear whenever the holder is non-null.
                if (typeAdapterHolder3.describe() == null) {
                    jsonOutput.nullValue();
                } else {
                    TypeAdapter<String> typeAdapter = this.stringAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = typeAdapter;
                    }
                    typeAdapter.write(jsonOutput, typeAdapterHolder3.describe());
                }
                jsonOutput.name(NameDecoder4.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffe764), (short) (RandomSource.nextInt() ^ 0xffff98b5)));
                if (typeAdapterHolder3.getEntries() == null) {
                    jsonOutput.nullValue();
                } else {
                    // Raw TypeAdapter, because the parameterized TypeToken yields an adapter whose
                    // type is not known statically.
                    TypeAdapter typeAdapter2 = this.setAdapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = this.gson.getAdapter(TypeToken.getParameterized(Set.class, EventType.class));
                        this.setAdapter = typeAdapter2;
                    }
                    typeAdapter2.write(jsonOutput, typeAdapterHolder3.getEntries());
                }
                jsonOutput.endObject();
                return null;
            }
            // Parsing branch: JSON null is consumed and yields null. Otherwise each field is
            // applied to a builder from TypeAdapterHolder3.getDefault(), which is built at the
            // end.
            JsonReader jsonInput = (JsonReader) objArr[0];
            if (jsonInput.peek() == nullToken) {
                jsonInput.nextNull();
                return null;
            }
            jsonInput.beginObject();
            AuthRequestBuilder5 authRequestBuilder5 = TypeAdapterHolder3.getDefault();
            while (jsonInput.hasNext()) {
                String nextName = jsonInput.nextName();
                // A null value is consumed and ignored, leaving the builder's default for that key
                // instead of setting null. A repeated key calls the builder again with the later
                // value.
                if (jsonInput.peek() == nullToken) {
                    jsonInput.nextNull();
                } else {
                    // The first recognised key sets the name through withName, read with the
                    // cached String adapter.
                    if (ProbeUtil.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xfffff244)).equals(nextName)) {
                        TypeAdapter<String> typeAdapter3 = this.stringAdapter;
                        if (typeAdapter3 == null) {
                            typeAdapter3 = this.gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter3;
                        }
                        authRequestBuilder5.withName(typeAdapter3.read(jsonInput));
                    } else {
                        short intValue4 = (short) (RandomGenerator.seedInt() ^ 0x8b1);
                        int[] iArr3 = new int[10];
                        CharCursor charCursor3 = new CharCursor("");
                        int i5 = 0;
                        while (charCursor3.hasNext()) {
                            int nextChar3 = charCursor3.nextChar();
                            CodePointType codePointType3 = CodePointType.of(nextChar3);
                            iArr3[i5] = codePointType3.encode(ByteMixer.mix(intValue4, intValue4, intValue4, i5, codePointType3.width(nextChar3)));
                            i5++;
                        }
                        // The second key's text is built code point by code point and compared
                        // with StringMatcher; a match reads a Set<EventType> into withScopes.
                        if (StringMatcher.matches(iArr3, 0, i5, nextName)) {
                            TypeAdapter typeAdapter4 = this.setAdapter;
                            if (typeAdapter4 == null) {
                                typeAdapter4 = this.gson.getAdapter(TypeToken.getParameterized(Set.class, EventType.class));
                                this.setAdapter = typeAdapter4;
                            }
                            authRequestBuilder5.withScopes((Set) typeAdapter4.read(jsonInput));
                        } else {
                            // Unknown keys are skipped together with their whole value, so extra
                            // fields in the input are tolerated.
                            jsonInput.skipValue();
                        }
                    }
                }
            }
            // Every value in the loop is consumed, so the reader sits at the object's end before
            // it is closed.
            jsonInput.endObject();
            return authRequestBuilder5.build();
        }
    }
}
