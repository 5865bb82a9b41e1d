package app.auth;

/**
 * An authenticator of the device as the authenticator registry lists it: a {@link BiometricSupport},
 * whose index is its authenticator index and whose key store entry is its metadata.
 */
public interface RegisteredAuthenticator extends BiometricSupport {
    /** The authenticator's metadata. */
    default TokenInfo getSessionContext() {
        return getKeyStore();
    }
}
