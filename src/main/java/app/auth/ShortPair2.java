package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** The value class of ShortPairAdapter: a UAF protocol version, written as {"major": m, "minor": n}. */
final class ShortPair2 extends ShortPairAdapter {
    private final short first;
    private final short second;

    ShortPair2(short first, short second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public short getFirst() {
        return first;
    }

    @Override
    public short getSecond() {
        return second;
    }

    /** No operation of this value is dispatched by selector. */
    @Override
    public Object invokeDispatch(int selector, Object... args) {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ShortPairAdapter)) {
            return false;
        }
        ShortPairAdapter that = (ShortPairAdapter) o;
        return first == that.getFirst() && second == that.getSecond();
    }

    @Override
    public int hashCode() {
        return ((first ^ 1000003) * 1000003) ^ second;
    }

    @Override
    public String toString() {
        return "Version{major=" + first + ", minor=" + second + "}";
    }

    static final class GsonTypeAdapter extends TypeAdapter<ShortPairAdapter> {
        private final Gson gson;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, ShortPairAdapter value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("major").value(value.getFirst());
            out.name("minor").value(value.getSecond());
            out.endObject();
        }

        @Override
        public ShortPairAdapter read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            short major = 0;
            short minor = 0;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                if (name.equals("major")) {
                    major = (short) in.nextInt();
                } else if (name.equals("minor")) {
                    minor = (short) in.nextInt();
                } else {
                    in.skipValue();
                }
            }
            in.endObject();
            return new ShortPair2(major, minor);
        }
    }
}
