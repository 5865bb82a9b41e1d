/*
 * Abstract holder of an owner and a label whose static factories build Credentials objects and
 * Credentials Gson adapters through one shared dispatch switch. Both create and createAdapter pass
 * a fixed id. dispatch reduces that id modulo a value derived from RouteKey at run time and picks
 * the constructor by the remainder. The factory then casts whatever dispatch returns to its
 * declared type.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class AdapterFactory3 {

    public static AdapterFactory3 create(final KeyMaterial pickOwner, final String empty) {
        return (AdapterFactory3) (dispatch(72405, pickOwner, empty));
    }

    public abstract KeyMaterial getOwner();

    public abstract String getLabel();

    /**
     * Any remainder other than 5 or 6 returns null. The casts in create and createAdapter pass
     * that null on, so callers get null rather than an exception.
     */
    public static Object dispatch(final int id, final Object... args) {
        switch (id % (RouteKey.value() ^ 0x512bda34)) {
            case 5 -> {
                return new Credentials(
                        (KeyMaterial) (args[0]), (String) (args[1])
                );
            }

            case 6 -> {
                return new Credentials.GsonTypeAdapter((Gson) (args[0]));
            }

            default ->
                    {  }
        }
        return null;
    }

    public abstract Object invoke(final int id, final Object... args);

    public static TypeAdapter<AdapterFactory3> createAdapter(final Gson g) {
        return (TypeAdapter) (dispatch(86886, g));
    }
}
