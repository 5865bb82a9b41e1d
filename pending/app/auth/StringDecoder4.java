package app.auth;

public final class StringDecoder4 {
    public static String decode(String text, short key) {
        return text;
    }
}
