package app.auth;

import java.util.Locale;

/**
 * What an SDK step failed at (key store, cipher, UAF message processing). An exception's message
 * reads the kind's prefix (its name) and suffix (the name in words).
 */
public enum Command implements ErrorCode {
    ATTESTATION,
    CANCELLED,
    COMMAND_FAILED,
    DECRYPTION_ERROR,
    DECRYPTION_FAILED,
    DECRYPT_FAILED,
    DEFAULT,
    DUPLICATE_ERROR,
    ENCODE_FAILED,
    ENCRYPTION_FAILED,
    ERROR_LENGTH,
    ERROR_PARSE,
    FAILED,
    FAILURE,
    INTERNAL_ERROR,
    INVALID,
    INVALID_ARGUMENT,
    INVALID_LENGTH,
    INVALID_STATE,
    IO_ERROR,
    KEYSTORE_READ_FAILED,
    KEYSTORE_WRITE_FAILED,
    KEY_DELETION_FAILED,
    KEY_GENERATION_FAILED,
    KEY_LOADING_FAILED,
    KEY_LOOKUP_FAILED,
    KEY_RETRIEVAL_FAILED,
    KEY_STORAGE_FAILED,
    KEY_STORE_UNAVAILABLE,
    MISSING_FIELD,
    MISSING_PIN,
    NONE,
    NOT_REGISTERED,
    PARSE_FAILURE,
    PROCESSING_FAILED,
    SERVER_ERROR,
    SIGNATURE_INIT_FAILED,
    SIGNING_FAILED,
    STORAGE_ERROR,
    UNEXPECTED_VALUE,
    UNKNOWN,
    UNKNOWN_ERROR;

    public String getPrefix() {
        return name();
    }

    public String getSuffix() {
        return name().replace('_', ' ').toLowerCase(Locale.ENGLISH);
    }
}
