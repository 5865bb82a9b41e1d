/*
 * Converts HashParams to a JSON object and back through a Gson TypeAdapter nested in a
 * HashParameters subclass. Both read and write go through dispatch, which picks a branch from the
 * remainder of a control value divided by a seed-derived number. The write branch emits seven
 * members in a fixed order, with each member name built at run time. The read branch compares each
 * incoming name against names built the same way and fills a HashParamsBuilder. Delegate adapters
 * for String, Integer and HashVariant come from the shared Gson and are cached in volatile fields
 * once fetched.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import unnamed.ArrayLookup;
import unnamed.ArrayMatch;
import unnamed.CharDecoder;
import unnamed.CharDecoderA;
import unnamed.CharDecoderD;
import unnamed.DualKeyDecoder;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

/**
 * {@link HashParameters} subclass that carries a Gson adapter for {@link HashParams}.
 */
final class ConfigEntry extends HashParameters {

    /**
     * Passes all seven arguments unchanged to HashParameters; memory and iterations are boxed, so
     * either may be null.
     */
    public ConfigEntry(String hashType, String encoding, int version, String name, HashVariant variant, Integer memoryInKiB, Integer iterations) {
        super(hashType, encoding, version, name, variant, memoryInKiB, iterations);
    }

    /**
     * Reads and writes {@link HashParams} field by field, caching the adapters it needs.
     */
    public static final class GsonTypeAdapter extends TypeAdapter {

        /**
         * Source of every delegate adapter; it is set once in the constructor and never replaced.
         */
        public final Gson gson;

        public GsonTypeAdapter(Gson gson) { this.gson = gson; }

        /**
         * Each cache starts null and is filled the first time its type is needed. Volatile makes a
         * stored adapter visible to other threads. If two threads race, both call getAdapter on
         * the same Gson and the last store wins.
         */
        public volatile TypeAdapter<String> stringAdapter;
        /**
         * Holds the Integer adapter used for version on write and expiresAt on read; countAdapter
         * holds a separate Integer adapter for the other integer members.
         */
        public volatile TypeAdapter<Integer> intAdapter;
        public volatile TypeAdapter<HashVariant> typeAdapter;
        public volatile TypeAdapter<Integer> countAdapter;

        /**
         * Returns whatever the branch selected by the remainder of this control value returns,
         * which is null if that remainder falls to the default case.
         */
        @Override
        public final Object read(JsonReader reader) throws IOException { return dispatch(34756, reader); }

        /**
         * Any return value from the selected branch is discarded.
         */
        @Override
        public final void write(JsonWriter writer, Object value) throws IOException { dispatch(37653, writer, value); }

        // Selects the operation by the remainder of the control value.
        public final Object dispatch(int $ctl, Object... $args) throws IOException {
            // The divisor comes from DispatchSeed at run time, so the branch chosen for a given
            // control value depends on that seed. If the divisor is zero, the remainder throws
            // ArithmeticException.
            switch ($ctl % (DispatchSeed.value() ^ 0x512bda34)) {
                // Case 2 writes one HashParams as a JSON object, or as a JSON null when the value
                // is null.
                case 2: { // write
                    final JsonWriter writer = (JsonWriter) $args[0];
                    final HashParams value = (HashParams) $args[1];
                    // A null HashParams writes a JSON null and nothing else, so no object is
                    // opened.
                    if (value == null) {
                        writer.nullValue();
                        return null;
                    }
                    writer.beginObject();
                    // The first member carries encoding. Its name comes from a call with two keys
                    // derived from KeySeed.
                    writer.name(SystemUtil2.decodeValue("", (short) (KeySeed.value() ^ 0x7221), (short) (KeySeed.value() ^ 0x2422)));
                    // A null field still writes its member name followed by an explicit null, so
                    // every key appears in the output.
                    if (value.encoding() == null) {
                        writer.nullValue();
                    } else {
                        // Lazy cache: it is read once into a local variable, then filled from Gson
                        // and stored if it was empty. The same pattern repeats for each member.
                        TypeAdapter adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        adapter.write(writer, value.encoding());
                    }
                    // Builds the hashType member name one code point at a time from a cursor. Each
                    // code point is classified by CodePointType, and its width is mixed with a
                    // KeyTable entry and a key taken from RangeSeed.
                    final short hashTypeKey = (short) (RangeSeed.value() ^ 0x5fb3);
                    // The buffer holds at most four code points. A fifth one from the cursor would
                    // throw ArrayIndexOutOfBoundsException.
                    final int[] hashTypeCodes = new int[4];
                    final CharCursor hashTypeCursor = new CharCursor("");
                    int hashTypeLength = 0;
                    while (hashTypeCursor.hasNext()) {
                        final int codePoint = hashTypeCursor.nextChar();
                        final CodePointType type = CodePointType.of(codePoint);
                        final int width = type.width(codePoint);
                        final short[] table = KeyTable.table;
                        // In Java, + binds tighter than ^, so this computes table[i] ^ (key + key
                        // + i), then adds width. For example, with entry 5, key 3, index 1 and
                        // width 2, it gives (5 ^ 7) + 2 = 4, which is then passed to encode.
                        hashTypeCodes[hashTypeLength] = type.encode((table[hashTypeLength % table.length] ^ hashTypeKey + hashTypeKey + hashTypeLength) + width);
                        hashTypeLength++;
                    }
                    // new String(int[], offset, count) treats the entries as code points and
                    // throws IllegalArgumentException on an invalid one.
                    writer.name(new String(hashTypeCodes, 0, hashTypeLength));
                    if (value.hashType() == null) {
                        writer.nullValue();
                    } else {
                        TypeAdapter adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        adapter.write(writer, value.hashType());
                    }
                    writer.name(Shift.decodeValue("", (short) (RangeSeed.value() ^ 0xe53)));
                    // version has no null check, unlike the members around it, and always goes
                    // through the Integer adapter.
                    TypeAdapter versionAdapter = this.intAdapter;
                    if (versionAdapter == null) {
                        versionAdapter = gson.getAdapter(Integer.class);
                        this.intAdapter = versionAdapter;
                    }
                    versionAdapter.write(writer, value.version());
                    // The cast to short keeps only the low 16 bits of the xor, so the high bits of
                    // the constant have no effect.
                    final short nameKey = (short) (OffsetSeed.value() ^ 0xffff9080);
                    // Room for eight code points; a longer sequence from the cursor overflows the
                    // buffer.
                    final int[] nameCodes = new int[8];
                    final CharCursor nameCursor = new CharCursor("");
                    int nameLength = 0;
                    while (nameCursor.hasNext()) {
                        final int codePoint = nameCursor.nextChar();
                        final CodePointType type = CodePointType.of(codePoint);
                        // CharDecoderA receives the key, the position and the width, so the same
                        // code point can map to different output at different positions.
                        nameCodes[nameLength] = CharDecoderA.decode(nameKey, nameLength, type.width(codePoint), type);
                        nameLength++;
                    }
                    writer.name(new String(nameCodes, 0, nameLength));
                    if (value.name() == null) {
                        writer.nullValue();
                    } else {
                        TypeAdapter adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        adapter.write(writer, value.name());
                    }
                    // The variant member name uses two OffsetSeed-derived keys; the value is
                    // delegated to Gson's HashVariant adapter.
                    writer.name(NetworkUtil.decodeString("", (short) (OffsetSeed.value() ^ 0xffffa614), (short) (OffsetSeed.value() ^ 0xffffea18)));
                    if (value.variant() == null) {
                        writer.nullValue();
                    } else {
                        TypeAdapter adapter = this.typeAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(HashVariant.class);
                            this.typeAdapter = adapter;
                        }
                        adapter.write(writer, value.variant());
                    }
                    // Both the key and the mask for the memory-cost name come from OffsetSeed and
                    // go to DualKeyDecoder together with the position and width.
                    final short memoryKey = (short) (OffsetSeed.value() ^ 0xffff9e48);
                    final short memoryMask = (short) (OffsetSeed.value() ^ 0xffff9b2b);
                    // Room for thirteen code points.
                    final int[] memoryCodes = new int[13];
                    final CharCursor memoryCursor = new CharCursor("");
                    int memoryLength = 0;
                    while (memoryCursor.hasNext()) {
                        final int codePoint = memoryCursor.nextChar();
                        final CodePointType type = CodePointType.of(codePoint);
                        memoryCodes[memoryLength] = DualKeyDecoder.decode(memoryKey, memoryLength, type.width(codePoint), memoryMask, type);
                        memoryLength++;
                    }
                    writer.name(new String(memoryCodes, 0, memoryLength));
                    if (value.getMemoryCostKiB() == null) {
                        writer.nullValue();
                    } else {
                        // Memory cost and parallelism share countAdapter, so whichever member is
                        // written first fills the cache for the other.
                        TypeAdapter adapter = this.countAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            this.countAdapter = adapter;
                        }
                        adapter.write(writer, value.getMemoryCostKiB());
                    }
                    // The parallelism name uses a key and mask from MaskSeed and decodes through
                    // CharDecoder.
                    final short parallelismKey = (short) (MaskSeed.value() ^ 0xffff8d01);
                    final short parallelismMask = (short) (MaskSeed.value() ^ 0xffffd352);
                    final int[] parallelismCodes = new int[11];
                    final CharCursor parallelismCursor = new CharCursor("");
                    int parallelismLength = 0;
                    while (parallelismCursor.hasNext()) {
                        final int codePoint = parallelismCursor.nextChar();
                        final CodePointType type = CodePointType.of(codePoint);
                        parallelismCodes[parallelismLength] = CharDecoder.decode(parallelismKey, parallelismLength, type.width(codePoint), parallelismMask, type);
                        parallelismLength++;
                    }
                    writer.name(new String(parallelismCodes, 0, parallelismLength));
                    if (value.getParallelism() == null) {
                        writer.nullValue();
                    } else {
                        TypeAdapter adapter = this.countAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            this.countAdapter = adapter;
                        }
                        adapter.write(writer, value.getParallelism());
                    }
                    // Closes the object after all seven members, which always appear in the same
                    // order.
                    writer.endObject();
                    return null;
                }
                // Case 1 reads one object into a HashParamsBuilder. A JSON null at the top level
                // is consumed and yields null.
                case 1: { // read
                    final JsonReader reader = (JsonReader) $args[0];
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                        return null;
                    }
                    reader.beginObject();
                    final HashParamsBuilder builder = HashParams.create();
                    // Members may arrive in any order; each name is tested against the candidates
                    // below, and the first match wins.
                    while (reader.hasNext()) {
                        final String name = reader.nextName();
                        // A null member value is consumed and ignored, so the builder keeps its
                        // default for that field.
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull();
                            continue;
                        }
                        // The hash code only preselects a branch. A matching hash is still
                        // followed by a full comparison, and when that comparison fails, the name
                        // falls through to the general checks further down.
                        final int hashCode = name.hashCode();
                        if (hashCode != -1539985578) {
                            if (hashCode == 635164956) {
                                final short parallelismKey = (short) (KeySeed.value() ^ 0x365f);
                                final int[] parallelismCodes = new int[11];
                                final CharCursor parallelismCursor = new CharCursor("");
                                int parallelismLength = 0;
                                while (parallelismCursor.hasNext()) {
                                    final int codePoint = parallelismCursor.nextChar();
                                    final CodePointType type = CodePointType.of(codePoint);
                                    // Each code is width minus (key ^ position). The parentheses
                                    // matter here, because without them the subtraction would bind
                                    // first.
                                    parallelismCodes[parallelismLength] = type.encode(type.width(codePoint) - (parallelismKey ^ parallelismLength));
                                    parallelismLength++;
                                }
                                // ArrayMatch compares the built code points against the incoming
                                // name; only a full match reads the value as issuedAt.
                                if (ArrayMatch.matches(parallelismCodes, 0, parallelismLength, name)) {
                                    TypeAdapter adapter = this.countAdapter;
                                    if (adapter == null) {
                                        adapter = gson.getAdapter(Integer.class);
                                        this.countAdapter = adapter;
                                    }
                                    // continue skips every later name check once this member's
                                    // value has been consumed.
                                    builder.setIssuedAt((Integer) adapter.read(reader));
                                    continue;
                                }
                            }
                        } else if (name.equals(DescribedApi.decodeArray("", (short) (SaltSeed.value() ^ 0x23a)))) {
                            // Reached only when the hash matched and the name equals the decoded
                            // string; the value is read as an Integer for maxAge.
                            TypeAdapter adapter = this.countAdapter;
                            if (adapter == null) {
                                adapter = gson.getAdapter(Integer.class);
                                this.countAdapter = adapter;
                            }
                            builder.setMaxAge((Integer) adapter.read(reader));
                            continue;
                        }
                        // The general checks: clientId, accessToken, expiresAt, scope and
                        // principal, tried in this order.
                        final short hashTypeKey = (short) (MaskSeed.value() ^ 0xffff9064);
                        final short hashTypeMask = (short) (MaskSeed.value() ^ 0xfffff6f0);
                        // Room for eleven code points.
                        final int[] hashTypeCodes = new int[11];
                        final CharCursor hashTypeCursor = new CharCursor("");
                        int hashTypeLength = 0;
                        while (hashTypeCursor.hasNext()) {
                            final int codePoint = hashTypeCursor.nextChar();
                            final CodePointType type = CodePointType.of(codePoint);
                            hashTypeCodes[hashTypeLength] = CharDecoderD.decode(hashTypeKey, hashTypeLength, type.width(codePoint), hashTypeMask, type);
                            hashTypeLength++;
                        }
                        // ArrayLookup does the comparison for this name, and a match reads a
                        // String for clientId.
                        if (ArrayLookup.matches(hashTypeCodes, 0, hashTypeLength, name)) {
                            TypeAdapter adapter = this.stringAdapter;
                            if (adapter == null) {
                                adapter = gson.getAdapter(String.class);
                                this.stringAdapter = adapter;
                            }
                            builder.setClientId((String) adapter.read(reader));
                            continue;
                        }
                        // equals is called on the decoded string rather than on name, although
                        // nextName never returns null anyway.
                        if (SystemUtil.decodeString("", (short) (DispatchSeed.value() ^ 0xffff859c)).equals(name)) {
                            TypeAdapter adapter = this.stringAdapter;
                            if (adapter == null) {
                                adapter = gson.getAdapter(String.class);
                                this.stringAdapter = adapter;
                            }
                            builder.setAccessToken((String) adapter.read(reader));
                            continue;
                        }
                        // expiresAt is read through intAdapter, not countAdapter.
                        if (ReflectionHelper3.decodeString("", (short) (KeySeed.value() ^ 0x7870), (short) (KeySeed.value() ^ 0x390c)).equals(name)) {
                            TypeAdapter adapter = this.intAdapter;
                            if (adapter == null) {
                                adapter = gson.getAdapter(Integer.class);
                                this.intAdapter = adapter;
                            }
                            builder.setExpiresAt((Integer) adapter.read(reader));
                            continue;
                        }
                        if (ReflectionUtils.decodeLiteral("", (short) (DispatchSeed.value() ^ 0xfffffe70)).equals(name)) {
                            TypeAdapter adapter = this.stringAdapter;
                            if (adapter == null) {
                                adapter = gson.getAdapter(String.class);
                                this.stringAdapter = adapter;
                            }
                            builder.setScope((String) adapter.read(reader));
                            continue;
                        }
                        // principal is read with the HashVariant adapter.
                        if (Reflection.decodeRaw("", (short) (MaskSeed.value() ^ 0xffffb552), (short) (MaskSeed.value() ^ 0xffffe10f)).equals(name)) {
                            TypeAdapter adapter = this.typeAdapter;
                            if (adapter == null) {
                                adapter = gson.getAdapter(HashVariant.class);
                                this.typeAdapter = adapter;
                            }
                            builder.setPrincipal((HashVariant) adapter.read(reader));
                            continue;
                        }
                        // An unrecognised member has its value skipped, so extra keys do not stop
                        // the read.
                        reader.skipValue();
                    }
                    reader.endObject();
                    // Fields absent from the input keep whatever defaults the builder gives them.
                    return builder.build();
                }
                // Cases 4 and 5 re-enter dispatch with other control values. Case 4 casts the
                // result, so anything that is neither null nor a HashParams throws
                // ClassCastException.
                case 4: return (HashParams) dispatch(69505, (JsonReader) $args[0]);
                case 5: {
                    dispatch(249058, (JsonWriter) $args[0], (HashParams) $args[1]);
                    return null;
                }
                // Case 2562 joins three strings decoded with keys from KeySeed, MaskSeed and
                // ShiftSeed.
                case 2562: return ReflectiveInvoker15.decodeText("", (short) (KeySeed.value() ^ 0x4c0))
                        + TextDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffff3c))
                        + LiteralDecoder.decode("", (short) (ShiftSeed.value() ^ 0xffffd2b4));
                // Any other remainder does nothing and returns null.
                default: return null;
            }
        }

        /**
         * toString cannot throw a checked exception, so an IOException from dispatch is rethrown
         * wrapped in UncheckedIOException.
         */
        @Override
        public final String toString() { try { return (String) dispatch(242930); } catch (IOException e) { throw new java.io.UncheckedIOException(e); } }

    }

}
