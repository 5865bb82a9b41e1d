/*
 * Converts between a JSON object and an OobResponse, splitting two known members from all other
 * members. On reading, the server name and redeem URI are taken out through cached String and URI
 * adapters. Every other non-null member is copied into a JsonObject, which is kept as a JSON
 * string payload. On writing, the two known members come first, then the payload string is parsed
 * again and each of its entries is written back as a top-level member, so the shape survives a
 * round trip. Delegate adapters are fetched lazily from Gson and cached in fields under this
 * instance's lock. Every entry point routes through dispatch, whose branch is picked by the
 * remainder of a selector by a runtime-derived divisor.
 */
package ch.nevis.mobile.sdk.operation.outofband;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.auth.SeedGenerator;
import app.auth.CharCursor;
import app.auth.RandomGenerator;
import app.auth.KeyTable;
import app.auth.OobResponse;
import app.auth.OptionalPresence32;
import app.auth.EntropySource;
import app.auth.CodePointType;
import app.auth.SeedSource;
import app.auth.RandomSource;
import app.auth.OptionalUnwrap20;

import java.io.IOException;
import java.net.URI;
import java.util.Iterator;
import java.util.Map;
import java.util.Optional;

import unnamed.ByteMixer;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;
import unnamed.FlagMixerE;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import unnamed.ArrayMatch;
import com.google.gson.stream.JsonToken;

public final class NmaDataTypeAdapter extends TypeAdapter {

    /**
     * Source of the delegate adapters that are looked up on first use.
     */
    public final Gson gson;
    /**
     * The three adapter fields are null until first requested, and are only read and written while
     * holding this instance's lock.
     */
    public TypeAdapter<String> stringAdapter;
    public TypeAdapter<URI> uriAdapter;
    public TypeAdapter<JsonElement> jsonElementAdapter;

    public NmaDataTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Object read(final JsonReader in) throws IOException {
        return dispatch(263544, in);
    }

    @Override
    public final void write(final JsonWriter out, final Object value) throws IOException {
        dispatch(162185, out, value);
    }

    public final Object dispatch(int operation, Object... objects) throws IOException {

        // A remainder that matches no case returns null; for a write selector this means nothing
        // is written.
        switch (operation % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                JsonReader in = (JsonReader) objects[0];
                // A JSON null at top level gives a null result without opening an object.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    return null;
                }

                in.beginObject();

                JsonObject jsonObject = new JsonObject();

                // Both stay null when the member is absent or null-valued, and a repeated member
                // keeps its last value.
                String serverName = null;
                URI redeemUrl = null;

                while (in.hasNext()) {
                    String key = in.nextName();

                    JsonToken token = in.peek();
                    // Null-valued members are skipped entirely, so {"x": null} leaves no trace in
                    // the payload.
                    if (JsonToken.NULL.equals(token)) {
                        in.skipValue();
                    } else {
                        // The hash only pre-filters; a name whose hash matches but whose text
                        // differs breaks out and is stored as payload below.
                        switch (key.hashCode()) {
                            case 110541305:
                                // The name is built by cycling KeyTable.keys by index; since +
                                // binds tighter than ^, each step computes keys[i] ^ (key5 + i).
                                // The five-slot array caps the name at five code points.
                                short key5 = (short) (SeedSource.nextInt3() ^ 0x120f);
                                int[] something2 = new int[5];

                                CharCursor charCursor7 = new CharCursor("");
                                int i3 = 0;

                                while (charCursor7.hasNext()) {
                                    int codePoint7 = charCursor7.nextCodePoint();
                                    CodePointType of6 = CodePointType.of(codePoint7);
                                    int lengthOffset5 = of6.width(codePoint7);
                                    short[] keys = KeyTable.keys;
                                    something2[i3] = of6.encode(lengthOffset5 - (keys[i3 % keys.length] ^ key5 + i3));
                                    i3++;
                                }

                                // Compares the first i3 built code points with the member name
                                // just read.
                                boolean startMatch5 = ArrayMatch.matches(something2, 0, i3, key);

                                if (startMatch5) {
                                    TypeAdapter serverNameAdapter;
                                    synchronized (this) {
                                        // The adapter returned here is used for the server name,
                                        // and its result is cast to String.
                                        serverNameAdapter = (TypeAdapter) dispatch(136117);
                                    }
                                    serverName = (String) serverNameAdapter.read(in);
                                    // continue skips the generic copy below, so a known member
                                    // never also lands in the payload.
                                    continue;
                                }

                                break;

                            case 1829077068:
                                short key2 = (short) (RandomSource.getIntValue() ^ 0xffff902f);
                                short key3 = (short) (RandomSource.getIntValue() ^ 0xfffff965);

                                int[] something3 = new int[10];
                                int index3 = 0;
                                CharCursor charCursor = new CharCursor("");

                                while (charCursor.hasNext()) {
                                    int codePoint5 = charCursor.nextCodePoint();
                                    CodePointType of5 = CodePointType.of(codePoint5);
                                    int lengthOffset4 = of5.width(codePoint5);
                                    // Each code point is width minus (index3 * key3 ^ key2), for
                                    // at most ten code points.
                                    something3[index3] = of5.encode(lengthOffset4 - (index3 * key3 ^ key2));
                                    index3++;
                                }

                                boolean startMatch4 = ArrayMatch.matches(something3, 0, index3, key);

                                if (startMatch4) {
                                    TypeAdapter redeemUrlAdapter;
                                    synchronized (this) {
                                        redeemUrlAdapter = (TypeAdapter) dispatch(147702);
                                    }
                                    redeemUrl = (URI) redeemUrlAdapter.read(in);
                                    continue;
                                }
                                break;
                        }
                        // Any member not handled above is read as a raw JsonElement under its own
                        // name; a repeated name replaces the earlier value in the JsonObject.
                        TypeAdapter dataReadAdapter;
                        synchronized (this) {
                            dataReadAdapter = (TypeAdapter) dispatch(55028);
                        }
                        JsonElement data = (JsonElement) dataReadAdapter.read(in);
                        jsonObject.add(key, data);
                    }
                }
                in.endObject();

                String payload = null;
                // An object with no extra members gives a null payload rather than "{}"; {"a":1}
                // gives the payload {"a":1}.
                if (!jsonObject.isEmpty()) {
                    payload = jsonObject.toString();
                }

                return OobResponse.getFactory().withHost(serverName).withUri(redeemUrl)
                        .withUrl(payload).getConfig();
            case 8:
                // Re-enters under another selector with the reader.
                return (OobResponse) dispatch(55025, (JsonReader) objects[0]);
            case 2:
                JsonWriter out = (JsonWriter) objects[0];
                final OobResponse value = (OobResponse) objects[1];

                // A null response is written as JSON null, with no object opened.
                if (value == null) {
                    out.nullValue();
                    return null;
                }
                out.beginObject();

                // The name is handed to writeField as is, even when null.
                String responseServerName = value.getServerName();
                TypeAdapter serverNameWriteAdapter;
                synchronized (this) {
                    serverNameWriteAdapter = (TypeAdapter) dispatch(136117);
                }
                // The member name is rebuilt from code points mixed with key1 by FlagMixerE, at
                // most five of them.
                short key1 = (short) (SeedGenerator.getIntValue() ^ 0x332c);
                int[] name1 = new int[5];
                CharCursor cursor1 = new CharCursor("");
                int index1 = 0;
                while (cursor1.hasNext()) {
                    int codePoint = cursor1.nextCodePoint();
                    CodePointType codePointType = CodePointType.of(codePoint);
                    name1[index1] = FlagMixerE.mix(key1, key1, index1, codePointType.width(codePoint), codePointType);
                    index1++;
                }
                writeField(out, new String(name1, 0, index1), responseServerName, serverNameWriteAdapter);

                URI responseRedeemUrl = value.getRedeemUrl();
                TypeAdapter redeemUrlWriteAdapter;
                synchronized (this) {
                    redeemUrlWriteAdapter = (TypeAdapter) dispatch(147702);
                }
                // The redeem URI member name is built the same way through ByteMixer, at most ten
                // code points.
                short key6 = (short) (RandomGenerator.getIntValue() ^ 0x4418);
                int[] name2 = new int[10];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.nextCodePoint();
                    CodePointType codePointType = CodePointType.of(codePoint);
                    name2[index2] = codePointType.encode(ByteMixer.mix(key6, key6, key6, index2, codePointType.width(codePoint)));
                    index2++;
                }
                writeField(out, new String(name2, 0, index2), responseRedeemUrl, redeemUrlWriteAdapter);

                // The payload string is parsed back into an object and each entry is written as a
                // sibling of the two known members; a payload that is not a JSON object makes
                // getAsJsonObject throw.
                Optional responseData = value.data();
                if (OptionalPresence32.isOptionalPresent(responseData)) {
                    TypeAdapter dataWriteAdapter;
                    synchronized (this) {
                        dataWriteAdapter = (TypeAdapter) dispatch(55028);
                    }
                    Iterator iterator = ((JsonElement) dataWriteAdapter.fromJson((String) OptionalUnwrap20.unwrap(responseData)))
                            .getAsJsonObject().entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        writeField(out, (String) entry.getKey(), (JsonElement) entry.getValue(), dataWriteAdapter);
                    }
                }
                out.endObject();
                return null;
            case 4:
                // Lazy, lock-guarded cache: the first call asks Gson for the JsonElement adapter
                // and stores it, and later calls reuse the field; the String and URI cases below
                // follow the same pattern.
                TypeAdapter elementAdapter;
                synchronized (this) {
                    elementAdapter = jsonElementAdapter;
                    if (elementAdapter == null) {
                        elementAdapter = gson.getAdapter(JsonElement.class);
                        jsonElementAdapter = elementAdapter;
                    }
                }
                return elementAdapter;
            case 5:
                TypeAdapter textAdapter;
                synchronized (this) {
                    textAdapter = stringAdapter;
                    if (textAdapter == null) {
                        textAdapter = gson.getAdapter(String.class);
                        stringAdapter = textAdapter;
                    }
                }
                return textAdapter;
            case 6:
                TypeAdapter linkAdapter;
                synchronized (this) {
                    linkAdapter = uriAdapter;
                    if (linkAdapter == null) {
                        linkAdapter = gson.getAdapter(URI.class);
                        uriAdapter = linkAdapter;
                    }
                }
                return linkAdapter;
            case 9:
                // Re-enters under the write selector with the writer and response, and returns
                // nothing.
                dispatch(162178, (JsonWriter) objects[0], (OobResponse) objects[1]);
                return null;
        }

        return null;
    }

    /**
     * Writes a member name and then its value through the given adapter, but only when the
     * constant 139015 leaves remainder 7 against the runtime divisor; any other remainder writes
     * nothing.
     */
    public static <T> void writeField(JsonWriter out, String name, T value,
                                      TypeAdapter<T> typeAdapter) throws IOException {

        switch (139015 % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 7:
                out.name(name);
                typeAdapter.write(out, value);
                break;
        }
    }
}
