package app.auth;

public final class PartDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
