/*
 * Converts an authentication request between JSON and objects; the request holds an optional
 * username and a list of authenticator entries. Reading walks the JSON object field by field,
 * matches names first by hash and then by exact text, fills a builder and returns the built
 * request. Writing emits the username when present and the authenticator list as one JSON string
 * field. Because the list travels as text rather than as a nested array, each direction uses the
 * string adapter and the list adapter in turn. Both delegates are fetched lazily through dispatch
 * and cached under the instance lock.
 */
package ch.nevis.mobile.sdk.data.fidouaf.authentication;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import app.auth.AuthRequest;
import app.auth.Builder;
import app.auth.CharCursor;
import app.auth.CodePointType;
import app.auth.BiometricPromptInfo;
import app.auth.EntropySource;
import app.auth.KeyTable;
import app.auth.MersenneTwister;
import app.auth.OptionalChecks2;
import app.auth.OptionalGetter15;
import app.auth.RandomSource;
import app.auth.ReflectionHelper;
import app.auth.ReflectionUtil;
import app.auth.SeedMixer;

import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.Optional;

import unnamed.ArrayMatch;
import unnamed.CharDecoder;
import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonToken;

public final class InitialAuthRequestTypeAdapter extends TypeAdapter {

    public final Gson gson;

    /**
     * Cached delegate for plain strings. It is created on first request in dispatch and is shared
     * by the username field and the string-wrapped list.
     */
    public TypeAdapter<String> stringAdapter;
    /**
     * Cached delegate for the authenticator list. It converts between the list and its JSON text
     * on both the read and the write side.
     */
    public TypeAdapter<List<BiometricPromptInfo>> listAdapter;

    public InitialAuthRequestTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    /**
     * Writes one name/value pair with the given adapter, but only when the fixed number modulo the
     * EntropySource-derived divisor equals 6. Otherwise it returns without writing anything.
     */
    public static void writeField(final JsonWriter writer, final String name, final String value, final TypeAdapter typeAdapter) throws IOException {
        Object[] fieldArgs = {writer, name, value, typeAdapter};
        if (225894 % (EntropySource.nextInt2() ^ 0x512bda34) != 6) {
            return;
        }
        JsonWriter target = (JsonWriter) fieldArgs[0];
        String fieldName = (String) fieldArgs[1];
        Object fieldValue = fieldArgs[2];
        TypeAdapter adapter = (TypeAdapter) fieldArgs[3];
        target.name(fieldName);
        adapter.write(target, fieldValue);
    }

    @Override
    public final Object read(final JsonReader reader) throws IOException {
        return this.dispatch(17383, reader);
    }

    @Override
    public final void write(final JsonWriter writer, final Object request) throws IOException {
        this.dispatch(220104, writer, request);
    }

    // The remainder of the selector picks the operation to run.
    public final Object dispatch(int selector, Object... args) throws IOException {
        // The divisor is recomputed from EntropySource on every call, so which case a selector
        // reaches depends on that value. A remainder with no case returns null.
        switch (selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1: {
                JsonReader reader = (JsonReader) args[0];
                // A top-level JSON null is consumed and yields a null request instead of an empty
                // one.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    return null;
                }
                reader.beginObject();
                String username = null;
                List children = null;
                while (reader.hasNext()) {
                    String field = reader.nextName();
                    JsonToken token = reader.peek();
                    // Fields whose value is null are consumed and ignored, so username or children
                    // keep their null defaults.
                    if (JsonToken.NULL.equals(token)) {
                        reader.nextNull();
                        continue;
                    }
                    // The hash comparison is only a pre-filter; the exact string check decides. A
                    // name that collides on hash but differs in text falls through to skipValue.
                    int hashCode = field.hashCode();
                    if (hashCode != -265713450) {
                        if (hashCode == 2141246174
                                && field.equals(ReflectionHelper.decodeString("",
                                (short) (SeedMixer.hashSeed() ^ 0x69eb), (short) (SeedMixer.hashSeed() ^ 0x4df2)))) {
                            // The authenticator list arrives as a JSON string. It is read as text
                            // first and then parsed a second time with the list adapter.
                            String json = this.getStringAdapter().read(reader);
                            TypeAdapter adapter;
                            synchronized (this) {
                                adapter = (TypeAdapter) this.dispatch(37653);
                            }
                            children = (List) adapter.fromJson(json);
                            continue;
                        }
                    } else {
                        short key = (short) (RandomSource.nextInt() ^ 0xffffd622);
                        short step = (short) (RandomSource.nextInt() ^ 0xffff9b87);
                        int[] codePoints = new int[8];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        // Decodes the expected field name.
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodePointType type = CodePointType.of(ch);
                            int decoded = type.width(ch);
                            short[] keys = KeyTable.keys;
                            codePoints[length] = type.encode((keys[length % keys.length] ^ length * step + (key + key)) + decoded);
                            length++;
                        }
                        // Compares the decoded code points with the field name. On a match, the
                        // value is read as the username.
                        if (ArrayMatch.matches(codePoints, 0, length, field)) {
                            username = this.getStringAdapter().read(reader);
                            continue;
                        }
                    }
                    // Unknown fields, and names that fail the exact check, are skipped, so extra
                    // keys in the input do not stop parsing.
                    reader.skipValue();
                }
                reader.endObject();
                // The builder always receives the username, which may be null. Children are set
                // only when that field was present and non-null; otherwise the builder keeps its
                // own default.
                Builder builder = AuthRequest.defaultAdapter().withName(username);
                if (children != null) {
                    builder.withChildren(children);
                }
                return builder.build();
            }
            case 2: {
                JsonWriter writer = (JsonWriter) args[0];
                AuthRequest authRequest = (AuthRequest) args[1];
                if (authRequest == null) {
                    writer.nullValue();
                    return null;
                }
                writer.beginObject();
                Optional<String> username = authRequest.username();
                // An absent username leaves the field out entirely rather than writing it as null.
                if (OptionalChecks2.isPresent(username)) {
                    String value = (String) OptionalGetter15.get(username);
                    TypeAdapter<String> stringTypeAdapter = this.getStringAdapter();
                    InitialAuthRequestTypeAdapter.writeField(writer,
                            ReflectionUtil.decodeName("", (short) (MersenneTwister.nextInt() ^ 0xffffec0f)), value, stringTypeAdapter);
                }
                // An empty list is left out of the output, so reading that output back leaves the
                // children unset.
                if (!authRequest.authenticators().isEmpty()) {
                    TypeAdapter adapter;
                    synchronized (this) {
                        adapter = (TypeAdapter) this.dispatch(37653);
                    }
                    List<BiometricPromptInfo> authenticators = authRequest.authenticators();
                    StringBuilder builder = new StringBuilder();
                    // The list is serialized into a StringBuilder through its own JsonWriter,
                    // producing JSON text that is then written as a string value. An IOException
                    // from that inner write is rethrown as an unchecked JsonIOException.
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        Writer out = Streams.writerForAppendable(builder);
                        adapter.write(new JsonWriter(out), authenticators);
                    } catch (IOException e) {
                        throw new JsonIOException(e);
                    }
                    String info = builder.toString();
                    short key = (short) (MersenneTwister.nextInt() ^ 0xffffb76c);
                    int[] codePoints = new int[11];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    // Decodes the field name.
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodePointType type = CodePointType.of(ch);
                        codePoints[length] = CharDecoder.decode(key, key, length, type.width(ch), type);
                        length++;
                    }
                    // Written through the string adapter, so the list appears as an escaped JSON
                    // string, which is the form the read branch parses a second time.
                    InitialAuthRequestTypeAdapter.writeField(writer, new String(codePoints, 0, length), info, this.getStringAdapter());
                }
                writer.endObject();
                return null;
            }
            case 4: {
                TypeAdapter adapter;
                synchronized (this) {
                    // Lazy initialisation: the first caller stores Gson's String adapter, and
                    // later callers reuse it.
                    adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = adapter;
                    }
                }
                return adapter;
            }
            case 5: {
                TypeAdapter adapter;
                synchronized (this) {
                    adapter = this.listAdapter;
                    if (adapter == null) {
                        // The parameterized token makes Gson choose an adapter for a List of
                        // BiometricPromptInfo rather than for a raw List.
                        TypeToken type = TypeToken.getParameterized(List.class, BiometricPromptInfo.class);
                        adapter = this.gson.getAdapter(type);
                        this.listAdapter = adapter;
                    }
                }
                return adapter;
            }
            // Cases 7 and 8 re-enter dispatch with different selectors, passing the reader, or the
            // writer and request, through unchanged.
            case 7:
                return (AuthRequest) this.dispatch(240369, (JsonReader) args[0]);
            case 8:
                this.dispatch(14482, (JsonWriter) args[0], (AuthRequest) args[1]);
                return null;
            default:
                return null;
        }
    }

    /**
     * Synchronized accessor for the cached string adapter; both the read and the write paths reach
     * the string delegate through it.
     */
    public final synchronized TypeAdapter<String> getStringAdapter() throws IOException {
        return (TypeAdapter) this.dispatch(118740);
    }
}
