/*
 * Abstract fluent builder that takes a URL and a method before build produces a ValueBase.
 * Subclasses implement dispatch.
 */
package app.auth;

public abstract class RequestBuilder52 {
    public abstract RequestBuilder52 withUrl(final String url);

    public abstract ValueBase build();

    public abstract RequestBuilder52 withMethod(final String method);

    public abstract Object dispatch(int i, Object... objArr);
}
