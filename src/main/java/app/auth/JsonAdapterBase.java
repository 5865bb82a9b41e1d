/*
 * Base for a string-valued type that has a Gson TypeAdapter, created through static dispatch. Case
 * 4 wraps a String in NamedValue5, and case 5 builds a NamedValue5.GsonTypeAdapter for a Gson.
 * fromString and typeAdapter pass fixed call numbers and cast the result, which is null when the
 * remainder matches neither case.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class JsonAdapterBase {
    // Maps an encoded call number onto the factory it stands for.
    public static Object dispatch(int invokeNo, Object... args) {
        int method = invokeNo % (EntropySource.nextInt2() ^ 0x512bda34);

        switch(method) {
        case 4:
            String value = (String) args[0];
            return new NamedValue5(value);
        case 5:
            Gson gson = (Gson) args[0];
            return new NamedValue5.GsonTypeAdapter(gson);
        default:
            return null;
        }
    }

    public static JsonAdapterBase fromString(String value) {
        return (JsonAdapterBase)dispatch(141908, value);
    }

    public static TypeAdapter<JsonAdapterBase> typeAdapter(Gson gson) {
        return (TypeAdapter)dispatch(104261, gson);
    }

    public abstract String getValue();

    public abstract Object invoke(int invokeNo, Object... args);
}
