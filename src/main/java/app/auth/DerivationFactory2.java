package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class DerivationFactory2 {
    public static String derive(String text, short key, short step) {
        return text;
    }
}
