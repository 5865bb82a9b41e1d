/*
 * An abstract description of an authenticator record. It declares many abstract accessors for
 * sets, lists, flags, a version and nested values, plus invoke and toBuilder for subclasses to
 * implement. icon and tcDisplayContentType expose two of those accessors as Optionals, and builder
 * starts a ConfigBuilder25 with preset defaults.
 */
package app.auth;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;

public abstract class TokenInfo {

    public abstract String getPackageName();

    public abstract AuthState2 getParent();

    public abstract String getIconUrl();

    public abstract List<String> getImports();

    public abstract Set<Route> getAttachmentHints();

    public abstract Set<Rule> getMatcherProtection();

    public abstract boolean isOpen();

    public abstract Set<Key2> getKeys();

    public abstract List<EndpointConfig> getValues();

    public abstract boolean isSealed();

    public abstract Metadata getBody();

    public abstract Set<Host> getKeyProtection();

    public abstract Set<Category> getAuthenticationAlgorithms();

    public abstract boolean isStrict();

    public abstract Set<Alias> getAttestationTypes();

    public abstract Set<ShortPairAdapter> getModifiers();

    public abstract Set<Filter> getTcDisplay();

    public abstract Options getAssertionScheme();

    public abstract ValuePair getAaid();

    public abstract int getVersion();

    public abstract List<List<AccuracyDescriptors>> getUserVerification();

    public abstract List<String> getAliases();

    public abstract List<ResultData> getResults();

    public abstract List<DataRecord> getExtras();

    public abstract Object invoke(int r, Object... args);

    public Optional<String> icon() {
        // Derived from getIconUrl on each call rather than stored separately.
        return OptionalWrapper27.wrap(getIconUrl());
    }

    public Optional<AuthState2> tcDisplayContentType() {
        // Reads getParent on each call and wraps the result through OptionalUtils8.
        return OptionalUtils8.ofNullable(getParent());
    }

    public static ConfigBuilder25 builder() {
        // A new builder starts with empty immutable lists for labels, routes, tags, entries and
        // items, and with logging and enabled both set to true.
        return new SettingsBuilderImpl().labels(Collections.emptyList()).logging(true).enabled(true).routes(Collections.emptyList()).setTags(Collections.emptyList()).entries(Collections.emptyList()).items(Collections.emptyList());
    }

    public abstract ConfigBuilder25 toBuilder();

    /**
     * Reduced code 31 returns a new builder. Any other remainder returns null, and the args are
     * ignored.
     */
    public static Object create(int r, Object... args) {
        // Reduce the code to select the operation
        int __opaque = r % (0x512bda34 ^ DispatchSeed.value());
        switch (__opaque) {
            case 31: return builder();
            default: return null;
        }
    }
}
