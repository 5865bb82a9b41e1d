package app.auth;

/** Marker of ResultValue's package constructor (never instantiated; passed as null). */
final class EmptyHolder26 {
    private EmptyHolder26() {
    }
}
