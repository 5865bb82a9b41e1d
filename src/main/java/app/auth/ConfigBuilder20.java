/*
 * Abstract fluent builder in which every setter returns a ConfigBuilder20 so calls can chain, and
 * build() yields a KeySetConfig; dispatch takes an int code plus varargs.
 */
package app.auth;

import java.util.Set;

public abstract class ConfigBuilder20 {

    public abstract Object dispatch(int code, Object... args);

    public abstract ConfigBuilder20 setTags(Set<String> tags);

    public abstract ConfigBuilder20 setName(String modelName);

    public abstract ConfigBuilder20 setLabels(Set<String> mediaTypes);

    public abstract ConfigBuilder20 setTitle(String title);

    public abstract ConfigBuilder20 setTimestamp(long timeSpan);

    public abstract ConfigBuilder20 setPolicy(DispatchTarget2 direction);

    public abstract KeySetConfig build();

}
