package app.auth;

public final class StringCursor extends TextCursor {
    public StringCursor(String text) {
        super(text);
    }
}
