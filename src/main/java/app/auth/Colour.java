/*
 * An RGB colour value whose three accessors map to the JSON keys r, g and b. Instances and the
 * Gson TypeAdapter both come from the generated AutoValue_Colour class.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

public abstract class Colour {
    @SerializedName("r")
    public abstract short getRed();

    @SerializedName("g")
    public abstract short getGreen();

    @SerializedName("b")
    public abstract short getBlue();

    public static Colour create(final short red, final short green, final short blue) {
        return new AutoValue_Colour(red, green, blue);
    }

    public static TypeAdapter<Colour> typeAdapter(final Gson gson) {
        return new AutoValue_Colour.GsonTypeAdapter(gson);
    }
}
