package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * The header of a UAF message: protocol version, operation, application id, server data and
 * extensions.
 */
public abstract class ServiceAdapter {
    public abstract ShortPairAdapter upv();

    public abstract String op();

    public abstract String appId();

    public abstract String extra();

    public abstract List<ClientSettings> exts();

    public abstract Object dispatch(int id, Object... args);

    public static TypeAdapter<ServiceAdapter> typeAdapter(Gson gson) {
        return new ServiceAdapterValue.GsonTypeAdapter(gson);
    }
}
