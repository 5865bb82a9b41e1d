package app.auth;

public final class OffsetStringDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
