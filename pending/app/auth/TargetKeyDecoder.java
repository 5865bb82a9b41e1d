package app.auth;

public final class TargetKeyDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
