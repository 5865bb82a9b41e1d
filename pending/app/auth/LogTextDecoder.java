package app.auth;

public final class LogTextDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
