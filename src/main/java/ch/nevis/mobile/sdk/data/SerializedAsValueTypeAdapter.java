/*
 * Serializes a wrapper object as the single value it wraps. Writing unwraps the wrapper through
 * get() and hands that value to a delegate adapter for V. Reading parses a V with the same
 * delegate and rebuilds the wrapper through the supplied factory function. Both directions route
 * through one selector-driven dispatch method, whose branches share a delegate that is fetched
 * lazily under the instance lock. JSON null maps to a null wrapper in both directions.
 */
package ch.nevis.mobile.sdk.data;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import app.auth.CharCursor;
import app.auth.CodePointType;
import app.auth.EntropySource;
import app.auth.FunctionApplier2;
import app.auth.FunctionCast;
import app.auth.RandomGenerator;
import app.auth.ValueSupplier4;

import java.util.Objects;
import java.util.function.Function;

import unnamed.CharDecoderF;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

public class SerializedAsValueTypeAdapter<T extends ValueSupplier4<V>, V> extends TypeAdapter {

    public final Gson gson;
    /**
     * Turns a parsed value back into a wrapper. An IllegalArgumentException it throws is turned
     * into a JsonParseException whose message names the rejected value.
     */
    public final Function<V, T> valueFactory;
    public final TypeToken<V> typeToken;
    /**
     * Cached delegate for V. It is filled on first use under the instance lock, and later calls
     * reuse it instead of asking Gson again.
     */
    public TypeAdapter<V> delegateAdapter;

    public SerializedAsValueTypeAdapter(Gson gson, Function<V, T> valueFactory, TypeToken<V> typeToken) {
        this.gson = Objects.requireNonNull(gson);
        this.valueFactory = FunctionCast.asFunction(valueFactory);
        this.typeToken = Objects.requireNonNull(typeToken);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        return dispatch(156389, reader);
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        dispatch(127430, writer, value);
    }

    // The remainder of the selector picks the operation to run.
    public final Object dispatch(int selector, Object... args) throws IOException {
        // The divisor is recomputed from EntropySource on every call, so the branch a selector
        // reaches depends on that value. A remainder with no matching case returns null.
        switch (selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1: {
                JsonReader reader = (JsonReader) args[0];
                // A JSON null is consumed so the reader moves past it, and it yields a null
                // wrapper without touching the delegate or the factory.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    return null;
                }
                TypeAdapter adapter;
                synchronized (this) {
                    // The nested call returns the cached delegate, creating it if needed. The lock
                    // taken here is the same monitor the creating branch takes, so re-entry does
                    // not block.
                    adapter = (TypeAdapter) dispatch(150596);
                }
                Object value = adapter.read(reader);
                try {
                    // Wraps the parsed value. If the factory rejects it, the catch below builds
                    // the error and keeps the original exception as its cause.
                    return (ValueSupplier4) FunctionApplier2.apply(valueFactory, value);
                } catch (IllegalArgumentException exc) {
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (RandomGenerator.seedInt() ^ 0x399f);
                    int[] codePoints = new int[25];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    // Decodes the message prefix.
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodePointType type = CodePointType.of(ch);
                        codePoints[length] = type.encode(CharDecoderF.shift(key, key, key, length, type.width(ch)));
                        length++;
                    }
                    // The final message is the decoded prefix followed by the string form of the
                    // value the factory refused.
                    String message = builder.append(new String(codePoints, 0, length)).append(value).toString();
                    throw new JsonParseException(message, exc);
                }
            }
            case 2: {
                JsonWriter writer = (JsonWriter) args[0];
                ValueSupplier4 value = (ValueSupplier4) args[1];
                // A null wrapper writes a JSON null, so get() is never called on it.
                if (value == null) {
                    writer.nullValue();
                    return null;
                }
                TypeAdapter adapter;
                synchronized (this) {
                    adapter = (TypeAdapter) dispatch(150596);
                }
                // Only the wrapped value reaches the output, so the JSON has the shape of V rather
                // than of the wrapper object.
                adapter.write(writer, value.get());
                return null;
            }
            case 4: {
                TypeAdapter adapter;
                synchronized (this) {
                    adapter = this.delegateAdapter;
                    // Lazy initialisation: the first caller stores the adapter obtained from Gson,
                    // and every later caller returns the stored one.
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(this.typeToken);
                        this.delegateAdapter = adapter;
                    }
                }
                return adapter;
            }
            // Cases 5 and 6 re-enter dispatch with different selectors, forwarding the reader, or
            // the writer and value, unchanged.
            case 5:
                return (ValueSupplier4) dispatch(194033, (JsonReader) args[0]);
            case 6:
                dispatch(283810, (JsonWriter) args[0], (ValueSupplier4) args[1]);
                return null;
            default:
                return null;
        }
    }

}
