package app.auth;

public final class LabelCodec {
    public static String decode(String text, short key) {
        return text;
    }
}
