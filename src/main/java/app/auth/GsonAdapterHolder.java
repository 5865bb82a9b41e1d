/*
 * Gson type adapter that reads and writes ClientSettings as JSON objects. Reading maps recognised
 * keys onto a settings builder (name, flag, title), while writing emits the name, the
 * fail-if-unknown flag and the raw data. read, write and toString all route through dispatch,
 * which picks the operation from the remainder of a message id; some cases re-enter dispatch with
 * another id. The String and Boolean delegate adapters are fetched from Gson on first use and
 * cached in volatile fields that every case shares.
 */
package app.auth;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import unnamed.OffsetDecoder;
import unnamed.ShiftedDecoder;

/**
 * Passes the title, fail-if-unknown flag and name unchanged to NamedFlagValue.
 */
final class GsonAdapterHolder extends NamedFlagValue
{
    public GsonAdapterHolder(final String title, final boolean isFailIfUnknown, final String name)
    {
        super(title, isFailIfUnknown, name);
    }

    public static final class GsonTypeAdapter extends TypeAdapter
    {
        public final Gson gson;

        /**
         * Filled lazily on first use. Volatile, so an adapter stored by one thread is seen by
         * others; two threads racing here only repeat the Gson lookup and store equivalent
         * adapters.
         */
        public volatile TypeAdapter<String> stringAdapter;
        public volatile TypeAdapter<Boolean> booleanAdapter;

        public GsonTypeAdapter(final Gson gson)
        {
            this.gson = gson;
        }

        // Selects the operation from the remainder of the message id.
        public final Object dispatch(final int messageId, final Object... args) throws IOException
        {
            // Peeked tokens are compared against NULL so JSON null values are consumed rather than
            // read as typed values.
            final JsonToken jsonToken0 = JsonToken.NULL;

            final int messageType = messageId % (0x512bda34 ^ DispatchSeed.get());
            int switchVar = messageType;

            switch (switchVar)
            {
                case 1:
                    // A top-level JSON null yields null without creating a builder.
                    final JsonReader jsonReader = (JsonReader)args[0];
                    final JsonToken jsonToken = jsonReader.peek();
                    final JsonToken jsonToken2 = jsonToken0;

                    if (jsonToken == jsonToken2)
                    {
                        jsonReader.nextNull();
                        return null;
                    }
                    jsonReader.beginObject();
                    // Each read starts a fresh builder; recognised keys set its fields, and
                    // buildResult() produces the returned value once the object ends.
                    final ConfigBuilder23 settingsBuilder = ClientSettings.instance();

                    while (jsonReader.hasNext())
                    {
                        final String nextName = jsonReader.nextName();
                        final JsonToken peek = jsonReader.peek();
                        final JsonToken jsonToken3 = jsonToken0;

                        // A null member value is consumed and ignored, leaving that builder field
                        // at whatever ClientSettings.instance() gave it.
                        if (peek == jsonToken3)
                        {
                            jsonReader.nextNull();
                        }

                        else
                        {
                            // The hash is only a quick filter before equals on the decoded key, so
                            // a hash match alone never selects a field; a key whose hash matches
                            // but whose text differs falls through to the title check.
                            final int hashCode = nextName.hashCode();

                            if (hashCode != 3076010)
                            {
                                if (hashCode == 1996255977
                                        && nextName.equals(StringSupport.decode("", (short)(MessageSeed.get() ^ 0x7f87))))
                                {
                                        TypeAdapter<Boolean> bool = this.booleanAdapter;
                                        TypeAdapter<Boolean> nonNullBool;

                                        if (bool == null)
                                        {
                                            bool = this.gson.getAdapter(Boolean.class);
                                            nonNullBool = bool;
                                            this.booleanAdapter = nonNullBool;
                                        }
                                        // continue bypasses the skipValue below, because the
                                        // Boolean adapter has already consumed the value.
                                        settingsBuilder.withFlag(bool.read(jsonReader));
                                        continue;
                                }
                            }

                            else if (nextName.equals(KeySupport.decode("", (short)(LimitSeed.get() ^ 0x76e2))))
                            {
                                        TypeAdapter<String> stringAdapter = this.stringAdapter;

                                        if (stringAdapter == null)
                                        {
                                            stringAdapter = this.gson.getAdapter(String.class);
                                            final TypeAdapter<String> adapter = stringAdapter;

                                            this.stringAdapter = adapter;
                                            stringAdapter = adapter;
                                        }
                                        settingsBuilder.withName(stringAdapter.read(jsonReader));
                                        continue;
                            }

                            // Any key not matched above, whatever its hash, is compared with the
                            // title key here. Keys matching nothing reach skipValue, which keeps
                            // the reader positioned on the next name.
                            if (LabelSupport.decode("", (short)(ValueSeed.get() ^ 0xffffa600),
                                    (short)(ValueSeed.get() ^ 0xffffdaf2)).equals(nextName))
                            {
                                        TypeAdapter<String> titleAdapter = this.stringAdapter;
                                        TypeAdapter<String> nonNullTitleAdapter;

                                        if (titleAdapter == null)
                                        {
                                            titleAdapter = this.gson.getAdapter(String.class);
                                            nonNullTitleAdapter = titleAdapter;
                                            this.stringAdapter = nonNullTitleAdapter;
                                        }
                                        settingsBuilder.withTitle(titleAdapter.read(jsonReader));
                                        continue;
                            }
                            jsonReader.skipValue();
                        }
                    }
                    // endObject needs every member consumed, which the adapter reads and skipValue
                    // above ensure.
                    jsonReader.endObject();
                    return settingsBuilder.buildResult();

                case 2:
                    final JsonWriter jsonWriter0 = (JsonWriter)args[0];
                    final ClientSettings value0 = (ClientSettings)args[1];

                    // A null settings object is written as a JSON null, with no object.
                    if (value0 == null)
                    {
                        jsonWriter0.nullValue();
                        return null;
                    }

                    jsonWriter0.beginObject();
                    jsonWriter0.name(TextSupport.decode("", (short)(DispatchSeed.get() ^ 0xffffaf0c)));

                    // A null name is written as an explicit JSON null rather than omitted, so the
                    // key is always present in the output.
                    if (value0.getName() == null)
                    {
                        jsonWriter0.nullValue();
                    }

                    else
                    {
                        TypeAdapter<String> str = this.stringAdapter;
                        TypeAdapter<String> ent;

                        if (str == null)
                        {
                            str = this.gson.getAdapter(String.class);
                            ent = str;
                            this.stringAdapter = ent;
                        }
                        str.write(jsonWriter0, value0.getName());
                    }
                    jsonWriter0.name(NameSupport.decode("", (short)(HeaderSeed.get() ^ 0xffffb7da)));
                    TypeAdapter<Boolean> bool0 = this.booleanAdapter;
                    TypeAdapter<Boolean> bool1;

                    if (bool0 == null)
                    {
                        bool0 = this.gson.getAdapter(Boolean.class);
                        bool1 = bool0;
                        this.booleanAdapter = bool1;
                    }
                    // The flag goes through the cached Boolean adapter, so it is boxed before
                    // writing.
                    bool0.write(jsonWriter0, value0.isFailIfUnknown());

                    // The third key name is built code point by code point with OffsetDecoder,
                    // using two shorts derived from DispatchSeed; the name is the code points
                    // collected, up to the four-slot buffer.
                    final short keySeed = (short)(DispatchSeed.get() ^ 0xffffa42b);
                    final short keyStep = (short)(DispatchSeed.get() ^ 0xffffaa42);
                    final int[] keyChars = new int[4];
                    final CharCursor keyCursor = new CharCursor("");
                    int keyLength = 0;

                    while (keyCursor.hasNext())
                    {
                        final int codePoint = keyCursor.nextChar();
                        final CodePointType kind = CodePointType.of(codePoint);
                        keyChars[keyLength] = OffsetDecoder.decode(keySeed, keyLength, kind.width(codePoint), keyStep, kind);
                        keyLength++;
                    }
                    jsonWriter0.name(new String(keyChars, 0, keyLength));

                    // Raw data follows the same rule as the name: null becomes an explicit JSON
                    // null.
                    if (value0.getRawData() == null)
                    {
                        jsonWriter0.nullValue();
                    }

                    else
                    {
                        TypeAdapter<String> str0 = this.stringAdapter;
                        TypeAdapter<String> ent0;

                        if (str0 == null)
                        {
                            str0 = this.gson.getAdapter(String.class);
                            ent0 = str0;
                            this.stringAdapter = ent0;
                        }
                        str0.write(jsonWriter0, value0.getRawData());
                    }
                    jsonWriter0.endObject();
                    return null;

                // Cases 4 and 5 re-enter dispatch with other ids, so the operation actually run is
                // whichever case those ids' remainders select.
                case 4:
                    final JsonReader jsonReader0 = (JsonReader)args[0];
                    return (ClientSettings)this.dispatch(17377, jsonReader0);

                case 5:
                    final JsonWriter jsonWriter = (JsonWriter)args[0];
                    final ClientSettings value = (ClientSettings)args[1];
                    this.dispatch(228786, jsonWriter, value);
                    return null;

                // Builds descriptive text by joining three decoded parts. The middle part is
                // assembled like the key name in the write case, but with ShiftedDecoder and a
                // nine-slot buffer.
                case 2562:
                    final StringBuilder builder = new StringBuilder()
                            .append(StringTools.decode("", (short)(NameSeed.get() ^ 0xd4b), (short)(NameSeed.get() ^ 0x1682)));
                    final short seed = (short)(FormatSeed.get() ^ 0x67d5);
                    final short step = (short)(FormatSeed.get() ^ 0x4768);
                    final int[] chars = new int[9];
                    final CharCursor cursor = new CharCursor("");
                    int length = 0;

                    while (cursor.hasNext())
                    {
                        final int codePoint = cursor.nextChar();
                        final CodePointType kind = CodePointType.of(codePoint);
                        chars[length] = ShiftedDecoder.decode(seed, length, kind.width(codePoint), step, kind);
                        length++;
                    }
                    return builder.append(new String(chars, 0, length))
                            .append(CodecSupport.decode("", (short)(ValueSeed.get() ^ 0xffff8801),
                            (short)(ValueSeed.get() ^ 0xfffffac6))).toString();

            }
            // An id whose remainder matches no case returns null.
            return null;
        }

        /**
         * read, write and toString differ only in the id and the arguments they hand to dispatch.
         */
        @Override
        public final Object read(final JsonReader reader) throws IOException
        {
            return this.dispatch(86884, reader);
        }

        @Override
        public final void write(final JsonWriter writer, final Object value) throws IOException
        {
            this.dispatch(205621, writer, value);
        }

        @Override
        public final String toString()
        {
            // toString cannot throw a checked exception, so an IOException from dispatch is
            // rethrown as UncheckedIOException.
            try {
                return (String)this.dispatch(106818);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
