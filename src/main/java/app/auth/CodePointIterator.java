package app.auth;

public final class CodePointIterator extends TextCursor {
    public CodePointIterator(String text) {
        super(text);
    }
}
