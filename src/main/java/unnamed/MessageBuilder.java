package unnamed;

/** Starts a log or error text from its parts, for more to be appended (CommandProcessor2). */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static StringBuilder of(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
