package unnamed;

public final class FormatHelper {
    private FormatHelper() {
    }

    /** Appends both values to the message and returns it. */
    public static String format(StringBuilder message, String first, String second) {
        return message.append(first).append(second).toString();
    }
}
