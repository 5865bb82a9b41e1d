package app.auth;

public final class StringDecoder6 {
    public static String decode(String text, short key) {
        return text;
    }
}
