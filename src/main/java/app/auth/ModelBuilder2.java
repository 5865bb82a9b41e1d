/*
 * Abstract builder for AuthToken3 whose setters return the builder for chaining, plus an
 * integer-coded invoke hook.
 */
package app.auth;

public abstract class ModelBuilder2 {
    public abstract AuthToken3 build();

    public abstract ModelBuilder2 withName(String name);

    public abstract ModelBuilder2 withLabel(String label);

    public abstract Object invoke(int i, Object... objects);
}
