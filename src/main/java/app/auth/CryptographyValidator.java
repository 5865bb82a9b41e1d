/*
 * Contract for checking cryptography services and the key store; each check reports failure by
 * throwing.
 */
package app.auth;

public interface CryptographyValidator {

    void validateCryptographyServices() throws TrustException;

    void checkKeyStore() throws WrappedException3;
}
