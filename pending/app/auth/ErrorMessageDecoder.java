package app.auth;

public final class ErrorMessageDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
