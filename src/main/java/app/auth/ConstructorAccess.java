package app.auth;

/** Marks the synthetic constructor that other classes of the package call. */
public final class ConstructorAccess {
    private ConstructorAccess() {
    }
}
