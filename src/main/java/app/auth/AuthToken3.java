/*
 * Abstract token with a key id and a secret. Its static factories pass fixed codes to dispatch.
 * dispatch reduces each code modulo a value derived from Constants.seed(). Depending on the
 * remainder it returns a new NamedBuilder2, a TokenRecord.GsonTypeAdapter built around the given
 * Gson, or null.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

public abstract class AuthToken3
{

    public AuthToken3()
    {
    }

    /**
     * Maps this property to the JSON name keyID.
     */
    @SerializedName("keyID")
    public abstract String getKeyId();

    public abstract String getSecret();

    public abstract Object invoke(int code, Object... args);

    public static ModelBuilder2 instance()
    {
        return (ModelBuilder2)dispatch(69508, new Object[0]);
    }

    public static TypeAdapter<AuthToken3> typeAdapter(final Gson gson)
    {
        return (TypeAdapter)dispatch(176661, new Object[] {
            gson
        });
    }

    public static Object dispatch(final int code, final Object... args)
    {
        switch(code % (Constants.seed() ^ 0x512bda34))
        {
        case 4:
            return new NamedBuilder2();

        case 5:
            // args[0] must be a Gson: another type throws ClassCastException, and an empty array
            // throws ArrayIndexOutOfBoundsException.
            final Gson gson = (Gson)args[0];
            return new TokenRecord.GsonTypeAdapter(gson);
        }
        return null;
    }

}
