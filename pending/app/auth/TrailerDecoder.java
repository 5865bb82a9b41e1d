package app.auth;

public final class TrailerDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
