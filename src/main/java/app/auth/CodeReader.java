package app.auth;

public final class CodeReader extends TextCursor {
    public CodeReader(String text) {
        super(text);
    }
}
