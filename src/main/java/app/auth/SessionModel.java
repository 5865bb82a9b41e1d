/*
 * Defines an AbstractAccountReport subtype and a Gson TypeAdapter that reads and writes
 * AbstractItemBundle values as a JSON object with three named fields: a ServiceAdapter, a name and
 * a list of AdapterFactory5. Reading fills an AbstractItemBundle builder and skips null values and
 * unknown keys. Writing emits each name followed by its value or a JSON null. The delegate
 * adapters for the three field types are resolved from Gson on first use and cached in volatile
 * fields shared by read and write. Every public method passes a code to dispatch, which picks a
 * case by the remainder against a seed-derived divisor.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import unnamed.ByteMixer;
import unnamed.CharDecoder;
import unnamed.CharDecoderE;
import unnamed.FlagMixerE;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import unnamed.StringAppender;
import unnamed.StringMatcher;

final class SessionModel extends AbstractAccountReport {
    /**
     * Passes all three parts straight to the AbstractAccountReport constructor.
     */
    public SessionModel(ServiceAdapter user, String name, List<AdapterFactory5> items) {
        super(user, name, items);
    }

    /**
     * Raw TypeAdapter, so read returns Object and write accepts any Object, which the write case
     * casts to AbstractItemBundle.
     */
    public static final class GsonTypeAdapter extends TypeAdapter {
        public final Gson gson;
        /**
         * Several threads may fill these caches at once. A race only repeats the getAdapter
         * lookup, and each thread still ends up with a usable adapter.
         */
        public volatile TypeAdapter<List<AdapterFactory5>> listAdapter;
        public volatile TypeAdapter<String> stringAdapter;
        public volatile TypeAdapter<ServiceAdapter> userAdapter;

        /**
         * gson resolves the three delegate adapters lazily, so constructing this adapter does no
         * lookups.
         */
        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override // com.google.gson.TypeAdapter
        public void write(JsonWriter out, Object instance) throws IOException {
            // Forwards to the write case and discards its return value.
            dispatch(217205, out, instance);
        }

        @Override // com.google.gson.TypeAdapter
        public Object read(JsonReader in) throws IOException {
            // Returns what the read case builds, or null for a JSON null.
            return dispatch(220100, in);
        }

        @Override // java.lang.Object
        public String toString() {
            try {
                // dispatch declares IOException, so the checked exception is rethrown as
                // UncheckedIOException to fit toString's signature.
                return (String) dispatch(289266, new Object[0]);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }

        /**
         * Unmatched remainders return null. For read this means a null result; for write nothing
         * is emitted.
         */
        public final Object dispatch(int code, Object... args) throws IOException {
            JsonToken nullToken = JsonToken.NULL;
            int selector = code % (RandomSource5.hashSeed() ^ 0x512bda34);
            switch (selector) {
                // Read path: a top-level JSON null is consumed and yields null without creating a
                // builder.
                case 1: {
                    JsonReader in = (JsonReader) args[0];
                    if (in.peek() == nullToken) {
                        in.nextNull();
                        return null;
                    }
                    in.beginObject();
                    // Fields may appear in any order; each recognised one is set on the builder as
                    // it is read.
                    RequestBuilder31 builder = AbstractItemBundle.create();
                    while (in.hasNext()) {
                        String name = in.nextName();
                        // A null field value is consumed and ignored, so that field is never set
                        // on the builder.
                        if (in.peek() == nullToken) {
                            in.nextNull();
                            continue;
                        }
                        short key = (short) (TotpSlot0.nextInt() ^ 0xffffb769);
                        int[] codePoints = new int[6];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodePointType type = CodePointType.of(ch);
                            codePoints[count] = CharDecoder.decode(key, key, count, type.width(ch), type);
                            count++;
                        }
                        // The first key is matched against the decoded code points directly,
                        // without building a String.
                        if (StringMatcher.matches(codePoints, 0, count, name)) {
                            TypeAdapter adapter = this.userAdapter;
                            if (adapter == null) {
                                // First use resolves the adapter from gson and stores it for later
                                // reads and writes.
                                adapter = gson.getAdapter(ServiceAdapter.class);
                                this.userAdapter = adapter;
                            }
                            builder.withConfig((ServiceAdapter) adapter.read(in));
                            continue;
                        }
                        // The second key is decoded into a String on each field iteration before
                        // comparing.
                        if (KeyDecoder.decode("", (short) (MaskSource.seed() ^ 0x4749), (short) (MaskSource.seed() ^ 0x73bc))
                                .equals(name)) {
                            TypeAdapter adapter = this.stringAdapter;
                            if (adapter == null) {
                                adapter = gson.getAdapter(String.class);
                                this.stringAdapter = adapter;
                            }
                            builder.withName((String) adapter.read(in));
                            continue;
                        }
                        if (FieldDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x7e1a)).equals(name)) {
                            TypeAdapter adapter = this.listAdapter;
                            if (adapter == null) {
                                // Uses a parameterized List-of-AdapterFactory5 type token, so list
                                // elements are read with that element type rather than as generic
                                // maps.
                                adapter = gson.getAdapter(TypeToken.getParameterized(List.class, AdapterFactory5.class));
                                this.listAdapter = adapter;
                            }
                            builder.withLabels((List) adapter.read(in));
                            continue;
                        }
                        // Any other key has its value skipped, so extra JSON fields do not fail
                        // the read.
                        in.skipValue();
                    }
                    in.endObject();
                    // endObject must run before build so the reader is positioned after the
                    // closing brace for the caller.
                    return builder.build();
                }
                // Write path: args[1] is cast to AbstractItemBundle; a null bundle writes a JSON
                // null and nothing else.
                case 2: {
                    JsonWriter out = (JsonWriter) args[0];
                    AbstractItemBundle bundle = (AbstractItemBundle) args[1];
                    if (bundle == null) {
                        out.nullValue();
                        return null;
                    }
                    out.beginObject();
                    // Each field name is decoded from code points on every write call.
                    short key = (short) (TotpSlot0.nextInt() ^ 0xffffac07);
                    int[] codePoints = new int[6];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointType type = CodePointType.of(ch);
                        int width = type.width(ch);
                        short[] table = KeyTable.table;
                        codePoints[count] = type.encode(width - (table[count % table.length] ^ (key + count)));
                        count++;
                    }
                    // A name is written before its value. A null part goes through nullValue,
                    // which JsonWriter either emits as null or drops along with the pending name,
                    // depending on its serializeNulls setting.
                    out.name(new String(codePoints, 0, count));
                    if (bundle.getSource() == null) {
                        out.nullValue();
                    } else {
                        TypeAdapter adapter = this.userAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(ServiceAdapter.class);
                            this.userAdapter = adapter;
                        }
                        // Shares the cached ServiceAdapter adapter with the read path, so both
                        // directions use the same format.
                        adapter.write(out, bundle.getSource());
                    }
                    short key1 = (short) (EntropySource.nextInt2() ^ 0xffffeced);
                    int[] codePoints1 = new int[8];
                    CharCursor cursor1 = new CharCursor("");
                    int count1 = 0;
                    while (cursor1.hasNext()) {
                        int ch = cursor1.nextChar();
                        CodePointType type = CodePointType.of(ch);
                        // The second key is decoded with FlagMixerE, where the read side used
                        // KeyDecoder.
                        codePoints1[count1] = FlagMixerE.mix(key1, key1, count1, type.width(ch), type);
                        count1++;
                    }
                    out.name(new String(codePoints1, 0, count1));
                    if (bundle.getName() == null) {
                        out.nullValue();
                    } else {
                        TypeAdapter adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        adapter.write(out, bundle.getName());
                    }
                    short key2 = (short) (SaltSource.seed() ^ 0xffff8b56);
                    int[] codePoints2 = new int[10];
                    CharCursor cursor2 = new CharCursor("");
                    int count2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.nextChar();
                        CodePointType type = CodePointType.of(ch);
                        // The third key is decoded through ByteMixer and then encoded per
                        // code-point type.
                        codePoints2[count2] = type.encode(ByteMixer.mix(key2, key2, key2, count2, type.width(ch)));
                        count2++;
                    }
                    out.name(new String(codePoints2, 0, count2));
                    // A null list is written as null rather than as an empty array.
                    if (bundle.getItems() == null) {
                        out.nullValue();
                    } else {
                        TypeAdapter adapter = this.listAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(TypeToken.getParameterized(List.class, AdapterFactory5.class));
                            this.listAdapter = adapter;
                        }
                        adapter.write(out, bundle.getItems());
                    }
                    // Closes the object only after all three names have been written, in the fixed
                    // order user, name, list.
                    out.endObject();
                    return null;
                }
                // Cases 4 and 5 dispatch again with other codes, which are reduced by the same
                // modulus. They cast their arguments first, so wrong argument types fail here.
                case 4:
                    return (AbstractItemBundle) dispatch(147697, (JsonReader) args[0]);
                case 5:
                    dispatch(225890, (JsonWriter) args[0], (AbstractItemBundle) args[1]);
                    return null;
                // Builds the descriptive text from three decoded pieces appended in order.
                // StringAppender adds the last piece and returns the built string.
                case 2562: {
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (SeedSource.nextInt3() ^ 0x3123);
                    short step = (short) (SeedSource.nextInt3() ^ 0x702f);
                    int[] codePoints = new int[12];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointType type = CodePointType.of(ch);
                        // Each code point here is the input width plus the position times step
                        // XORed with key.
                        codePoints[count] = type.encode(((count * step) ^ key) + type.width(ch));
                        count++;
                    }
                    StringBuilder builder1 = builder.append(new String(codePoints, 0, count));
                    short key1 = (short) (RandomSource5.hashSeed() ^ 0xffffc268);
                    int[] codePoints1 = new int[20];
                    CharCursor cursor1 = new CharCursor("");
                    int count1 = 0;
                    while (cursor1.hasNext()) {
                        int ch = cursor1.nextChar();
                        CodePointType type = CodePointType.of(ch);
                        codePoints1[count1] = CharDecoderE.decode(key1, count1, type.width(ch), type);
                        count1++;
                    }
                    StringBuilder builder2 = builder1.append(new String(codePoints1, 0, count1));
                    short key2 = (short) (SeedSource.nextInt3() ^ 0x45be);
                    short step2 = (short) (SeedSource.nextInt3() ^ 0x362c);
                    int[] codePoints2 = new int[1];
                    CharCursor cursor2 = new CharCursor("");
                    int count2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.nextChar();
                        CodePointType type = CodePointType.of(ch);
                        codePoints2[count2] = type.encode(type.width(ch) - ((count2 * step2) ^ key2));
                        count2++;
                    }
                    // The returned String is the result that toString casts.
                    return StringAppender.appendAndBuild(codePoints2, 0, count2, builder2);
                }
                default:
                    return null;
            }
        }
    }
}
