package app.auth;

public final class EncodedStringReader extends TextCursor {
    public EncodedStringReader(String text) {
        super(text);
    }
}
