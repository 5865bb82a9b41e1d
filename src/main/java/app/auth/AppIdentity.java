package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

public abstract class AppIdentity {
    public static ConfigBuilder4 getInstance() {
        return (ConfigBuilder4) dispatchStatic(199832);
    }

    public static Object dispatchStatic(int mode, Object... args) {
        switch (mode % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 8:
                return new AuthRequestBuilder2();
            case 9:
                Gson gson = (Gson) args[0];
                return new AuthToken2.GsonTypeAdapter(gson);
        }
        return null;
    }

    public static TypeAdapter<AppIdentity> typeAdapter(Gson gson) {
        return (TypeAdapter<AppIdentity>) dispatchStatic(283817, gson);
    }

    @SerializedName("appID")
    public abstract String getAppId();

    @SerializedName("facetID")
    public abstract String getFacetId();

    public abstract Object dispatchInstance(int a, Object... args);

    public abstract ChannelInfo getSettings();

    public abstract String getRegion();
}
