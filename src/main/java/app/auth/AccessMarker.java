package app.auth;

/** Marks the synthetic constructors that other classes of the package call. */
public final class AccessMarker {
    private AccessMarker() {
    }
}
