package app.auth;

public final class EncodedReader extends TextCursor {
    public EncodedReader(String text) {
        super(text);
    }
}
