package app.auth;

public final class FailureTextDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
