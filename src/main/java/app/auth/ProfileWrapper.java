/*
 * Holds one GsonAdapters value and converts it to and from a JSON object with a single named
 * property, through a Gson TypeAdapter. The adapter's read, write and toString each pass a fixed
 * code to process. process picks a branch by the remainder of that code divided by a value fetched
 * from EntropySource, and unmatched codes return null. Reading and writing share a delegate
 * adapter for GsonAdapters, fetched lazily from the Gson instance given to the constructor. The
 * property name is decoded at runtime from MersenneTwister-derived keys.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import unnamed.FlagMixerE;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

public final class ProfileWrapper extends WrappedValue {

    public ProfileWrapper(GsonAdapters value) {
        super(value);
    }

    public static final class GsonTypeAdapter extends TypeAdapter {

        public final Gson gson;

        /**
         * Cached adapter for GsonAdapters, fetched on first use. It is volatile so other threads
         * see it; concurrent first calls may each fetch it, and the last store is kept.
         */
        public volatile TypeAdapter<GsonAdapters> delegate;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public final Object read(JsonReader in) throws IOException {
            return process(167972, in);
        }

        @Override
        public final void write(JsonWriter out, Object value) throws IOException {
            process(153493, out, value);
        }

        public final Object process(int op, Object... args) throws IOException {
            JsonToken nullToken = JsonToken.NULL;
            switch (op % (EntropySource.nextInt2() ^ 0x512bda34)) {
                case 1: {
                    JsonReader in = (JsonReader) args[0];
                    // A JSON null yields a null result rather than a ProfileWrapper.
                    if (in.peek() == nullToken) {
                        in.nextNull();
                        return null;
                    }

                    in.beginObject();
                    GsonAdapters source = null;
                    while (in.hasNext()) {
                        String name = in.nextName();
                        // Properties whose value is null are consumed and ignored, leaving source
                        // unchanged.
                        if (in.peek() == nullToken) {
                            in.nextNull();
                            continue;
                        }

                        name.getClass();
                        final String ReflectUtils3_sourceKey = ReflectUtils3.shiftChars("", (short) (MersenneTwister.nextInt() ^ 0xffffc18f), (short) (MersenneTwister.nextInt() ^ 0xffffcb98));
                        // Only the decoded key is read, and every other property is skipped, so
                        // unknown fields do not fail parsing. If the key repeats, the last value
                        // wins; if it is missing, source stays null.
                        if (ReflectUtils3_sourceKey.equals(name)) {
                            TypeAdapter<GsonAdapters> adapter = this.delegate;
                            if (adapter == null) {
                                this.delegate = adapter = this.gson.getAdapter(GsonAdapters.class);
                            }
                            source = adapter.read(in);
                        } else {
                            in.skipValue();
                        }
                    }
                    in.endObject();
                    // endObject must run before returning, so the reader is left positioned after
                    // this object for its caller.
                    return new ProfileWrapper(source);
                }
                case 2: {
                    JsonWriter out = (JsonWriter) args[0];
                    final ConfigAdapter2 adapter = (ConfigAdapter2) args[1];
                    // A null value is written as JSON null, mirroring the read branch.
                    if (adapter == null) {
                        out.nullValue();
                        return null;
                    }

                    out.beginObject();
                    final String sourceKey = SystemUtil2.decodeName("", (short) (MersenneTwister.nextInt() ^ 0xfffff3ab), (short) (MersenneTwister.nextInt() ^ 0xffffc46a));
                    out.name(sourceKey);
                    // For a non-null value, the key is always written, with an explicit null when
                    // the source is null.
                    if (adapter.getSource() == null) {
                        out.nullValue();
                    } else {
                        TypeAdapter<GsonAdapters> delegate = this.delegate;
                        if (delegate == null) {
                            delegate = this.gson.getAdapter(GsonAdapters.class);
                            this.delegate = delegate;
                        }

                        delegate.write(out, adapter.getSource());
                    }
                    out.endObject();
                    return null;
                }
                case 2562: {
                    StringBuilder sb = new StringBuilder();
                    short seed = (short) (MersenneTwister.nextInt() ^ 0xffff8f78);
                    // Builds the string form from three decoded pieces; head and tail hold at most
                    // 12 and 19 code points.
                    int[] head = new int[12];
                    CodePointReader reader = new CodePointReader("");
                    int headLength = 0;
                    while (reader.hasMore()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int index = mapper.width(codePoint);
                        short[] table = ShiftTable.values;
                        head[headLength] = mapper.encode(index - (table[headLength % table.length] ^ seed + headLength));
                        headLength++;
                    }
                    StringBuilder withHead = sb.append(new String(head, 0, headLength));
                    short mixSeed = (short) (RandomSource.nextInt() ^ 0xfffffa23);
                    int[] tail = new int[19];
                    CodePointReader tailReader = new CodePointReader("");
                    int tailLength = 0;
                    while (tailReader.hasMore()) {
                        int codePoint = tailReader.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        tail[tailLength] = FlagMixerE.mix(mixSeed, mixSeed, tailLength, mapper.width(codePoint), mapper);
                        tailLength++;
                    }
                    return withHead.append(new String(tail, 0, tailLength))
                            .append(ReflectionRunner.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffd51b)))
                            .toString();
                }
                case 4: {
                    // Re-enters process with another code and casts the read result to
                    // ConfigAdapter2.
                    return (ConfigAdapter2) process(60817, (JsonReader) args[0]);
                }
                case 5: {
                    // Re-enters process with another code, passing the writer and the value cast
                    // to ConfigAdapter2.
                    process(11586, (JsonWriter) args[0], (ConfigAdapter2) args[1]);
                    return null;
                }
            }
            return null;
        }

        public final String toString() {
            try {
                return (String) process(95234);
            } catch (IOException e) {
                // process declares IOException, which toString cannot declare, so the exception is
                // rethrown as UncheckedIOException.
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
