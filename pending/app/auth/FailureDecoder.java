package app.auth;

public final class FailureDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
