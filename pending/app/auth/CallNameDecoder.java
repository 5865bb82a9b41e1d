package app.auth;

public final class CallNameDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
