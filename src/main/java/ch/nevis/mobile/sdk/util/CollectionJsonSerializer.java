/*
 * Turns a Collection into a JSON array for Gson by serializing each element through the provided
 * context. serialize routes through dispatch, which picks a branch from the key's remainder
 * against EntropySource.value() and returns null on any branch other than the two it handles.
 */
package ch.nevis.mobile.sdk.util;

import app.auth.EntropySource;

import java.lang.reflect.Type;
import java.util.Collection;

import com.google.gson.JsonArray;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonElement;

public class CollectionJsonSerializer implements JsonSerializer {

    // Selects the branch from the remainder of the key against the runtime check value
    public static JsonElement dispatch(int key, Object... args) {
        int branch = key % (EntropySource.value() ^ 0x512bda34);
        if (branch == 2330) {
            // This branch calls dispatch again with a fixed key and the same arguments, so the
            // result depends on that second remainder.
            return dispatch(246161, (Collection) args[0], (Type) args[1], (JsonSerializationContext) args[2]);
        }
        if (branch != 1) {
            return null;
        }
        // args[0] must be a Collection; any other object throws ClassCastException here.
        Collection src = (Collection) args[0];
        JsonSerializationContext context = (JsonSerializationContext) args[2];
        // An empty collection gives null, not an empty array.
        if (src.isEmpty()) {
            return null;
        } else {
            JsonArray array = new JsonArray();
            for (Object aSrc : src) {
                // context.serialize uses each element's runtime class, so each element of a mixed
                // collection goes through the adapter for its own type.
                array.add(context.serialize(aSrc));
            }
            return array;
        }
    }

    @Override
    public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        return dispatch(51562, src, typeOfSrc, context);
    }

}
