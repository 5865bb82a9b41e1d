package app.auth;

public final class CharStream extends TextCursor {
    public CharStream(String text) {
        super(text);
    }
}
