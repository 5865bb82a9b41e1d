package app.auth;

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
