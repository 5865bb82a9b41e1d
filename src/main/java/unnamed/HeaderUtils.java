package unnamed;

/**
 * okhttp's header helpers (Headers.newBuilder / build, the name and value checks) as the SDK calls
 * them. An empty name (a hidden string) passes the check and is then left out by the builder.
 */
public final class HeaderUtils {
    private HeaderUtils() {
    }

    public static NameValueTable.Builder mutableCopy(NameValueTable headers) {
        return headers.newBuilder();
    }

    public static NameValueTable build(NameValueTable.Builder builder) {
        return builder.build();
    }

    public static NameValueTable.Builder wrap(NameValueTable headers) {
        return headers.newBuilder();
    }

    public static void put(NameValueTable.Builder builder, String name, String value) {
        builder.add(name, value);
    }

    /** A header name is visible ASCII (0x21..0x7e). */
    public static void checkName(String name) {
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < '\u0021' || c > '\u007e') {
                throw new IllegalArgumentException(String.format(
                        "Unexpected char 0x%02x at %d in header name: %s", (int) c, i, name));
            }
        }
    }

    /** A header value is tab or printable (0x20..0x7e). */
    public static void checkValue(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < '\u0020' || c > '\u007e')) {
                throw new IllegalArgumentException(String.format(
                        "Unexpected char 0x%02x at %d in %s value", (int) c, i, name));
            }
        }
    }
}
