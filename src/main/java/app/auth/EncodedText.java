package app.auth;

public final class EncodedText extends TextCursor {
    public EncodedText(String text) {
        super(text);
    }

    public static String decode(String text, short key, short step) {
        return text;
    }
}
