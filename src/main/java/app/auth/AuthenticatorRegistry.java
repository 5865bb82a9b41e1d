package app.auth;

import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

/**
 * A registry of authenticators and their properties.
 */
@FunctionalInterface
public interface AuthenticatorRegistry {
    /**
     * Get the set of registered authenticators.
     *
     * @return the set of authenticators that are registered
     */
    Set<BiometricSupport> authenticators();

    /**
     * Determines whether the given authenticator ID is registered.
     *
     * @param authId an authenticator ID
     * @return {@code true} if authId is registered and {@code false} otherwise
     */
    default boolean hasAuthenticator(int authId) {
        for (BiometricSupport authenticator : authenticators()) {
            if (authenticator.getRetryCount() == authId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gets the authenticationType for the given authId.
     *
     * @param authId an authenticator ID
     * @return the authenticationType for authId
     */
    default int authenticatorType(int authId) {
        return (Integer) authenticatorProperty(authId, new ErrorCodeFunction());
    }

    /**
     * Resolves the display content type for the given authenticator ID.
     *
     * @param authId an authenticator
     * @return the tcDisplay content type, if provided.
     */
    default Optional<AuthState2> tcDisplayContentType(int authId) {
        return OptionalCast2.cast(authenticatorProperty(authId, AuthenticatorRegistry::tcDisplayContentTypeOf));
    }

    private static Optional tcDisplayContentTypeOf(BiometricSupport registeredAuthenticator) {
        return displayContentType(registeredAuthenticator);
    }

    private static Optional displayContentType(BiometricSupport registeredAuthenticator) {
        return registeredAuthenticator.getKeyStore().tcDisplayContentType();
    }

    /**
     * Gets the assertion scheme for the given authId.
     *
     * @param authId an authenticator ID
     * @return the assertion scheme for authId
     */
    default Metadata assertionScheme(int authId) {
        return authenticatorProperty(authId, AuthenticatorRegistry::getScheme);
    }

    private static Metadata resolveScheme(BiometricSupport registeredAuthenticator) {
        return registeredAuthenticator.getKeyStore().getBody();
    }

    private static Metadata getScheme(BiometricSupport registeredAuthenticator) {
        return resolveScheme(registeredAuthenticator);
    }

    /**
     * Resolves the registered authenticator for this authenticator ID and extracts the given property.
     *
     * @param authId   an authenticator ID
     * @param property the property to get
     * @param <T>      the result type
     * @return the value of the extracted property
     */
    default <T> T authenticatorProperty(int authId, Function<BiometricSupport, T> property) {
        for (BiometricSupport authenticator : authenticators()) {
            if (authenticator.getRetryCount() == authId) {
                return property.apply(authenticator);
            }
        }
        short key = (short) (RandomSource.nextInt() ^ 0xffff944e);
        int[] codePoints = new int[29];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec charCodec = CharCodec.of(codePoint);
            codePoints[index] = charCodec.encode((key ^ index) + charCodec.width(codePoint));
            index++;
        }
        ArgumentErrors.raise(new String(codePoints, 0, index), authId);
        return null;
    }
}
