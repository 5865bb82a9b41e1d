package app.auth;

public final class CodePointCursor extends TextCursor {
    public CodePointCursor(String text) {
        super(text);
    }
}
