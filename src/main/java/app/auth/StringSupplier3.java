package app.auth;

/** Supplies a stored secret string. */
public interface StringSupplier3 {
    String get();
}
