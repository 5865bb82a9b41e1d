package app.auth;

public final class TailDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
