package app.auth;

public final class InvokeNameDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
