package unnamed;

/** Outlined string concatenation: appends the value and the suffix and returns the text. */
public final class StringConcat {
    private StringConcat() {}

    public static String concat(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
