package app.auth;

public final class DecoderImpl {
    public static String decode(String text, short key) {
        return text;
    }
}
