/*
 * Abstract fluent builder whose setters each return a ConfigBuilder25, so calls can be chained
 * before build produces a TokenInfo. Subclasses implement every abstract setter. The with-prefixed
 * methods only forward to authRequest and accountName, and invoke returns null for any selector.
 */
package app.auth;

import java.util.List;
import java.util.Set;

public abstract class ConfigBuilder25 {
    public abstract ConfigBuilder25 enabled(boolean enabled);

    public abstract ConfigBuilder25 policy(Options policy);

    public abstract ConfigBuilder25 locale(ValuePair state);

    public abstract ConfigBuilder25 logging(boolean verbose);

    public abstract ConfigBuilder25 capabilities(Set<Category> capabilities);

    public abstract ConfigBuilder25 entries(List<EndpointConfig> entries);

    public abstract ConfigBuilder25 authRequest(AuthState2 authRequest);

    public abstract ConfigBuilder25 config(Metadata config);

    public abstract ConfigBuilder25 rules(Set<Key2> rules);

    public abstract ConfigBuilder25 labels(List<String> labels);

    public abstract ConfigBuilder25 timeout(int timeout);

    /**
     * Forwards to the abstract setter, so any checks the subclass makes there apply here too.
     */
    public ConfigBuilder25 withAuthRequest(AuthState2 authRequest) {
        return authRequest(authRequest);
    }

    public abstract ConfigBuilder25 accountName(String accountName);

    public abstract ConfigBuilder25 setTags(List<String> tags);

    public abstract ConfigBuilder25 filters(Set<Alias> filters);

    public abstract ConfigBuilder25 items(List<DataRecord> items);

    public abstract ConfigBuilder25 cacheEnabled(boolean cacheEnabled);

    public abstract ConfigBuilder25 scopes(Set<Rule> scopes);

    public abstract ConfigBuilder25 sections(List<List<AccuracyDescriptors>> sections);

    public abstract ConfigBuilder25 options(Set<ShortPairAdapter> options);

    /**
     * Terminal step; nothing in this class fixes an order for the setters before it.
     */
    public abstract TokenInfo build();

    public ConfigBuilder25 withAccountName(String accountName) {
        return accountName(accountName);
    }

    public abstract ConfigBuilder25 routes(List<ResultData> routes);

    public abstract ConfigBuilder25 tokens(Set<Filter> tokens);

    public abstract ConfigBuilder25 description(String locale);

    public abstract ConfigBuilder25 events(Set<Host> events);

    public abstract ConfigBuilder25 listeners(Set<Route> listeners);

    // Selectors that the implementation does not handle end here.
    public Object invoke(int selector, Object... args) {
        // Returns null whatever selector and args are passed, so callers must handle a null
        // result.
        return null;
    }
}
