package app.auth;

/** What a JOSE key pair of the SDK is for (JoseOperations). */
public enum KeyMode {
    SIGNING,
    ENCRYPTION
}
