package app.auth;

public final class UnicodeReader extends TextCursor {
    public UnicodeReader(String text) {
        super(text);
    }
}
