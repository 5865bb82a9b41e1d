/*
 * Declares a fluent builder whose filter, limit and order setters return the builder and whose
 * build yields a TlvRecord.
 */
package app.auth;

public abstract class QueryOptions {
    public abstract TlvRecord build();

    public abstract QueryOptions withFilter(Cipher2 filter);

    public abstract QueryOptions withLimit(int limit);

    public abstract QueryOptions withOrder(Category order);

    public abstract Object invoke(int _fnId, Object... _args);
}
