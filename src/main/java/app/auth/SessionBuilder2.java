/*
 * Abstract fluent builder. Each with-method sets one part and returns a builder for chaining,
 * build produces the AdapterFactory5, and dispatch is an integer-coded hook.
 */
package app.auth;

import java.util.List;

public abstract class SessionBuilder2 {
    public abstract AdapterFactory5 build();

    public abstract SessionBuilder2 withItems(List<ClientSettings> items);

    public abstract SessionBuilder2 withName(String name);

    public abstract SessionBuilder2 withSource(Metadata source);

    public abstract SessionBuilder2 withTypes(List<ResultData> types);

    public abstract Object dispatch(int code, Object... args);

}
