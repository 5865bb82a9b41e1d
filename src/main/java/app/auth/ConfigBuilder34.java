/*
 * Declares a fluent builder: name, flag-set and tag-set setters return the builder, build yields a
 * ProfileConfig, and subclasses supply dispatch.
 */
package app.auth;

import java.util.Set;

public abstract class ConfigBuilder34 {

    public abstract ConfigBuilder34 withName(String name);

    public abstract ConfigBuilder34 withFlags(Set<FactoryBase> flags);

    public abstract ConfigBuilder34 withTags(Set<DispatchTarget> tags);

    public abstract ProfileConfig build();

    public abstract Object dispatch(int i, Object... objArr);
}
