package unnamed;

/** Finishes an error message: the text so far, the value, then the suffix. */
public final class ErrorMessages {
    private ErrorMessages() {}

    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
