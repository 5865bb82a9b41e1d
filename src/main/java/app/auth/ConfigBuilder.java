/*
 * Abstract fluent builder whose setters return the builder for chaining. build yields a TlvEntry,
 * and dispatch is an opcode entry point that subclasses define.
 */
package app.auth;

public abstract class ConfigBuilder {
    
    public abstract ConfigBuilder setRetryPolicy(Category retryPolicy);
    
    public abstract ConfigBuilder setTimeout(Key2 timeout);
    
    public abstract ConfigBuilder setMaxRetries(int maxRetries);
    
    public abstract TlvEntry build();
    public abstract Object dispatch(int __op, Object... __args);
}
