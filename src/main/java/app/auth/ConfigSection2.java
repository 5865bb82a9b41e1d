/*
 * Describes a configuration section by display name, description and KeyType settings, and sends
 * its static factories through one numbered dispatcher. typeAdapter and create each pass a fixed
 * id to handle. handle picks a case from the remainder of that id against a value derived from
 * EntropySource. The result is a Gson adapter, a ConfigBuilder15 or null.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ConfigSection2 {
    public abstract String getDisplayName();

    public abstract String getDescription();

    public abstract KeyType getSettings();

    public abstract Object invoke(int id, Object... args);

    public static TypeAdapter<ConfigSection2> typeAdapter(Gson gson) {
        return (TypeAdapter<ConfigSection2>) handle(101366, gson);
    }

    public static RouteBuilder2 create() {
        return (RouteBuilder2) handle(11589);
    }

    /**
     * For the adapter case, args[0] must be a Gson. An id that matches no case returns null, and
     * the caller's cast passes that null through.
     */
    public static Object handle(int id, Object... args) {
        switch (id % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 5:
                return new ConfigBuilder15();
            case 6:
                Gson gson = (Gson) args[0];
                return new ReferenceEntry.GsonTypeAdapter(gson);
            default:
                return null;
        }
    }
}
