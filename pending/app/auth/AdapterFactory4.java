package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class AdapterFactory4 {
    public abstract String getName();

    public abstract String getTag();

    public abstract Object invoke(int i, Object... objArr);

    public static ParamBuilder create() {
        return (ParamBuilder) dispatch(237476, new Object[0]);
    }

    public static TypeAdapter<AdapterFactory4> typeAdapter(Gson gson) {
        return (TypeAdapter) dispatch(194037, gson);
    }

    public static Object dispatch(int index, Object... args) {
        int mod = index % (EntropySource.nextInt2() ^ 0x512bda34);
        if (mod == 4) {
            return new ParamsBuilder();
        }
        if (mod != 5) {
            return null;
        }
        return new AdapterFactory4Impl.GsonTypeAdapter((Gson) args[0]);
    }
}
