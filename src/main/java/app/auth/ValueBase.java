package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * A named value with a label, read and written as a JSON object.
 */
public abstract class ValueBase {
    public abstract String getName();

    public abstract String getLabel();

    public abstract Object dispatch(int selector, Object... args);

    public static RequestBuilder52 create() {
        return new ConfigBuilder24();
    }

    public static TypeAdapter<ValueBase> adapter(Gson gson) {
        return new KeyValueEntry.GsonTypeAdapter(gson);
    }
}
