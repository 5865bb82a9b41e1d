package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.function.Function;

/**
 * The Gson adapter of a value class written out field by field (the SDK's Gson allows no
 * reflection): each field has its JSON name and type, the value gives its fields in that order
 * and is built again from them. A null field is left out; an unknown name is skipped.
 */
final class FieldsAdapter<T> extends TypeAdapter<T> {
    private final Gson gson;
    private final String[] names;
    private final Type[] types;
    private final Function<T, Object[]> fields;
    private final Function<Object[], T> create;

    FieldsAdapter(Gson gson, String[] names, Type[] types, Function<T, Object[]> fields,
            Function<Object[], T> create) {
        this.gson = gson;
        this.names = names;
        this.types = types;
        this.fields = fields;
        this.create = create;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Object> adapter(int i) {
        return (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(types[i]));
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        Object[] values = fields.apply(value);
        out.beginObject();
        for (int i = 0; i < names.length; i++) {
            if (values[i] != null) {
                out.name(names[i]);
                adapter(i).write(out, values[i]);
            }
        }
        out.endObject();
    }

    @Override
    public T read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        Object[] values = new Object[names.length];
        in.beginObject();
        while (in.hasNext()) {
            int i = Arrays.asList(names).indexOf(in.nextName());
            if (i < 0 || in.peek() == JsonToken.NULL) {
                in.skipValue();
            } else {
                values[i] = adapter(i).read(in);
            }
        }
        in.endObject();
        return create.apply(values);
    }
}
