package app.auth;

public final class HandlerNameDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
