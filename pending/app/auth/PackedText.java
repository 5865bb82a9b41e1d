package app.auth;

public final class PackedText {
    public static String decode(String text, short key) {
        return text;
    }
}
