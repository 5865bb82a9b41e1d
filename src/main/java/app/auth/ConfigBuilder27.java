/*
 * Chained builder that yields an AuthenticatorSession from a ProtectionStatus and an
 * AuthenticatorPolicy. Its dispatch hook returns null for every selector unless a subclass
 * overrides it.
 */
package app.auth;

import unnamed.ProtectionStatus;
import unnamed.AuthenticatorPolicy;

public abstract class ConfigBuilder27 {

    public abstract ConfigBuilder27 withProtectionStatus(ProtectionStatus source);

    public abstract ConfigBuilder27 withPolicy(AuthenticatorPolicy policy);

    public abstract AuthenticatorSession build();

    public Object dispatch(int selector, Object... args) {
        return null;
    }
}
