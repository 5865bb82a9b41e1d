package app.auth;

public final class DerivationFactory2 {
    public static String derive(String text, short key, short step) {
        return text;
    }
}
