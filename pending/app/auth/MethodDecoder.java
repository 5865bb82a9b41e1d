package app.auth;

public final class MethodDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
