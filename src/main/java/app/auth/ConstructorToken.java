package app.auth;

/** Marks the constructors that the value classes' own factories call. */
public final class ConstructorToken {
    private ConstructorToken() {
    }
}
