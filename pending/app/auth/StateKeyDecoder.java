package app.auth;

public final class StateKeyDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
