package app.auth;

public final class SignatureMarkerText {
    public static String decode(String text, short key) {
        return text;
    }
}
