/*
 * Defines a concrete SigningRequest and a Gson TypeAdapter that turns its JSON object form into a
 * built configuration and back. Reading walks the object's members, matches each name by hash and
 * then by a decoded literal, feeds the value to a ConfigBuilder6 setter and finally calls build().
 * Writing emits seven named members from the getters in a fixed order, writing nulls explicitly.
 * Both directions share lazily fetched per-type adapters cached in volatile fields, and read,
 * write and toString all go through one dispatch whose case is picked by a run-time divisor.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.Set;

import unnamed.CharDecoderA;
import unnamed.CharDecoder;
import unnamed.CharDecoderE;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;
import unnamed.FlagMixerE;
import unnamed.ArrayMatch;
import com.google.gson.stream.JsonToken;

/**
 * Adds no state or behaviour; the constructor passes all seven values unchanged to SigningRequest.
 */
final class CacheEntry extends SigningRequest {

    public CacheEntry(String requestId, String signingDispatchTargetId, long creationTimeInEpochMillis, DispatchTarget2 operation, String deviceId, Set<AuthToken3> fidoUafCredentials, Set<String> dispatchTargetIds) {
        super(requestId, signingDispatchTargetId, creationTimeInEpochMillis, operation, deviceId, fidoUafCredentials, dispatchTargetIds);
    }

    /**
     * Raw TypeAdapter, so write accepts any Object, but the write case casts its argument to
     * ConfigBuilderBase and anything else fails with ClassCastException.
     */
    public static final class GsonTypeAdapter extends TypeAdapter {

        /**
         * Source of every delegate adapter; each one is requested from it the first time a member
         * of that type is read or written, then reused.
         */
        public final Gson gson;
        /**
         * Built from a parameterized TypeToken, because a plain Set.class adapter would not know
         * the elements are AuthToken3.
         */
        public volatile TypeAdapter<Set<AuthToken3>> entries;
        public volatile TypeAdapter<DispatchTarget2> kind;
        public volatile TypeAdapter<Set<String>> tags;
        /**
         * Shared by every String-valued member in both directions, so request id, device id,
         * signing target id and the read-side host, name and path all use this one adapter.
         */
        public volatile TypeAdapter<String> name;
        /**
         * Used for the creation time, which the write case emits without a null check.
         */
        public volatile TypeAdapter<Long> createdAt;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Yields whatever configBuilder.build() produced, or null for a JSON null.
         */
        @Override
        public final Object read(JsonReader jsonReader) throws IOException {
            return this.dispatch(2900, jsonReader);
        }

        @Override
        public final void write(JsonWriter jsonWriter, Object o) throws IOException {
            this.dispatch(237477, jsonWriter, o);
        }

        // read, write and toString all route through here; the opcode is folded onto one of the cases
        public final Object dispatch(int opcode, Object... args) throws IOException {
            // A remainder that hits no case returns null, so read would yield null and write would
            // do nothing.
            switch (opcode % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
                case 1: {
                    JsonReader jsonReader = (JsonReader) args[0];
                    // A top-level JSON null is consumed and mapped to null instead of failing in
                    // beginObject.
                    if ((jsonReader.peek()) == (JsonToken.NULL)) {
                        jsonReader.nextNull();
                        return null;
                    }
                    jsonReader.beginObject();
                    // A fresh builder per call, so nothing carries over between reads; members
                    // absent from the JSON keep whatever create() starts with.
                    ConfigBuilder6 configBuilder = ConfigBuilderBase.create();
                    while (jsonReader.hasNext()) {
                        String name = jsonReader.nextName();
                        // A null member value is consumed and ignored, leaving that builder
                        // property unset; this is how the explicit nulls written by the write case
                        // come back in.
                        if ((jsonReader.peek()) == (JsonToken.NULL)) {
                            jsonReader.nextNull();
                        } else {
                            // The hash only narrows the choice; every case still compares the full
                            // name, so a different name sharing the hash breaks out to skipValue.
                            switch (name.hashCode()) {
                                case -176617397:
                                    if (name.equals(
                                            ReflectiveInvoker15.decodeText("", (short) (RandomSource.nextInt() ^ 0xffffd481))
                                    )) {
                                        // Fills the shared String adapter on first use so later
                                        // String members reuse it.
                                        TypeAdapter<String> typeAdapter = this.name;
                                        if (typeAdapter == null) {
                                            typeAdapter = this.gson.getAdapter(String.class);
                                            this.name = typeAdapter;
                                        }
                                        configBuilder.setHost(typeAdapter.read(jsonReader));
                                        // continue moves to the next member of the while loop and
                                        // skips the skipValue below, which would otherwise consume
                                        // the following token and leave the reader out of step.
                                        continue;
                                    } else {
                                        break;
                                    }
                                case 460953310:
                                    if (name.equals(
                                            ReflectionUtils3.shiftChars("", (short) (RandomSource.nextInt() ^ 0xffffb9e7), (short) (
                                                    RandomSource.nextInt() ^ 0xffffb1d8)))) {
                                        TypeAdapter<Long> typeAdapter = this.createdAt;
                                        if (typeAdapter == null) {
                                            typeAdapter = this.gson.getAdapter(Long.class);
                                            this.createdAt = typeAdapter;
                                        }
                                        // The Long adapter reads the JSON number as a boxed Long
                                        // before it reaches setTimeout.
                                        configBuilder.setTimeout(typeAdapter.read(jsonReader));
                                        continue;
                                    } else {
                                        break;
                                    }
                                case 693933066: {
                                    // This name is checked code point by code point with
                                    // ArrayMatch against the decoded array instead of through
                                    // String.equals.
                                    short key = (short) (RandomSource.nextInt() ^ 0xffff8ac6);
                                    int[] codePoints = new int[9];
                                    CharCursor cursor = new CharCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int codePoint = cursor.next();
                                        CodePointType type = CodePointType.of(codePoint);
                                        codePoints[length] = CharDecoderE.decode(key, length, type.width(codePoint), type);
                                        length++;
                                    }
                                    if (ArrayMatch.matches(codePoints, 0, length, name)) {
                                        TypeAdapter<String> typeAdapter = this.name;
                                        if (typeAdapter == null) {
                                            typeAdapter = this.gson.getAdapter(String.class);
                                            this.name = typeAdapter;
                                        }
                                        configBuilder.setName(typeAdapter.read(jsonReader));
                                        continue;
                                    } else {
                                        break;
                                    }
                                }
                                case 721959949:
                                    if (name.equals(
                                            ReflectionHelper3.decodeString("", (short) (ConstantsC.nextInt() ^ 0xffff8d40), (short) (
                                                    ConstantsC.nextInt() ^ 0xffffec59)))) {
                                        TypeAdapter typeAdapter = this.tags;
                                        if (typeAdapter == null) {
                                            // Requested as Set<String> so elements are read as
                                            // strings; the raw Set cast is needed because the
                                            // local adapter variable is raw.
                                            typeAdapter = this.gson.getAdapter(TypeToken.getParameterized(Set.class, String.class));
                                            this.tags = typeAdapter;
                                        }
                                        configBuilder.setTags((Set) typeAdapter.read(jsonReader));
                                        continue;
                                    } else {
                                        break;
                                    }
                                case 1109191185:
                                    if (name.equals(SystemUtil.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x135c)))) {
                                        TypeAdapter<String> typeAdapter = this.name;
                                        if (typeAdapter == null) {
                                            typeAdapter = this.gson.getAdapter(String.class);
                                            this.name = typeAdapter;
                                        }
                                        configBuilder.setPath(typeAdapter.read(jsonReader));
                                        continue;
                                    } else {
                                        break;
                                    }
                                case 1587411824:
                                    if (name.equals(
                                            Helpers.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffffad73), (short) (KeyStream.getIntValue() ^ 0xffff813c)))) {
                                        TypeAdapter typeAdapter = this.entries;
                                        if (typeAdapter == null) {
                                            // Requested as Set<AuthToken3>, so each element goes
                                            // through the AuthToken3 adapter Gson provides.
                                            typeAdapter = this.gson.getAdapter(TypeToken.getParameterized(Set.class, AuthToken3.class));
                                            this.entries = typeAdapter;
                                        }
                                        configBuilder.setRules((Set) typeAdapter.read(jsonReader));
                                        continue;
                                    } else {
                                        break;
                                    }
                                case 1662702951:
                                    if (name.equals(RuntimeProbe2.decodeString("", (short) (ConstantsC.nextInt() ^ 0xffffa2bd)))) {
                                        TypeAdapter<DispatchTarget2> typeAdapter = this.kind;
                                        if (typeAdapter == null) {
                                            typeAdapter = this.gson.getAdapter(DispatchTarget2.class);
                                            this.kind = typeAdapter;
                                        }
                                        configBuilder.setPolicy(typeAdapter.read(jsonReader));
                                        continue;
                                    } else {
                                        break;
                                    }
                            }
                            // Reached for unknown names and for hash matches whose name check
                            // failed; skipValue discards the whole value, nested arrays and
                            // objects included, so unknown members are tolerated.
                            jsonReader.skipValue();
                        }
                    }
                    // hasNext only turns false at the closing brace, so this consumes exactly that
                    // token.
                    jsonReader.endObject();
                    // Runs even when no member was recognized, as for an empty JSON object.
                    return configBuilder.build();
                }
                case 2:
                    JsonWriter jsonWriter = (JsonWriter) args[0];
                    ConfigBuilderBase generatedConfigBuilder =
                            (ConfigBuilderBase) args[1];
                    // A null entry becomes a JSON null literal rather than an empty object.
                    if (generatedConfigBuilder == null) {
                        jsonWriter.nullValue();
                        return null;
                    }
                    // Members follow a fixed order: signing target id, device id, creation time,
                    // operation, request id, credentials, then dispatch target ids.
                    jsonWriter.beginObject();
                    jsonWriter.name(StringDecryptorF.decodeString("", (short) (ConstantPool.hashSeed() ^ 0x26b9)));
                    if (generatedConfigBuilder.getSigningDispatchTargetId() == null) {
                        // Nulls are written explicitly rather than omitted, and the read case
                        // skips them on the way back in.
                        jsonWriter.nullValue();
                    } else {
                        TypeAdapter<String> typeAdapter = this.name;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(String.class);
                            this.name = typeAdapter;
                        }
                        typeAdapter.write(jsonWriter, generatedConfigBuilder.getSigningDispatchTargetId());
                    }

                    jsonWriter.name(ReflectionHelper2.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x55c9)));
                    if (generatedConfigBuilder.getDeviceId() == null) {
                        jsonWriter.nullValue();
                    } else {
                        TypeAdapter<String> typeAdapter = this.name;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(String.class);
                            this.name = typeAdapter;
                        }
                        typeAdapter.write(jsonWriter, generatedConfigBuilder.getDeviceId());
                    }

                    jsonWriter.name(NativeLoader.decodeText("", (short) (ConstantPool.hashSeed() ^ 0x6c0c)));
                    TypeAdapter<Long> typeAdapter = this.createdAt;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(Long.class);
                        this.createdAt = typeAdapter;
                    }

                    // No null check precedes this write, unlike the other members.
                    typeAdapter.write(jsonWriter, generatedConfigBuilder.creationTimeInEpochMillis());
                    // The name is written before the null test, so the operation key appears even
                    // when its value is null.
                    jsonWriter.name(NetworkUtil.decodeString("", (short) (RandomSource.nextInt() ^ 0xffff91e3), (short) (RandomSource.nextInt() ^ 0xffffd43e)));
                    if (generatedConfigBuilder.getOperation() == null) {
                        jsonWriter.nullValue();
                    } else {
                        TypeAdapter<DispatchTarget2> typeAdapter2 = this.kind;
                        if (typeAdapter2 == null) {
                            typeAdapter2 = this.gson.getAdapter(DispatchTarget2.class);
                            this.kind = typeAdapter2;
                        }
                        typeAdapter2.write(jsonWriter, generatedConfigBuilder.getOperation());
                    }

                    // The request-id member name is rebuilt one code point at a time through
                    // CharDecoderA, using two keys drawn from the same run-time source.
                    short requestIdKey = (short) (SeedGenerator.getIntValue() ^ 0x6197);
                    short requestIdKey2 = (short) (SeedGenerator.getIntValue() ^ 0xda7);
                    int[] requestIdName = new int[8];
                    CharCursor requestIdCursor = new CharCursor("");
                    int requestIdLength = 0;
                    while (requestIdCursor.hasNext()) {
                        int codePoint = requestIdCursor.next();
                        CodePointType type = CodePointType.of(codePoint);
                        requestIdName[requestIdLength] = CharDecoderA.decode(requestIdKey, requestIdLength, type.width(codePoint), requestIdKey2, type);
                        requestIdLength++;
                    }
                    // new String(int[], offset, count) reads the array as code points, so only the
                    // first requestIdLength entries count and unused slots are ignored.
                    jsonWriter.name(new String(requestIdName, 0, requestIdLength));
                    if (generatedConfigBuilder.getRequestId() == null) {
                        jsonWriter.nullValue();
                    } else {
                        TypeAdapter<String> typeAdapter3 = this.name;
                        if (typeAdapter3 == null) {
                            typeAdapter3 = this.gson.getAdapter(String.class);
                            this.name = typeAdapter3;
                        }
                        typeAdapter3.write(jsonWriter, generatedConfigBuilder.getRequestId());
                    }
                    // Same scheme with CharDecoder and its own key pair for the credentials member
                    // name.
                    short credentialsKey = (short) (ConstantsC.nextInt() ^ 0xffffbed3);
                    short credentialsKey2 = (short) (ConstantsC.nextInt() ^ 0xffffe743);
                    int[] credentialsName = new int[18];
                    CharCursor credentialsCursor = new CharCursor("");
                    int credentialsLength = 0;
                    while (credentialsCursor.hasNext()) {
                        int codePoint = credentialsCursor.next();
                        CodePointType type = CodePointType.of(codePoint);
                        credentialsName[credentialsLength] = CharDecoder.decode(credentialsKey, credentialsLength, type.width(codePoint), credentialsKey2, type);
                        credentialsLength++;
                    }
                    jsonWriter.name(new String(credentialsName, 0, credentialsLength));
                    if (generatedConfigBuilder.getFidoUafCredentials() == null) {
                        jsonWriter.nullValue();
                    } else {
                        TypeAdapter typeAdapter6 = this.entries;
                        if (typeAdapter6 == null) {
                            typeAdapter6 = this.gson.getAdapter(TypeToken.getParameterized(Set.class, AuthToken3.class));
                            this.entries = typeAdapter6;
                        }
                        typeAdapter6.write(jsonWriter, generatedConfigBuilder.getFidoUafCredentials());
                    }

                    short targetIdsKey = (short) (SeedSource.nextInt3() ^ 0x7014);
                    short targetIdsKey2 = (short) (SeedSource.nextInt3() ^ 0x2e6e);
                    int[] targetIdsName = new int[17];
                    CharCursor targetIdsCursor = new CharCursor("");
                    int targetIdsLength = 0;
                    while (targetIdsCursor.hasNext()) {
                        int codePoint = targetIdsCursor.next();
                        CodePointType type = CodePointType.of(codePoint);
                        int value = type.width(codePoint);
                        short[] keys = KeyTable.KEYS;
                        // Each code point is the key-table entry at index mod table length, XORed
                        // with index * targetIdsKey2 + 2 * targetIdsKey, plus the width; * and +
                        // bind before ^, so at index 0 the XOR operand is just 2 * targetIdsKey.
                        targetIdsName[targetIdsLength] = type.encode((keys[targetIdsLength % keys.length] ^ targetIdsLength * targetIdsKey2 + (targetIdsKey + targetIdsKey)) + value);
                        targetIdsLength++;
                    }
                    jsonWriter.name(new String(targetIdsName, 0, targetIdsLength));
                    if (generatedConfigBuilder.getDispatchTargetIds() == null) {
                        jsonWriter.nullValue();
                    } else {
                        TypeAdapter typeAdapter7 = this.tags;
                        if (typeAdapter7 == null) {
                            typeAdapter7 = this.gson.getAdapter(TypeToken.getParameterized(Set.class, String.class));
                            this.tags = typeAdapter7;
                        }
                        typeAdapter7.write(jsonWriter, generatedConfigBuilder.getDispatchTargetIds());
                    }
                    // Closes the object opened at the start of this case; each delegate writes
                    // exactly one value after its name, which keeps names and values paired.
                    jsonWriter.endObject();
                    return null;
                case 5:
                    // Re-enters dispatch with another opcode and the arguments cast to their
                    // concrete types; the nested result is discarded.
                    this.dispatch(46338, (JsonWriter) args[0], (ConfigBuilderBase) args[1]);
                    return null;
                case 4:
                    // Re-enters dispatch with another opcode and casts the result to
                    // ConfigBuilderBase, so a built object of another type would fail here.
                    return (ConfigBuilderBase) this.dispatch(69505, (JsonReader) args[0]);
                // The text is built from three decoded literals in sequence and does not depend on
                // any cached adapter.
                case 2562: {
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (ConstantsC.nextInt() ^ 0xffffc2bd);
                    int[] codePoints = new int[12];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodePointType type = CodePointType.of(codePoint);
                        codePoints[length] = FlagMixerE.decode(key, key, length, type.width(codePoint), type);
                        length++;
                    }
                    return builder.append(new String(codePoints, 0, length))
                            .append(KeyedDecoder.decode("",
                                    (short) (ConstantProvider.nextInt2() ^ 0xfffffeff)))
                            .append(PairDecoder.decode("", (short) (ConstantsC.nextInt() ^ 0xffffcdb1),
                                    (short) (ConstantsC.nextInt() ^ 0xffffbb00))).toString();
                }
                default:
                    return null;
            }
        }

        @Override
        public final String toString() {
            // dispatch declares IOException, which toString cannot throw, so it is rethrown
            // unchecked.
            try {
                return (String) this.dispatch(161842);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
