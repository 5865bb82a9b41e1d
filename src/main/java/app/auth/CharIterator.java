package app.auth;

public final class CharIterator extends TextCursor {
    public CharIterator(String text) {
        super(text);
    }
}
