/*
 * Abstract fluent builder for a ResultData. Every setter returns a SpecBuilder so calls can chain,
 * build produces the result, and invoke gives selector-based access.
 */
package app.auth;

import java.util.List;

public abstract class SpecBuilder {
    public abstract SpecBuilder withSize(int size);

    public abstract SpecBuilder withItems(List<Colour> items);

    public abstract SpecBuilder withOffset(int offset);

    public abstract Object invoke(int fmt, Object... args);

    public abstract SpecBuilder withTimeout(long timeout);

    public abstract SpecBuilder withRetries(int retries);

    public abstract SpecBuilder withDeadline(long deadline);

    public abstract SpecBuilder withFlags(int flags);

    public abstract ResultData build();

    public abstract SpecBuilder withPriority(int priority);
}
