/*
 * Wraps one string as a NamedKey2 and provides a Gson TypeAdapter that reads and writes it as a
 * JSON object with a single named field. Reading and writing go through invoke, which reduces a
 * selector modulo a divisor from ConstantProvider.nextInt2() and switches on the remainder; the
 * field name is computed at run time on each read and write. The String delegate adapter is
 * fetched from Gson once and kept in a volatile field shared by both directions.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import unnamed.ByteMixer;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

public final class NamedValue5 extends NamedKey2 {
    public NamedValue5(String value) {
        super(value);
    }

    public static final class GsonTypeAdapter extends TypeAdapter {
        public final Gson gson;
        /**
         * Filled on first use; if two threads race, each fetches from Gson and the last write
         * stays.
         */
        public volatile TypeAdapter<String> delegate;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public final Object read(JsonReader in) throws IOException {
            return this.invoke(196932, in);
        }

        @Override
        public final void write(JsonWriter out, Object value) throws IOException {
            this.invoke(278021, out, value);
        }

        @Override
        public final String toString() {
            // invoke declares IOException, so it is rethrown unchecked to fit toString's
            // signature.
            try {
                return (String) this.invoke(63378);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }

        public final Object invoke(int p, Object... args) throws IOException {
            JsonToken nullToken = JsonToken.NULL;
            int branch = p % (ConstantProvider.nextInt2() ^ 0x512bda34);
            switch (branch) {
                case 1:
                    JsonReader in = (JsonReader) args[0];
                    // A JSON null yields a null object, not a NamedValue5 holding null.
                    if (in.peek() == nullToken) {
                        in.nextNull();
                        return null;
                    }
                    in.beginObject();
                    String value = null;
                    while (in.hasNext()) {
                        String name = in.nextName();
                        // Null-valued fields are consumed and skipped, so an explicit null for the
                        // named field leaves value null.
                        if (in.peek() == nullToken) {
                            in.nextNull();
                            continue;
                        }
                        // Recomputed for each field; only a matching field is read as a string,
                        // and if the name repeats the last match wins.
                        String fieldName = ReflectionUtils.decodeLiteral("", (short) (SeedGenerator.getIntValue() ^ 0x2749));
                        // Acts as a null check on name before equals.
                        name.getClass();
                        if (name.equals(fieldName)) {
                            TypeAdapter adapter = this.delegate;
                            if (adapter == null) {
                                adapter = gson.getAdapter(String.class);
                                this.delegate = adapter;
                            }
                            value = (String) adapter.read(in);
                            continue;
                        }
                        // Unknown fields are skipped whole, nested objects and arrays included.
                        in.skipValue();
                    }
                    in.endObject();
                    // A missing field still yields a NamedValue5, with a null value.
                    return new NamedValue5(value);
                case 4:
                    // Re-enters invoke with another fixed selector on the same reader and casts
                    // its result to JsonAdapterBase.
                    return (JsonAdapterBase) this.invoke(194033, (JsonReader) args[0]);
                case 2562:
                    short shiftSeed = (short) (SeedMixer.hashSeed() ^ 0x25A9);
                    short shiftKey = (short) (SeedMixer.hashSeed() ^ 0x6EF2);
                    short textKey = (short) (SeedMixer.hashSeed() ^ 0x4F30);
                    short probeKey = (short) (SeedGenerator.getIntValue() ^ 0x1E8D);
                    // Joins three separately computed pieces into the adapter's description.
                    String a = ReflectionUtils3.shiftChars("", shiftSeed, shiftKey);
                    a += ReflectiveInvoker15.decodeText("", textKey);
                    a += ProbeUtil.decodeString("", probeKey);
                    return a;
                case 5:
                    this.invoke(144802, (JsonWriter) args[0], (JsonAdapterBase) args[1]);
                    return null;
                case 2:
                    JsonWriter out = (JsonWriter) args[0];
                    JsonAdapterBase value_entry = (JsonAdapterBase) args[1];
                    // A null object is written as JSON null, not as an empty object.
                    if (value_entry == null) {
                        out.nullValue();
                        return null;
                    } else {
                        out.beginObject();
                        short mixSeed = (short) (SeedMixer.hashSeed() ^ 0x4B55);
                        int[] r = new int[16];
                        int t = 0;
                        CharCursor c = new CharCursor("");
                        while (c.hasNext()) {
                            int cp = c.nextChar();
                            int idx = t;
                            CodePointType ct = CodePointType.of(cp);
                            int cw = ct.width(cp);
                            int code = ByteMixer.mix(mixSeed, mixSeed, mixSeed, t, cw);
                            code = ct.encode(code);
                            r[idx] = code;
                            t++;
                        }
                        out.name(new String(r, 0, t));
                        // The field is always written, as JSON null when the wrapped value is
                        // null, so a null value reads back as a NamedValue5 holding null.
                        if (value_entry.getValue() == null) {
                            out.nullValue();
                        } else {
                            TypeAdapter adapter = this.delegate;
                            if (adapter == null) {
                                adapter = gson.getAdapter(String.class);
                                this.delegate = adapter;
                            }
                            adapter.write(out, value_entry.getValue());
                        }
                        out.endObject();
                        return null;
                    }
                default:
                    return null;
            }
        }
    }
}
