package app.auth;

/** Marks the constructor that RequestBuilder2 calls to make a ResourceKey2; carries nothing. */
final class ResourceKeyAccess {
    private ResourceKeyAccess() {
    }
}
