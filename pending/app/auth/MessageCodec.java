package app.auth;

public final class MessageCodec {
    public static String decode(String text, short key) {
        return text;
    }
}
