package app.auth;

public final class CodePointReader extends TextCursor {
    public CodePointReader(String text) {
        super(text);
    }
}
