package app.auth;

public final class SourceDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
