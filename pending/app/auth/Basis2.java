package app.auth;

public final class Basis2 {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
