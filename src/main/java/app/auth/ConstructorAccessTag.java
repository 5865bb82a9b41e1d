package app.auth;

/** Marks the constructor that PendingResult calls to make a DescribedError4; carries nothing. */
final class ConstructorAccessTag {
    private ConstructorAccessTag() {
    }
}
