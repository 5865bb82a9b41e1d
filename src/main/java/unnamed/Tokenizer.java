package unnamed;

/**
 * Splits text at a separator that is neither quoted nor escaped (as Bouncy Castle's
 * X500NameTokenizer does); {@code index} is where the last token ended.
 */
public class Tokenizer {
    private final String value;
    private final char separator;
    public int index;

    public Tokenizer(String value, char separator) {
        this.value = value;
        this.separator = separator;
        this.index = -1;
    }

    public String nextToken() {
        if (index >= value.length()) {
            return null;
        }
        int start = index + 1;
        boolean quoted = false;
        boolean escaped = false;
        int end = start;
        for (; end < value.length(); end++) {
            char c = value.charAt(end);
            if (escaped) {
                escaped = false;
            } else if (c == '"') {
                quoted = !quoted;
            } else if (!quoted && c == '\\') {
                escaped = true;
            } else if (!quoted && c == separator) {
                break;
            }
        }
        if (escaped || quoted) {
            throw new IllegalArgumentException("badly formatted directory string");
        }
        index = end;
        return value.substring(start, end);
    }
}
