package app.auth;

/** Marks the constructor that ErrorModel.Builder calls to make an ApiFailure; carries nothing. */
final class ConstructionMarker {
    private ConstructionMarker() {
    }
}
