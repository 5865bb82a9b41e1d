/*
 * Abstract fluent builder: each with-setter returns the builder for chaining, and dispatch takes
 * an integer routing key plus arguments.
 */
package app.auth;

public abstract class ConfigBuilder7 {
    public abstract ConfigBuilder7 withTimeout(long timeoutMillis);

    public abstract Object dispatch(int _rk, Object... _p);

    public abstract ConfigBuilder7 withName(String name);

    public abstract ConfigBuilder7 withFlag(boolean flag);

    public abstract Session getSession();

    public abstract ConfigBuilder7 withLimit(int limit);
}
