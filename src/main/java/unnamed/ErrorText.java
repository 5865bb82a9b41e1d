package unnamed;

/** Appends an exception's message to a prefix. */
public final class ErrorText {
    private ErrorText() {}

    public static String describe(Throwable error, StringBuilder prefix) {
        return prefix.append(error.getMessage()).toString();
    }
}
