package app.auth;

public final class OffsetDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
