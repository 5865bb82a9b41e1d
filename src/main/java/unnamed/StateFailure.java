package unnamed;

/** The finishing steps turn the collected code points into text. */
public final class StateFailure {
    public static void raise(int[] codePoints, int offset, int count, StringBuilder builder) {
        throw new IllegalStateException(builder.append(new String(codePoints, offset, count)).toString());
    }
}
