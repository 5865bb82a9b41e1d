package unnamed;

/** The finishing steps turn the collected code points into text. */
public final class StringCompleter {
    public static String complete(int[] codePoints, int offset, int count, StringBuilder builder) {
        return builder.append(new String(codePoints, offset, count)).toString();
    }
}
