package app.auth;

public final class EncodedString extends TextCursor {
    public EncodedString(String text) {
        super(text);
    }
}
