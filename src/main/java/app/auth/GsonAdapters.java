/*
 * An abstract value with two boolean flags and Gson hooks. adapter returns a
 * BooleanAdapters.GsonTypeAdapter bound to the given Gson, and getAdapterFactory returns a new
 * FlagBuilder. dispatchStatic reduces a code to choose between the two.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class GsonAdapters {
    public abstract boolean isEnabled();

    public abstract boolean isCached();

    public abstract Object invoke(int r, Object... args);

    public static TypeAdapter<GsonAdapters> adapter(Gson gson) {
        return new BooleanAdapters.GsonTypeAdapter(gson);
    }

    public static OptionsBase getAdapterFactory() {
        return new FlagBuilder();
    }

    public static Object dispatchStatic(int r, Object... args) {
        // Reduce the code to select the operation
        int __opaque = r % (0x512bda34 ^ DispatchSeed.value());
        switch (__opaque) {
            case 6: return getAdapterFactory();
            // Code 7 expects args[0] to be a Gson, and any other type throws ClassCastException.
            case 7: return adapter((Gson)args[0]);
            default: return null;
        }
    }
}
