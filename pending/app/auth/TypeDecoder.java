package app.auth;

public final class TypeDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
