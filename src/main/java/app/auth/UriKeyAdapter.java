/*
 * Keeps a code, a URI and a message in RedeemInfo, and nests a Gson TypeAdapter that converts
 * OobResponse values to and from JSON objects. The adapter's read and write overrides pass their
 * stream and value to one keyed dispatch method, whose reduced key picks the read logic, the write
 * logic, two forwarding cases or the text form. Reading starts from the builder that
 * OobResponse.getFactory() returns and ends with its getConfig(); writing emits one object holding
 * three named properties.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.TypeAdapter;

import java.net.URI;

import unnamed.ArrayMatch;
import unnamed.CharDecoder;
import unnamed.CodePointMatch;
import unnamed.DescribedApi;
import unnamed.FlagMixerE;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import unnamed.KeyErrors;

final class UriKeyAdapter extends RedeemInfo {
    /**
     * Passes the code, URI and message straight to RedeemInfo.
     */
    public UriKeyAdapter(String code, URI url, String msg) {
        super(code, url, msg);
    }

    /**
     * Raw TypeAdapter, so read returns Object and write accepts Object; the write case casts that
     * value to OobResponse.
     */
    public static final class GsonTypeAdapter extends TypeAdapter {
        @Override
        public final Object read(JsonReader in) throws IOException {
            return dispatch(37652, in);
        }

        @Override
        public final void write(JsonWriter out, Object value) throws IOException {
            dispatch(110053, out, value);
        }

        // Routes a call by key to the read, write or toString logic.
        public final Object dispatch(int key, Object... args) throws IOException {
            // The divisor comes from DispatchSeed, so a key's case depends on that value; an
            // unmatched key returns null, and the IOException in the signature comes from the
            // stream calls.
            switch (key % (DispatchSeed.value() ^ 0x512bda34)) {
                case 1: {
                    JsonReader in = (JsonReader) args[0];
                    JsonToken token = in.peek();
                    JsonToken nullToken = JsonToken.NULL;
                    // A JSON null in place of the object is consumed and read as a null result.
                    if (token == nullToken) {
                        in.nextNull();
                        return null;
                    }
                    in.beginObject();
                    // The builder comes from OobResponse.getFactory(), and its getConfig() is
                    // returned once the object is closed.
                    RequestBuilder4 objectBuilder = OobResponse.getFactory();
                    while (in.hasNext()) {
                        String name = in.nextName();
                        // A property whose value is null is consumed and skipped before its name
                        // is examined.
                        if (in.peek() == nullToken) {
                            in.nextNull();
                            continue;
                        }
                        // The name's hash narrows which decoded name it is then compared against
                        // exactly; a hash matching neither constant goes straight to the final
                        // comparison.
                        int hashCode = name.hashCode();
                        if (hashCode != 3076010) {
                            if (hashCode == 1829077068) {
                                short seed = (short) (AdapterSeed.value() ^ 0xffffb5f5);
                                int[] codePoints = new int[10];
                                CharCursor codePointCursor = new CharCursor("");
                                int idx = 0;
                                while (codePointCursor.hasNext()) {
                                    int cp = codePointCursor.nextChar();
                                    CodePointType cpTy = CodePointType.of(cp);
                                    codePoints[idx] = CharDecoder.decodeChar(seed, seed, idx, cpTy.width(cp), cpTy);
                                    idx++;
                                }
                                if (ArrayMatch.matches(codePoints, 0, idx, name)) {
                                    throw null;
                                }
                            }
                        } else {
                            short seed = (short) (ConstantPool.hashSeed() ^ 0x387c);
                            short step = (short) (ConstantPool.hashSeed() ^ 0x75fe);
                            int[] codePoints = new int[4];
                            CharCursor codePointCursor = new CharCursor("");
                            int idx = 0;
                            while (codePointCursor.hasNext()) {
                                int cp = codePointCursor.nextChar();
                                CodePointType cpTy = CodePointType.of(cp);
                                codePoints[idx] = DescribedApi.decodeChar(seed, idx, cpTy.width(cp), step, cpTy);
                                idx++;
                            }
                            if (ArrayMatch.matches(codePoints, 0, idx, name)) {
                                throw null;
                            }
                        }
                        // Every name that reaches here, whatever its hash, is also compared with
                        // one more decoded name.
                        short seed = (short) (DispatchSeed.value() ^ 0xffffb610);
                        int[] codePoints = new int[5];
                        CharCursor codePointCursor = new CharCursor("");
                        int idx = 0;
                        while (codePointCursor.hasNext()) {
                            int cp = codePointCursor.nextChar();
                            CodePointType cpTy = CodePointType.of(cp);
                            codePoints[idx] = cpTy.encode((seed ^ idx) + cpTy.width(cp));
                            idx++;
                        }
                        if (CodePointMatch.matches(codePoints, 0, idx, name)) {
                            throw null;
                        }
                        // A value whose name matched none of the comparisons is consumed unread,
                        // so unknown properties do not stop the read.
                        in.skipValue();
                    }
                    // endObject needs every property consumed, which the loop above ensures.
                    in.endObject();
                    return objectBuilder.getConfig();
                }
                case 2: {
                    JsonWriter out = (JsonWriter) args[0];
                    OobResponse config = (OobResponse) args[1];
                    // A null value is written as JSON null instead of an object.
                    if (config == null) {
                        out.nullValue();
                        return null;
                    }
                    out.beginObject();
                    out.name(NameDecoder.decode("", (short) (NameSeed.value() ^ 0x54)));
                    // Each property name is followed by a check of one getter, in the order
                    // getServerName, getRedeemUrl, rawData.
                    if (config.getServerName() != null) {
                        throw null;
                    }
                    // The value written after the name is JSON null.
                    out.nullValue();
                    short seed = (short) (AdapterSeed.value() ^ 0xffff87e9);
                    int[] codePoints = new int[10];
                    CharCursor codePointCursor = new CharCursor("");
                    int idx = 0;
                    while (codePointCursor.hasNext()) {
                        int cp = codePointCursor.nextChar();
                        CodePointType cpTy = CodePointType.of(cp);
                        codePoints[idx] = FlagMixerE.mix(seed, seed, idx, cpTy.width(cp), cpTy);
                        idx++;
                    }
                    // The decoded code points become the second property name through the
                    // String(int[], int, int) constructor.
                    out.name(new String(codePoints, 0, idx));
                    if (config.getRedeemUrl() != null) {
                        throw null;
                    }
                    out.nullValue();
                    out.name(FieldNameDecoder.decode("", (short) (AdapterSeed.value() ^ 0xffffbd7b)));
                    if (config.rawData() != null) {
                        throw null;
                    }
                    out.nullValue();
                    out.endObject();
                    return null;
                }
                // Forwards the reader to dispatch under another key and casts the result to
                // OobResponse, so a result of any other type raises ClassCastException.
                case 4: {
                    return (OobResponse) dispatch(173761, (JsonReader) args[0]);
                }
                // Forwards the writer and value to dispatch under another key and returns null,
                // matching write's void result.
                case 5: {
                    dispatch(251954, (JsonWriter) args[0], (OobResponse) args[1]);
                    return null;
                }
                // Builds the text form from decoded pieces; the final KeyErrors.appendChars call
                // supplies the returned string.
                case 2562: {
                    StringBuilder builder = new StringBuilder()
                            .append(StringDecoder.decode("", (short) (AdapterSeed.value() ^ 0xffffb0f2),
                                    (short) (AdapterSeed.value() ^ 0xfffff460)))
                            .append(LiteralDecoder.decode("", (short) (DispatchSeed.value() ^ 0xfffffb9c)));
                    short seed = (short) (SeedValues.nextInt3() ^ 0x513a);
                    short step = (short) (SeedValues.nextInt3() ^ 0x48b2);
                    int[] codePoints = new int[1];
                    CharCursor codePointCursor = new CharCursor("");
                    int idx = 0;
                    while (codePointCursor.hasNext()) {
                        int cp = codePointCursor.nextChar();
                        CodePointType cpTy = CodePointType.of(cp);
                        codePoints[idx] = cpTy.encode(cpTy.width(cp) - (idx * step ^ seed));
                        idx++;
                    }
                    return KeyErrors.appendChars(codePoints, 0, idx, builder);
                }
            }
            return null;
        }

        @Override
        public final String toString() {
            try {
                return (String) dispatch(245826);
            } catch (IOException e) {
                // toString cannot throw a checked exception, so an IOException from dispatch is
                // rethrown unchecked.
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
