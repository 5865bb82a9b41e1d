/*
 * Declares a fluent builder whose withTags returns the builder and whose build yields a
 * StringListAdapter.
 */
package app.auth;

import java.util.List;

public abstract class QueryBuilder4 {
    public abstract StringListAdapter build();

    public abstract QueryBuilder4 withTags(List<String> tags);

    public abstract Object invoke(int _fnId, Object... _args);
}
