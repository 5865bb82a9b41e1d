/*
 * Abstract response entry serialized with Gson. builder() and typeAdapter() both go through
 * dispatchStatic. There, remainder 5 gives a new ConfigBuilder32 with empty headers, remainder 6
 * builds a Profile.GsonTypeAdapter from the given Gson, and any other remainder returns null.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.List;

public abstract class ServerResponse implements Provider3 {

    public static RequestBuilder27 builder() {
        return (RequestBuilder27) dispatchStatic(194037);
    }

    public static Object dispatchStatic(int idx, Object... args) {
        int selector = idx % (EntropySource.nextInt2() ^ 0x512bda34);
        if (selector != 5) {
            if (selector != 6) { return null; }
            Gson gson = (Gson) args[0];
            return new Profile.GsonTypeAdapter(gson);
        }
        return new ConfigBuilder32()
                .headers(Collections.emptyList());
    }

    public abstract String getStatus();

    public abstract Object dispatch(int index, Object... args);

    public abstract ServiceAdapter getAuthenticator();

    public abstract RequestBuilder27 getMetadata();

    public abstract List<ExtensionsConfig> getScopes();

    public static TypeAdapter<ServerResponse> typeAdapter(Gson gson) {
        // The Gson instance is passed as the sole argument to the remainder-6 branch.
        return (TypeAdapter<ServerResponse>) dispatchStatic(124534, gson);
    }
}
