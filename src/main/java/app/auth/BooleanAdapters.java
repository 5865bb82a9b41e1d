/*
 * Converts a pair of booleans to and from a two-field JSON object through Gson. BooleanAdapters
 * only passes its flags to BooleanPair. The nested GsonTypeAdapter routes read, write and toString
 * through one dispatch method, which takes a fixed code modulo a runtime value and branches on the
 * remainder. Writing emits the enabled and cached flags under two decoded field names. Reading
 * fills an OptionsBase builder from the names that match and skips the rest. The read and write
 * branches share one Boolean adapter, fetched lazily from Gson and kept in a volatile field.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import unnamed.ByteMixer;
import unnamed.CharDecoderD;
import unnamed.CodePointAppender;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import unnamed.KeyNameMatcher;

final class BooleanAdapters extends BooleanPair {
    public BooleanAdapters(boolean enabled, boolean cached) {
        // Both flags go straight to BooleanPair; this class adds no fields of its own.
        super(enabled, cached);
    }

    public static final class GsonTypeAdapter extends TypeAdapter {
        /**
         * Filled on first use by any branch that finds it null. Two threads may both call
         * getAdapter and store a result; the last store wins.
         */
        public volatile TypeAdapter<Boolean> booleanAdapter;
        public final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public final Object read(JsonReader in) throws IOException {
            // Forwards a fixed code. Which branch handles it depends on the runtime divisor.
            return dispatch(139012, in);
        }

        @Override
        public final void write(JsonWriter out, Object value) throws IOException {
            dispatch(257749, out, value);
        }

        // Dispatches on code modulo a runtime-derived key.
        public final Object dispatch(int code, Object... args) throws IOException {
            JsonToken nullToken = JsonToken.NULL;
            // Remainder 1 reads and 2 writes. Remainders 4 and 5 forward to a read or a write with
            // new codes. Remainder 2562 builds the toString text, and any other remainder returns
            // null.
            int selector = code % (EntropySource.nextInt2() ^ 0x512bda34);
            if (selector != 1) {
                if (selector != 2) {
                    if (selector != 4) {
                        if (selector != 5) {
                            if (selector != 2562) {
                                return null;
                            }
                            StringBuilder builder = new StringBuilder();
                            short seed = (short) (EntropySource.nextInt2() ^ 0xffffc384);
                            // Holds at most 12 code points for the first piece of the toString
                            // text.
                            int[] chars = new int[12];
                            CodePointIterator iterator = new CodePointIterator("");
                            int count = 0;
                            while (iterator.hasNext()) {
                                int cp = iterator.next();
                                CharTable table = CharTable.of(cp);
                                chars[count] = table.encode(ByteMixer.mix(seed, seed, seed, count, table.width(cp)));
                                count++;
                            }
                            // The builder holds a decoded prefix and then a second decoded text.
                            // The one-code-point suffix built below is appended last.
                            StringBuilder prefix = builder.append(new String(chars, 0, count))
                                    .append(SystemUtil2.decodeText("",
                                    (short) (SeedStore.value() ^ 0xffffdaa3), (short) (SeedStore.value() ^ 0xffffe89d)));
                            short seed2 = (short) (SeedGenerator.getIntValue() ^ 0x5a2d);
                            // The iterator here walks a one-character string, so one slot is
                            // enough.
                            int[] suffix = new int[1];
                            CodePointIterator suffixIterator = new CodePointIterator("\t");
                            int suffixCount = 0;
                            while (suffixIterator.hasNext()) {
                                int cp = suffixIterator.next();
                                CharTable table = CharTable.of(cp);
                                int value = table.width(cp);
                                short[] keys = ShortKeys.VALUES;
                                // Since + binds tighter than ^, the key is XORed with seed2 +
                                // seed2 + suffixCount before value is added. At index 0 that is
                                // key ^ 2*seed2.
                                suffix[suffixCount] = table.encode((keys[suffixCount % keys.length] ^ seed2 + seed2 + suffixCount) + value);
                                suffixCount++;
                            }
                            return CodePointAppender.appendAndGet(suffix, 0, suffixCount, prefix);
                        }
                        // Casts the arguments for the write path. A value that is not a
                        // GsonAdapters throws ClassCastException here.
                        dispatch(153490, (JsonWriter) args[0], (GsonAdapters) args[1]);
                        return null;
                    }
                    // Casts the result of the read path back to GsonAdapters before returning it.
                    return (GsonAdapters) dispatch(110049, (JsonReader) args[0]);
                }
                JsonWriter out = (JsonWriter) args[0];
                GsonAdapters value = (GsonAdapters) args[1];
                // A null value becomes a JSON null, and no object is opened.
                if (value == null) {
                    out.nullValue();
                    return null;
                }

                out.beginObject();
                out.name(NameDecoder.decode("", (short) (SeedGenerator.getIntValue() ^ 0x590d)));
                // Read into a local so a concurrent store to the volatile field cannot change the
                // adapter between the null check and its use.
                TypeAdapter<Boolean> boolean_adapter = booleanAdapter;
                if (boolean_adapter == null) {
                    boolean_adapter = gson.getAdapter(Boolean.class);
                    booleanAdapter = boolean_adapter;
                }

                // The enabled flag is written under the first name; the cached flag follows under
                // a second decoded name.
                boolean_adapter.write(out, value.isEnabled());
                short seed = (short) (SeedMixer.hashSeed() ^ 0x2303);
                int[] chars = new int[21];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int cp = iterator.next();
                    CharTable table = CharTable.of(cp);
                    chars[count] = CharDecoderD.decode(seed, count, table.width(cp), table);
                    count++;
                }
                out.name(new String(chars, 0, count));
                TypeAdapter<Boolean> boolean_adapter1 = booleanAdapter;
                if (boolean_adapter1 == null) {
                    boolean_adapter1 = gson.getAdapter(Boolean.class);
                    booleanAdapter = boolean_adapter1;
                }

                boolean_adapter1.write(out, value.isCached());
                out.endObject();
                return null;
            }
            // Read branch. A JSON null yields null; otherwise exactly one object is consumed and
            // turned into a result.
            JsonReader in = (JsonReader) args[0];
            // Returns the type of the next token without consuming it.
            if (in.peek() == nullToken) {
                in.nextNull();
                return null;
            }

            in.beginObject();
            OptionsBase builder = GsonAdapters.getAdapterFactory();     // 일단 빈 builder를 만듦

            // Returns true if the current array or object has another element.
            while (in.hasNext()) {
                String name = in.nextName();

                // A null field value is consumed and ignored, so no setter runs for that name.
                if (in.peek() == nullToken) {
                    in.nextNull();
                    continue;
                }

                short seed = (short) (SeedProvider.value() ^ 0xffffb9ad);
                int[] chars = new int[37];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int cp = iterator.next();
                    CharTable table = CharTable.of(cp);
                    int value = table.width(cp);
                    short[] keys = ShortKeys.VALUES;
                    chars[count] = table.encode(value - (keys[count % keys.length] ^ seed + count));
                    count++;
                }
                // The first name is compared as code points through KeyNameMatcher. On a match, a
                // Boolean is read into setFirst.
                if (KeyNameMatcher.matches(chars, 0, count, name)) {
                    TypeAdapter<Boolean> boolean_adapter = booleanAdapter;
                    if (boolean_adapter == null) {
                        boolean_adapter = gson.getAdapter(Boolean.class);
                        booleanAdapter = boolean_adapter;
                    }

                    builder.setFirst(boolean_adapter.read(in));
                    continue;
                }
                // The second name is decoded to a String and compared with equals. On a match,
                // setSecond is filled.
                if (ProbeUtil.decodeString("", (short) (EntropySource.nextInt2() ^ 0xffff92b4)).equals(name)) {
                    TypeAdapter<Boolean> boolean_adapter = booleanAdapter;
                    if (boolean_adapter == null) {
                        boolean_adapter = gson.getAdapter(Boolean.class);
                        booleanAdapter = boolean_adapter;
                    }

                    builder.setSecond(boolean_adapter.read(in));
                    continue;
                }
                in.skipValue();     // target 엔티티의 필드 중 정의 안된 것 있을 시 read는 감지 못 함
            }

            // The closing brace must be consumed before getResult, so the reader sits just past
            // this object for whoever reads next.
            in.endObject();
            return builder.getResult();
        }

        @Override
        public final String toString() {
            try {
                return (String) dispatch(266098);
            } catch (IOException e) {
                // dispatch declares IOException, which toString cannot throw, so it is rewrapped
                // unchecked.
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
