package app.auth;

public final class BinaryIterator extends TextCursor {
    public BinaryIterator(String text) {
        super(text);
    }
}
