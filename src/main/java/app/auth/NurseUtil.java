package app.auth;

/** A builder's build() found properties unset: the prefix and the collected names make the message. */
public final class NurseUtil {
    private NurseUtil() {}

    public static void fail(String prefix, StringBuilder missing) {
        throw new IllegalStateException(prefix + missing);
    }
}
