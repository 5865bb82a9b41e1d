package app.auth;

public final class LetterCodec {
    public static String decode(String text, short key) {
        return text;
    }
}
