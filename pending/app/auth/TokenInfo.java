package app.auth;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;

public abstract class TokenInfo {

    public abstract String label();

    public abstract AuthState2 contentType();

    public abstract String iconUrl();

    public abstract List<String> paths();

    public abstract Set<Route> scopes();

    public abstract Set<Rule> rules();

    public abstract boolean isDefault();

    public abstract Set<Key2> keys();

    public abstract List<EndpointConfig> endpoints();

    public abstract boolean isActive();

    public abstract Metadata metadata();

    public abstract Set<Host> hosts();

    public abstract Set<Category> categories();

    public abstract boolean isRemovable();

    public abstract Set<Alias> aliases();

    public abstract Set<ShortPairAdapter> adapters();

    public abstract Set<Filter> filters();

    public abstract Options options();

    public abstract ValuePair pair();

    public abstract int priority();

    public abstract List<List<AccuracyDescriptors>> descriptors();

    public abstract List<String> names();

    public abstract List<ResultData> results();

    public abstract List<DataRecord> records();

    public abstract Object invoke(int r, Object... args);

    public Optional<String> icon() {
        return OptionalWrapper27.wrap(iconUrl());
    }

    public Optional<AuthState2> tcDisplayContentType() {
        return OptionalUtils8.ofNullable(contentType());
    }

    public static ConfigBuilder25 builder() {
        return new SettingsBuilderImpl().setLabels(Collections.emptyList()).setDefault(true).setEnabled(true).setRoutes(Collections.emptyList()).setTags(Collections.emptyList()).setEntries(Collections.emptyList()).setItems(Collections.emptyList());
    }

    public abstract ConfigBuilder25 toBuilder();

    public static Object create(int r, Object... args) {
        // Reduce the code to select the operation
        int __opaque = r % (0x512bda34 ^ DispatchSeed.value());
        switch (__opaque) {
            case 31: return builder();
            default: return null;
        }
    }
}
