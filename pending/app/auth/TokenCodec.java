package app.auth;

public final class TokenCodec {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
