/*
 * Maps a JSON string to a DispatchChannel constant by its code, using a lookup table filled once
 * when the class loads. deserialize passes its Gson arguments to deserializeChannel under a fixed
 * selector, and the remainder of that selector by a runtime-derived divisor picks either a
 * re-entry under a new selector or the lookup itself. A code with no matching constant raises
 * UnknownChannelException, whose message combines runtime-built text with the rejected value.
 */
package ch.nevis.mobile.sdk.operation.outofband;

import app.auth.SeedGenerator;
import app.auth.CharCursor;
import app.auth.CodePointType;
import app.auth.EntropySource;

import java.lang.reflect.Type;
import java.util.HashMap;

import unnamed.CharDecoder;
import unnamed.DispatchChannel;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import unnamed.StringBuilderApi;
import unnamed.UnknownChannelException;

public class DispatchChannelDeserializer implements JsonDeserializer {

    /**
     * Keyed by each constant's code; if two constants shared a code, HashMap.put would keep the
     * later one in values() order.
     */
    public static final HashMap dispatchChannelMap = new HashMap<>();
    static {
        for (DispatchChannel dispatchChannel : DispatchChannel.values()) {
            dispatchChannelMap.put(dispatchChannel.code, dispatchChannel);
        }
    }

    public static DispatchChannel deserializeChannel(int operation, Object... objects) {

        // A remainder matching no case returns null.
        switch (operation % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                final JsonElement json = (JsonElement) objects[0];
                final Type typeOfT = (Type) objects[1];
                final JsonDeserializationContext context = (JsonDeserializationContext) objects[2];

                // getAsString throws for objects, arrays and JSON null, so only primitive values
                // reach the lookup.
                final String value = json.getAsString();
                // The match is exact and case-sensitive, since it is a plain string key lookup.
                final DispatchChannel dispatchChannel = (DispatchChannel) dispatchChannelMap.get(value);

                if (dispatchChannel != null) {
                    return dispatchChannel;
                } else {
                    StringBuilder stringBuilder = new StringBuilder();
                    // The key drives CharDecoder for each code point; the 26-slot array limits the
                    // built text to 26 code points.
                    short key4 = (short) (SeedGenerator.getIntValue() ^ 0x4a5c);

                    int[] result = new int[26];
                    CharCursor charCursor = new CharCursor("");
                    int index = 0;

                    while (charCursor.hasNext()) {
                        int codePoint = charCursor.nextCodePoint();
                        CodePointType of = CodePointType.of(codePoint);
                        result[index] = CharDecoder.decode(key4, key4, index, of.width(codePoint), of);
                        index++;
                    }

                    // Only the filled slots, 0 up to index, are used, together with the value that
                    // had no match.
                    String message = StringBuilderApi.buildMessage(result, 0, index, stringBuilder, value);
                    throw new UnknownChannelException(message);
                }
            case 532:
                // Re-enters with a different selector and the same three arguments.
                return deserializeChannel(110049, (JsonElement) objects[0], (Type) objects[1], (JsonDeserializationContext) objects[2]);
        }

        return null;
    }

    @Override
    public final Object deserialize(final JsonElement json,
                                    final Type typeOfT,
                                    final JsonDeserializationContext context) {
        return deserializeChannel(171396, json, typeOfT, context);
    }
}
