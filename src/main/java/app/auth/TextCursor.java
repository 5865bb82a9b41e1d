package app.auth;

/**
 * Walks the chars of a string one at a time, like {@link CharCursor}; the decoding loops name
 * its steps in several ways, so each spelling is here.
 */
public abstract class TextCursor {
    private final String text;
    private int index;

    protected TextCursor(String text) {
        this.text = text;
    }

    public boolean hasNext() {
        return index < text.length();
    }

    public boolean hasMore() {
        return hasNext();
    }

    public boolean hasNextCodePoint() {
        return hasNext();
    }

    public int next() {
        return text.charAt(index++);
    }

    public int nextChar() {
        return next();
    }

    public int nextCode() {
        return next();
    }

    public int nextCodePoint() {
        return next();
    }

    public int nextValue() {
        return next();
    }
}
