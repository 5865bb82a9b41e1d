package app.auth;

/**
 * Hidden-text helpers hand back the text they are given; the seed values are those of the source
 * whose masks the callers use.
 */
public final class NameDecoder4 {
    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeString(String text, short key, short step) {
        return text;
    }

    public static int extractValue() {
        return EntropySource.nextInt2();
    }
}
