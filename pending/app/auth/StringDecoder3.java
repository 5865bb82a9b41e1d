package app.auth;

public final class StringDecoder3 {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
