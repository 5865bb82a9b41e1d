package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Objects;

/** The value class of TypeAdapterFactory: one text (the link of an enrollment response), written as {"link"}. */
final class TextPayload extends TypeAdapterFactory {
    private final String key;

    TextPayload(String key) {
        this.key = Objects.requireNonNull(key);
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof TypeAdapterFactory && key.equals(((TypeAdapterFactory) o).getKey()));
    }

    @Override
    public int hashCode() {
        return 1000003 ^ key.hashCode();
    }

    @Override
    public String toString() {
        return "TextPayload{key=" + key + "}";
    }

    static final class GsonTypeAdapter extends TypeAdapter<TypeAdapterFactory> {
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<String> stringAdapter() {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
                stringAdapter = adapter = gson.getAdapter(String.class);
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter out, TypeAdapterFactory value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("link");
            stringAdapter().write(out, value.getKey());
            out.endObject();
        }

        @Override
        public TypeAdapterFactory read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            String key = null;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                if (in.peek() != JsonToken.NULL && name.equals("link")) {
                    key = stringAdapter().read(in);
                } else {
                    in.skipValue();
                }
            }
            in.endObject();
            return new TextPayload(key);
        }
    }
}
