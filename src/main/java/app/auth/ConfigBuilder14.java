/*
 * Declares a builder contract: set a key and a secret, each returning the builder for chaining,
 * then build a FactoryBase.
 */
package app.auth;

public abstract class ConfigBuilder14 {
    public abstract ConfigBuilder14 withKey(String key);

    public abstract ConfigBuilder14 withSecret(String secret);

    public abstract FactoryBase build();

    public abstract Object dispatch(int opcode, Object... args);
}
