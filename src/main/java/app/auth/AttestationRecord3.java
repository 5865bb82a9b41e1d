/*
 * Pairs a ServiceAdapter result with a list of AuthToken3 items as an ItemGroup. It also supplies
 * a Gson TypeAdapter that writes and reads that shape as a two-field JSON object. The adapter's
 * write, read and toString all go through dispatch, which branches on the remainder of a fixed
 * code. The nested adapters are looked up from Gson on first use and cached in volatile fields.
 * Reading fills a QueryBuilder3 obtained from JsonModelBase.emptyAdapter() and returns its build()
 * result.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import unnamed.CharDecoder;
import unnamed.FieldNameDecoder;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import unnamed.NameMatcher;

final class AttestationRecord3 extends ItemGroup {
    public AttestationRecord3(ServiceAdapter result, List<AuthToken3> authenticators) {
        super(result, authenticators);
    }

    public static final class GsonTypeAdapter extends TypeAdapter {
        public final Gson gson;
        /**
         * Filled lazily on the first write or read. The fields are volatile so other threads see a
         * cached adapter; at worst the lookup runs more than once.
         */
        public volatile TypeAdapter<ServiceAdapter> certificateAdapter;
        public volatile TypeAdapter<List<AuthToken3>> listAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        public final Object dispatch(int i, Object... args) throws IOException {
            JsonToken nullToken = JsonToken.NULL;
            // Remainder 1 reads and 2 writes; 4 and 5 re-enter dispatch with another code for read
            // and write; 2562 builds the text form. Anything else returns null.
            int a = i % (EntropySource.nextInt2() ^ 0x512bda34);
            if (a != 1) {
                if (a != 2) {
                    if (a != 4) {
                        if (a != 5) {
                            if (a != 2562) {
                                return null;
                            }
                            return ReflectionHelper.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffd640), (short) (RandomSource.nextInt() ^ 0xffffe1cb)) + ByteDecoder.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffffb6a7), (short) (KeyStream.getIntValue() ^ 0xffffb9c9)) + ReflectionUtil.decodeName("", (short) (EntropySource.nextInt2() ^ 0xffffcfb5));
                        }
                        dispatch(144802, (JsonWriter) args[0], (JsonModelBase) args[1]);
                        return null;
                    }
                    return (JsonModelBase) dispatch(118737, (JsonReader) args[0]);
                }
                JsonWriter out = (JsonWriter) args[0];
                JsonModelBase model = (JsonModelBase) args[1];
                // A null model is written as a JSON null instead of an object.
                if (model == null) {
                    out.nullValue();
                    return null;
                }
                out.beginObject();
                out.name(KeyDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xfffffbb0)));
                // A null result is written as an explicit null value, so the field name is still
                // emitted.
                if (model.getResult() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter adapter = certificateAdapter;
                    if (adapter == null) {
                        adapter = gson.getAdapter(ServiceAdapter.class);
                        certificateAdapter = adapter;
                    }
                    adapter.write(out, model.getResult());
                }
                short first = (short) (RandomSource.nextInt() ^ 0xffffde35);
                short second = (short) (RandomSource.nextInt() ^ 0xffffff4a);
                // The second field name is decoded into at most 14 code points, and only the
                // filled part becomes the String.
                int[] codePoints = new int[14];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codePoints[length] = FieldNameDecoder.decode(first, length, codec.width(codePoint), second, codec);
                    length++;
                }
                out.name(new String(codePoints, 0, length));
                if (model.listItems() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter adapter = listAdapter;
                    if (adapter == null) {
                        // TypeToken.getParameterized keeps the element type, so Gson handles each
                        // entry as AuthToken3 rather than as a raw object.
                        adapter = gson.getAdapter(TypeToken.getParameterized(List.class, AuthToken3.class));
                        listAdapter = adapter;
                    }
                    adapter.write(out, model.listItems());
                }
                out.endObject();
                return null;
            }
            JsonReader in = (JsonReader) args[0];
            // A top-level JSON null gives null; the token is consumed so the reader stays in step.
            if (in.peek() == nullToken) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            QueryBuilder3 builder = JsonModelBase.emptyAdapter();
            while (in.hasNext()) {
                String name = in.nextName();
                // Null field values are consumed and skipped, which leaves that builder property
                // as emptyAdapter() set it.
                if (in.peek() == nullToken) {
                    in.nextNull();
                    continue;
                }
                short first = (short) (RandomGenerator.seedInt() ^ 0x2f53);
                short second = (short) (RandomGenerator.seedInt() ^ 0x45ee);
                int[] codePoints = new int[6];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codePoints[length] = CharDecoder.decodeAlternate(first, length, codec.width(codePoint), second, codec);
                    length++;
                }
                // The field name is compared against the decoded code points without building a
                // String; on a match, the value is read with the ServiceAdapter adapter.
                if (NameMatcher.matches(codePoints, 0, length, name)) {
                    TypeAdapter adapter = certificateAdapter;
                    if (adapter == null) {
                        adapter = gson.getAdapter(ServiceAdapter.class);
                        certificateAdapter = adapter;
                    }
                    builder.withFilter((ServiceAdapter) adapter.read(in));
                    continue;
                }
                if (ReflectUtil.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x1f58), (short) (RandomGenerator.seedInt() ^ 0x2491)).equals(name)) {
                    TypeAdapter adapter = listAdapter;
                    if (adapter == null) {
                        adapter = gson.getAdapter(TypeToken.getParameterized(List.class, AuthToken3.class));
                        listAdapter = adapter;
                    }
                    builder.withValues((List) adapter.read(in));
                    continue;
                }
                // Unrecognised fields are skipped, so extra JSON keys do not stop the read.
                in.skipValue();
            }
            in.endObject();
            return builder.build();
        }

        @Override
        public final void write(JsonWriter jsonWriter, Object o) throws IOException {
            dispatch(185349, jsonWriter, o);
        }

        @Override
        public final Object read(JsonReader jsonReader) throws IOException {
            return dispatch(81092, jsonReader);
        }

        @Override
        public final String toString() {
            // dispatch declares IOException, so the exception is wrapped as UncheckedIOException
            // to fit the toString signature.
            try {
                return (String) dispatch(271890);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
