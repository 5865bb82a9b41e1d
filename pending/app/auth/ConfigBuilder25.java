package app.auth;

import java.util.List;
import java.util.Set;

public abstract class ConfigBuilder25 {
    public abstract ConfigBuilder25 setEnabled(boolean enabled);

    public abstract ConfigBuilder25 setPolicy(Options policy);

    public abstract ConfigBuilder25 setState(ValuePair state);

    public abstract ConfigBuilder25 setVerbose(boolean verbose);

    public abstract ConfigBuilder25 setCapabilities(Set<Category> capabilities);

    public abstract ConfigBuilder25 setEntries(List<EndpointConfig> entries);

    public abstract ConfigBuilder25 setAuthRequest(AuthState2 authRequest);

    public abstract ConfigBuilder25 setConfig(Metadata config);

    public abstract ConfigBuilder25 setRules(Set<Key2> rules);

    public abstract ConfigBuilder25 setLabels(List<String> labels);

    public abstract ConfigBuilder25 setTimeout(int timeout);

    public ConfigBuilder25 withAuthRequest(AuthState2 authRequest) {
        return setAuthRequest(authRequest);
    }

    public abstract ConfigBuilder25 setAccountName(String accountName);

    public abstract ConfigBuilder25 setTags(List<String> tags);

    public abstract ConfigBuilder25 setFilters(Set<Alias> filters);

    public abstract ConfigBuilder25 setItems(List<DataRecord> items);

    public abstract ConfigBuilder25 setCacheEnabled(boolean cacheEnabled);

    public abstract ConfigBuilder25 setScopes(Set<Rule> scopes);

    public abstract ConfigBuilder25 setSections(List<List<AccuracyDescriptors>> sections);

    public abstract ConfigBuilder25 setOptions(Set<ShortPairAdapter> options);

    public abstract TokenInfo build();

    public ConfigBuilder25 withAccountName(String accountName) {
        return setAccountName(accountName);
    }

    public abstract ConfigBuilder25 setRoutes(List<ResultData> routes);

    public abstract ConfigBuilder25 setTokens(Set<Filter> tokens);

    public abstract ConfigBuilder25 setLocale(String locale);

    public abstract ConfigBuilder25 setEvents(Set<Host> events);

    public abstract ConfigBuilder25 setListeners(Set<Route> listeners);
}
