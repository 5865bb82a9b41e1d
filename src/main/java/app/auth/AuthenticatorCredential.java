/*
 * Immutable value that pairs an AuthenticatorPolicy with a RecoverableError that may be null,
 * exposed through the AbstractAuthSession accessors. Equality and hashing compare both fields
 * against any AbstractAuthSession through its accessors, so an instance of another subclass
 * holding equal values compares equal.
 */
package app.auth;

import unnamed.AuthenticatorPolicy;
import unnamed.RecoverableError;

final class AuthenticatorCredential extends AbstractAuthSession {
    private final AuthenticatorPolicy authenticator;
    private final RecoverableError credentials;

    private AuthenticatorCredential(
            final AuthenticatorPolicy authenticator,
            final RecoverableError credentials
    ) {
        this.authenticator = authenticator;
        this.credentials = credentials;
    }

    /**
     * Package-visible entry point that ignores the marker argument and only delegates to the
     * private constructor.
     */
    AuthenticatorCredential(AuthenticatorPolicy authenticator, RecoverableError credentials, Object marker) {
        this(authenticator, credentials);
    }

    @Override
    public AuthenticatorPolicy authenticator() {
        return this.authenticator;
    }

    @Override
    public RequestBuilder6 getSspb() {
        // Each call builds a fresh ClientBuilder3 around this instance.
        return new ClientBuilder3(this);
    }

    @Override
    public RecoverableError getError() {
        return this.credentials;
    }

    @Override
    public boolean equals(final Object obj) {
        if(obj == this) {
            return true;
        }
        else if(obj instanceof AbstractAuthSession) {
            final AbstractAuthSession other = (AbstractAuthSession)obj;
            // The authenticator must be non-null here since it is dereferenced directly; a null
            // credentials field matches only another session whose getError is also null.
            return (this.authenticator.equals(other.authenticator()) && ((this.credentials == null) ? (other.getError() == null) : this.credentials.equals(other.getError())));
        }
        else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Mixes the two field hashes with the multiplier 1000003 and uses 0 for null credentials,
        // so objects that are equal under equals get equal hashes.
        return ((1000003 * (1000003 * 1 ^ this.authenticator.hashCode())) ^ ((this.credentials == null) ? 0 : this.credentials.hashCode()));
    }

    @Override
    public String toString() {
        // Builds the text from three fragments decoded at runtime, placed around both field
        // values.
        return(Helpers.decodeString("", (short)(RandomSource.nextInt() ^ 0xffffbf5f), (short)(RandomSource.nextInt() ^ 0xffffc902)) + this.authenticator + SystemUtil.decodeString("", (short)(SeedSource.nextInt3() ^ 0x2861)) + this.credentials + ReflectionHelper3.decodeString("", (short)(RandomSource.nextInt() ^ 0xffff8dc2), (short)(RandomSource.nextInt() ^ 0xffff9a75)));
    }
}
