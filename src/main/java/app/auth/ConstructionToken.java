package app.auth;

/** Marks the constructor of a value class that only its builder calls. */
final class ConstructionToken {
    private ConstructionToken() {}
}
