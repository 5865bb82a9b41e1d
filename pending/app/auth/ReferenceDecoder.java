package app.auth;

public final class ReferenceDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
