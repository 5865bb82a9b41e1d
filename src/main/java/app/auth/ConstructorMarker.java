package app.auth;

/** Marks the public constructor that the package's other classes call. */
final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
