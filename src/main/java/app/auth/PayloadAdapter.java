/*
 * Abstract payload value with two static factories that both go through one keyed invoke
 * dispatcher. create() yields a SettingsHolder3 wrapping a TypeAdapterFactory, and adapter()
 * yields a Gson TypeAdapter built from the given Gson.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class PayloadAdapter {
    public static PayloadAdapter create(TypeAdapterFactory payloadSource) {
        return (PayloadAdapter) PayloadAdapter.invoke(156388, payloadSource);
    }

    public static TypeAdapter<PayloadAdapter> adapter(Gson gson) {
        return (TypeAdapter) PayloadAdapter.invoke(237477, gson);
    }

    public abstract TypeAdapterFactory source();

    // Resolves a call key to the factory it stands for.
    public static Object invoke(int i, Object... objArray) {
        // Remainder 4 builds the value and remainder 5 the Gson adapter; any other remainder
        // returns null.
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 4: {
                TypeAdapterFactory payloadSource = (TypeAdapterFactory)objArray[0];
                return new SettingsHolder3(payloadSource);
            }
            case 5: {
                Gson gson = (Gson)objArray[0];
                return new SettingsHolder3.GsonTypeAdapter(gson);
            }
        }
        return null;
    }

    public abstract Object dispatch(int seed, Object... args);
}
