package app.auth;

public final class StatusDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
