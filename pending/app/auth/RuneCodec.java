package app.auth;

public final class RuneCodec {
    public static String decode(String text, short key) {
        return text;
    }
}
