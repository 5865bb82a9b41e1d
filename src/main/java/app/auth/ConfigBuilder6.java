/*
 * Abstract fluent builder in which each setter returns the builder so calls can chain, and build()
 * yields a ConfigBuilderBase from the values set on it.
 */
package app.auth;

import java.util.Set;

public abstract class ConfigBuilder6 {
    public abstract ConfigBuilder6 setPolicy(DispatchTarget2 policy);

    public abstract ConfigBuilderBase build();

    public abstract Object invoke(int i, Object... objArr);

    public abstract ConfigBuilder6 setRules(Set<AuthToken3> set);

    public abstract ConfigBuilder6 setName(String name);

    public abstract ConfigBuilder6 setHost(String serverUri);

    public abstract ConfigBuilder6 setTimeout(long timeout);

    public abstract ConfigBuilder6 setPath(String path);

    public abstract ConfigBuilder6 setTags(Set<String> set);
}
