/*
 * Abstract Gson-serialised pair of an app id and a string list. create builds the concrete
 * TaggedList directly, while typeAdapter gets a TaggedList.GsonTypeAdapter through dispatchStatic.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public abstract class AppInfo {

    @SerializedName("appID")
    public abstract String getAppId();

    @SerializedName("")
    public abstract List<String> getValues();

    public static AppInfo create(String appId, List<String> values) {
        return new TaggedList(appId, values);
    }

    public abstract Object invoke(int _fnId, Object... _args);

    public static TypeAdapter<AppInfo> typeAdapter(Gson gson) {
        return (TypeAdapter<AppInfo>) dispatchStatic(86886, gson);
    }

    // Selects the member by id modulo a runtime key.
    public static Object dispatchStatic(int _fnId, Object... _args) {
        switch ((_fnId % (EntropySource.nextInt2() ^ 0x512bda34))) {
            case 6: {
                return new TaggedList.GsonTypeAdapter((Gson) _args[0]);
            }
        }
        // Every remainder other than 6 yields null, which typeAdapter returns as its adapter.
        return null;
    }


}
