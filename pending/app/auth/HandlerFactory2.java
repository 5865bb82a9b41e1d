/*
 * Abstract factory that turns a KeystoreValidator into a CryptographyValidator and also exposes a
 * raw opcode entry point.
 */
package app.auth;

public abstract class HandlerFactory2 {
    public abstract CryptographyValidator createHandler(KeystoreValidator keystoreValidator);

    public abstract Object invoke(int opcode, Object... args);
}
