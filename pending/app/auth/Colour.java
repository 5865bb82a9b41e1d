package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import unnamed.Channel;

public abstract class Colour {
    @Channel("r")
    public abstract short getRed();

    @Channel("g")
    public abstract short getGreen();

    @Channel("b")
    public abstract short getBlue();

    public static Colour create(final short red, final short green, final short blue) {
        return new AutoValue_Colour(red, green, blue);
    }

    public static TypeAdapter<Colour> typeAdapter(final Gson gson) {
        return new AutoValue_Colour.GsonTypeAdapter(gson);
    }
}
