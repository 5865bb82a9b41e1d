/*
 * Abstract fluent query builder: each with method returns a QueryBuilder for chaining, and
 * getSource exposes the ConfigSource it is built from.
 */
package app.auth;

public abstract class QueryBuilder {
    public abstract ConfigSource getSource();

    public abstract QueryBuilder withPath(String string);

    public abstract Object invoke(int arg, Object ... objectArray);

    public abstract QueryBuilder withFilter(AdapterProvider adapterProvider);

    public abstract QueryBuilder withSort(ServiceAdapter serviceAdapter);

    public abstract QueryBuilder withQuery(String string);
}
