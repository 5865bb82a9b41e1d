package app.auth;

import unnamed.ProtectionStatus;

/** The PIN authenticator's status when no tries are left: locked out (Factories.newSchemaBuilder). */
public final class ServiceLocator2 implements ProtectionStatus.LockedOut {
    public static ServiceLocator2 create() {
        return new ServiceLocator2();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ServiceLocator2;
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
