package app.auth;

/**
 * Hidden-text helpers hand back the text they are given; the seed values are those of the source
 * whose masks the callers use.
 */
public final class MethodNameDecoderB {
    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeKey(String text, short key, short step) {
        return text;
    }

    public static String decodeMethodName(String text, short key, short step) {
        return text;
    }

    public static String decodeName(String text, short key, short step) {
        return text;
    }

    public static String decodeString(String text, short key, short step) {
        return text;
    }

    public static int nextInt() {
        return EntropySource.nextInt2();
    }
}
