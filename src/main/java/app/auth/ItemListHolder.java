package app.auth;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

/** The value class of ValueFactory2 that ListBuilder builds: a list of items, written as {"items"}. */
final class ItemListHolder extends ValueFactory2 {
    private final List<TypeAdapterHolder2> items;

    ItemListHolder(List<TypeAdapterHolder2> items) {
        this.items = Objects.requireNonNull(items);
    }

    @Override
    public List<TypeAdapterHolder2> getItems() {
        return items;
    }

    @Override
    public Object dispatch(int x, Object... args) {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof ValueFactory2 && items.equals(((ValueFactory2) o).getItems()));
    }

    @Override
    public int hashCode() {
        return 1000003 ^ items.hashCode();
    }

    @Override
    public String toString() {
        return "ItemListHolder{items=" + items + "}";
    }

    static final class GsonTypeAdapter extends TypeAdapter<ValueFactory2> {
        private final TypeAdapter<ItemListHolder> fields;

        GsonTypeAdapter(Gson gson) {
            this.fields = new FieldsAdapter<ItemListHolder>(gson, new String[] {"items"},
                    new Type[] {TypeToken.getParameterized(List.class, TypeAdapterHolder2.class).getType()},
                    value -> new Object[] {value.items},
                    values -> new ItemListHolder((List<TypeAdapterHolder2>) values[0]));
        }

        @Override
        public void write(JsonWriter out, ValueFactory2 value) throws IOException {
            fields.write(out, (ItemListHolder) value);
        }

        @Override
        public ValueFactory2 read(JsonReader in) throws IOException {
            return fields.read(in);
        }
    }
}
