package app.auth;

/** The kinds of key that SecurityHelper.isSymmetricKind tells apart. */
public enum KeyKind {
    KIND_A,
    KIND_B,
    KIND_C
}
