/*
 * Gson serialization for an envelope of a Metadata header, a status string and a list of
 * ClientSettings, stored through FileTypeBase. The nested adapter reads a JSON object field by
 * field into an AuthenticatorInfoBuilder obtained from ExtensionsConfig.defaults(). It writes an
 * ExtensionsConfig as an object with three named fields. Its three delegate adapters are fetched
 * from Gson on first use and cached in volatile fields that read and write share.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import unnamed.CharDecoder;
import unnamed.CharMixer;
import unnamed.KeyChecker;
import unnamed.KeyErrors;
import unnamed.KeyMixer;
import unnamed.SingleKeyDecoder;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

final class ResponseEnvelope extends FileTypeBase
{
    /**
     * Passes all three parts to FileTypeBase unchanged.
     */
    public ResponseEnvelope(Metadata header, String status, List<ClientSettings> exts)
    {
        super(header, status, exts);
    }

    public static final class GsonTypeAdapter extends TypeAdapter
    {
        public final Gson gson;

        /**
         * Each delegate stays null until first needed. Two threads may both fetch and store one,
         * the later store replacing the earlier, and volatile makes the stored adapter visible to
         * other threads.
         */
        public volatile TypeAdapter<Metadata> headerAdapter;
        public volatile TypeAdapter<String> stringAdapter;
        public volatile TypeAdapter<List<ClientSettings>> listAdapter;

        public GsonTypeAdapter(Gson gson)
        {
            this.gson = gson;
        }

        @Override
        public final Object read(JsonReader in) throws IOException
        {
            // A JSON null yields a null result after the token is consumed, so the reader stays
            // positioned for the caller.
            if (in.peek() == JsonToken.NULL)
            {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // The builder starts from defaults, so fields absent from the JSON keep their default
            // values.
            AuthenticatorInfoBuilder result = ExtensionsConfig.defaults();
            while (in.hasNext())
            {
                String name = in.nextName();
                // Null member values are consumed and skipped, which leaves whatever
                // ExtensionsConfig.defaults() put in that builder field.
                if (in.peek() == JsonToken.NULL)
                {
                    in.nextNull();
                    continue;
                }
                // The hashCode test against 3127922 runs before the decoded-name comparison, so
                // the decode happens only for names with that hash. A match reads a List of
                // ClientSettings into the entries.
                if (name.hashCode() == 3127922
                        && name.equals(ReflectionRunner.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffaaf2))))
                {
                    TypeAdapter adapter = listAdapter;
                    if (adapter == null)
                    {
                        // TypeToken.getParameterized keeps the ClientSettings element type, so
                        // Gson returns an adapter that builds ClientSettings elements rather than
                        // raw maps.
                        listAdapter = adapter = gson.getAdapter(TypeToken.getParameterized(List.class, ClientSettings.class));
                    }
                    result.setEntries((List) adapter.read(in));
                }
                else if (SystemUtil2.decodeString("", (short) (EntropySource.nextInt2() ^ 0xfffff8ad), (short) (EntropySource.nextInt2() ^ 0xffffb3fe)).equals(name))
                {
                    TypeAdapter adapter = headerAdapter;
                    if (adapter == null)
                    {
                        headerAdapter = adapter = gson.getAdapter(Metadata.class);
                    }
                    result.setAttestation((Metadata) adapter.read(in));
                }
                else
                {
                    // Remaining names are compared with code points built here and checked by
                    // KeyChecker. A match reads a string into aaid; anything else is skipped with
                    // skipValue, so unknown fields do not break parsing.
                    short key = (short) (RandomSource.nextInt() ^ 0xffffcaf4);
                    int[] c = new int[9];
                    int n = 0;
                    {
                        CharCursor cursor = new CharCursor("");
                        while (cursor.hasNext())
                        {
                            int cp = cursor.nextChar();
                            CodePointType t = CodePointType.of(cp);
                            int width = t.width(cp);
                            short[] table = MixTable.VALUES;
                            c[n] = t.encode((table[n % table.length] ^ key + key + n) + width);
                            n++;
                        }
                    }
                    if (KeyChecker.check(c, 0, n, name))
                    {
                        TypeAdapter adapter = stringAdapter;
                        if (adapter == null)
                        {
                            stringAdapter = adapter = gson.getAdapter(String.class);
                        }
                        result.setAaid((String) adapter.read(in));
                    }
                    else
                    {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            // endObject must follow the loop to consume the closing brace before the builder
            // produces the result.
            return result.build();
        }

        @Override
        public final void write(JsonWriter out, Object o) throws IOException
        {
            // The cast comes before the null test, and casting null does not throw; a null value
            // writes a JSON null.
            ExtensionsConfig value = (ExtensionsConfig) o;
            if (value == null)
            {
                out.nullValue();
                return;
            }
            // Each field name is written before its value, and a null getter result writes an
            // explicit JSON null rather than leaving the field out, so every written object has
            // all three names.
            out.beginObject();
            {
                short key1 = (short) (EntropySource.nextInt2() ^ 0xffffc20b);
                short key2 = (short) (EntropySource.nextInt2() ^ 0xffff817a);
                int[] c = new int[15];
                int n = 0;
                {
                    CharCursor cursor = new CharCursor("");
                    while (cursor.hasNext())
                    {
                        int cp = cursor.nextChar();
                        CodePointType t = CodePointType.of(cp);
                        c[n] = CharMixer.decode(key1, n, t.width(cp), key2, t);
                        n++;
                    }
                }
                out.name(new String(c, 0, n));
            }
            if (value.getOptions() == null)
            {
                out.nullValue();
            }
            else
            {
                // This reuses the cached Metadata adapter that read also fills, so whichever
                // method runs first performs the lookup.
                TypeAdapter adapter = headerAdapter;
                if (adapter == null)
                {
                    headerAdapter = adapter = gson.getAdapter(Metadata.class);
                }
                adapter.write(out, value.getOptions());
            }
            {
                short key1 = (short) (SeedMixer.hashSeed() ^ 0x79f5);
                short key2 = (short) (SeedMixer.hashSeed() ^ 0x3dea);
                int[] c = new int[9];
                int n = 0;
                {
                    CharCursor cursor = new CharCursor("");
                    while (cursor.hasNext())
                    {
                        int cp = cursor.nextChar();
                        CodePointType t = CodePointType.of(cp);
                        c[n] = CharDecoder.decode(key1, n, t.width(cp), key2, t);
                        n++;
                    }
                }
                out.name(new String(c, 0, n));
            }
            if (value.getName() == null)
            {
                out.nullValue();
            }
            else
            {
                TypeAdapter adapter = stringAdapter;
                if (adapter == null)
                {
                    stringAdapter = adapter = gson.getAdapter(String.class);
                }
                adapter.write(out, value.getName());
            }
            // The last field pairs this decoded name with getExts, written through the shared List
            // adapter.
            out.name(ByteDecoder.decodeString("", (short) (SeedSource.nextInt3() ^ 0x71bf), (short) (SeedSource.nextInt3() ^ 0x5aff)));
            if (value.getExts() == null)
            {
                out.nullValue();
            }
            else
            {
                TypeAdapter adapter = listAdapter;
                if (adapter == null)
                {
                    listAdapter = adapter = gson.getAdapter(TypeToken.getParameterized(List.class, ClientSettings.class));
                }
                adapter.write(out, value.getExts());
            }
            out.endObject();
        }

        // Routes numbered member calls to the matching member.
        public final Object dispatch(int i, Object... os) throws IOException
        {
            // Remainders 1 and 4 read from os[0], 2 and 5 write os[1] to the writer in os[0], and
            // 2562 gives toString. An IOException from read or write propagates to the caller.
            switch (i % (EntropySource.nextInt2() ^ 0x512bda34))
            {
            case 1:
            case 4:
                return read((JsonReader) os[0]);
            case 2:
            case 5:
                write((JsonWriter) os[0], os[1]);
                return null;
            case 2562:
                return toString();
            default:
                return null;
            }
        }

        @Override
        public final String toString()
        {
            // The string form is three decoded pieces joined in order; the final piece is added by
            // KeyErrors.appendChars, whose return value is the result.
            StringBuilder builder = new StringBuilder();
            short key = (short) (RandomSource.nextInt() ^ 0xffff9eea);
            int[] c = new int[12];
            int n = 0;
            {
                CharCursor cursor = new CharCursor("");
                while (cursor.hasNext())
                {
                    int cp = cursor.nextChar();
                    CodePointType t = CodePointType.of(cp);
                    c[n] = t.encode(KeyMixer.mix(key, key, key, n, t.width(cp)));
                    n++;
                }
            }
            builder.append(new String(c, 0, n));
            short key2 = (short) (EntropySource.nextInt2() ^ 0xffff8d37);
            int[] middle = new int[26];
            int m = 0;
            {
                CharCursor cursor = new CharCursor("");
                while (cursor.hasNext())
                {
                    int cp = cursor.nextChar();
                    CodePointType t = CodePointType.of(cp);
                    middle[m] = SingleKeyDecoder.decode(key2, m, t.width(cp), t);
                    m++;
                }
            }
            builder.append(new String(middle, 0, m));
            short key3 = (short) (MersenneTwister.nextInt() ^ 0xffffe985);
            short key4 = (short) (MersenneTwister.nextInt() ^ 0xffffb1c2);
            int[] tail = new int[1];
            int k = 0;
            {
                CharCursor cursor = new CharCursor("");
                while (cursor.hasNext())
                {
                    int cp = cursor.nextChar();
                    CodePointType t = CodePointType.of(cp);
                    tail[k] = CharDecoder.decodeVariant(key3, k, t.width(cp), key4, t);
                    k++;
                }
            }
            return KeyErrors.appendChars(tail, 0, k, builder);
        }
    }
}
