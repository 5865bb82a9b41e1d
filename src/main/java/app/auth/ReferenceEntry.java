package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Objects;

/** The value class of ConfigSection2. */
final class ReferenceEntry extends ConfigSection2 {
    private final KeyType settings;
    private final String displayName;
    private final String description;

    ReferenceEntry(KeyType settings, String displayName, String description) {
        if (settings == null) {
            throw new NullPointerException("Null settings");
        }
        this.settings = settings;
        if (displayName == null) {
            throw new NullPointerException("Null displayName");
        }
        this.displayName = displayName;
        this.description = description;
    }

    @Override
    public KeyType getSettings() {
        return settings;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getDescription() {
        return description;
    }

    /** No operation of this value is dispatched by selector. */
    @Override
    public Object invoke(int id, Object... args) {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ConfigSection2)) {
            return false;
        }
        ConfigSection2 that = (ConfigSection2) o;
        return Objects.equals(settings, that.getSettings())
                && Objects.equals(displayName, that.getDisplayName())
                && Objects.equals(description, that.getDescription());
    }

    @Override
    public int hashCode() {
        int h = 1;
        h = h * 1000003 ^ Objects.hashCode(settings);
        h = h * 1000003 ^ Objects.hashCode(displayName);
        h = h * 1000003 ^ Objects.hashCode(description);
        return h;
    }

    @Override
    public String toString() {
        return "ConfigSection2{" + "settings=" + settings + ", "
                + "displayName=" + displayName + ", "
                + "description=" + description + "}";
    }

    static final class GsonTypeAdapter extends TypeAdapter<ConfigSection2> {
        private final Gson gson;
        private volatile TypeAdapter<KeyType> settingsAdapter;
        private volatile TypeAdapter<String> displayNameAdapter;
        private volatile TypeAdapter<String> descriptionAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<KeyType> settingsAdapter() {
            TypeAdapter<KeyType> adapter = settingsAdapter;
            if (adapter == null) {
                settingsAdapter = adapter = gson.getAdapter(new TypeToken<KeyType>() {});
            }
            return adapter;
        }

        private TypeAdapter<String> displayNameAdapter() {
            TypeAdapter<String> adapter = displayNameAdapter;
            if (adapter == null) {
                displayNameAdapter = adapter = gson.getAdapter(new TypeToken<String>() {});
            }
            return adapter;
        }

        private TypeAdapter<String> descriptionAdapter() {
            TypeAdapter<String> adapter = descriptionAdapter;
            if (adapter == null) {
                descriptionAdapter = adapter = gson.getAdapter(new TypeToken<String>() {});
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter out, ConfigSection2 value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            if (value.getSettings() != null) {
                out.name("settings");
                settingsAdapter().write(out, value.getSettings());
            }
            if (value.getDisplayName() != null) {
                out.name("displayName");
                displayNameAdapter().write(out, value.getDisplayName());
            }
            if (value.getDescription() != null) {
                out.name("description");
                descriptionAdapter().write(out, value.getDescription());
            }
            out.endObject();
        }

        @Override
        public ConfigSection2 read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            KeyType settings = null;
            String displayName = null;
            String description = null;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "settings":
                        settings = settingsAdapter().read(in);
                        break;
                    case "displayName":
                        displayName = displayNameAdapter().read(in);
                        break;
                    case "description":
                        description = descriptionAdapter().read(in);
                        break;
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            return new ReferenceEntry(settings, displayName, description);
        }
    }
}
