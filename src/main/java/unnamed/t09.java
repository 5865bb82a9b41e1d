package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Gson's TypeAdapterFactory under its shortened name: a(...) is create(...).
 */
public interface t09 extends TypeAdapterFactory {
    <T> TypeAdapter<T> a(Gson gson, TypeToken<T> type);

    @Override
    default <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return a(gson, type);
    }
}
