package app.auth;

public interface CryptographyValidator {

    void validateCryptographyServices();

    void checkKeyStore();
}
