package app.auth;

public final class EncodedText extends TextCursor {
    public EncodedText(String text) {
        super(text);
    }
}
