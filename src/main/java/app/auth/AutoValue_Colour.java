package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Objects;

/** The value class of Colour: an RGB colour, written as {"r", "g", "b"}. */
final class AutoValue_Colour extends Colour {
    private final short red;
    private final short green;
    private final short blue;

    AutoValue_Colour(short red, short green, short blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public short getRed() {
        return red;
    }

    @Override
    public short getGreen() {
        return green;
    }

    @Override
    public short getBlue() {
        return blue;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Colour)) {
            return false;
        }
        Colour that = (Colour) o;
        return red == that.getRed()
                && green == that.getGreen()
                && blue == that.getBlue();
    }

    @Override
    public int hashCode() {
        int h = 1;
        h = h * 1000003 ^ Short.hashCode(red);
        h = h * 1000003 ^ Short.hashCode(green);
        h = h * 1000003 ^ Short.hashCode(blue);
        return h;
    }

    @Override
    public String toString() {
        return "Colour{" + "red=" + red + ", "
                + "green=" + green + ", "
                + "blue=" + blue + "}";
    }

    static final class GsonTypeAdapter extends TypeAdapter<Colour> {
        private final Gson gson;
        private volatile TypeAdapter<Short> redAdapter;
        private volatile TypeAdapter<Short> greenAdapter;
        private volatile TypeAdapter<Short> blueAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<Short> redAdapter() {
            TypeAdapter<Short> adapter = redAdapter;
            if (adapter == null) {
                redAdapter = adapter = gson.getAdapter(new TypeToken<Short>() {});
            }
            return adapter;
        }

        private TypeAdapter<Short> greenAdapter() {
            TypeAdapter<Short> adapter = greenAdapter;
            if (adapter == null) {
                greenAdapter = adapter = gson.getAdapter(new TypeToken<Short>() {});
            }
            return adapter;
        }

        private TypeAdapter<Short> blueAdapter() {
            TypeAdapter<Short> adapter = blueAdapter;
            if (adapter == null) {
                blueAdapter = adapter = gson.getAdapter(new TypeToken<Short>() {});
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter out, Colour value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("r");
            redAdapter().write(out, value.getRed());
            out.name("g");
            greenAdapter().write(out, value.getGreen());
            out.name("b");
            blueAdapter().write(out, value.getBlue());
            out.endObject();
        }

        @Override
        public Colour read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            short red = (short) 0;
            short green = (short) 0;
            short blue = (short) 0;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "r":
                        red = redAdapter().read(in);
                        break;
                    case "g":
                        green = greenAdapter().read(in);
                        break;
                    case "b":
                        blue = blueAdapter().read(in);
                        break;
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            return new AutoValue_Colour(red, green, blue);
        }
    }
}
