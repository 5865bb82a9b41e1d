package app.auth;

public final class KeyTable {
    public static String decodeString(String text, short key) {
        return text;
    }

    public static int value() {
        return EntropySource.nextInt2();
    }
}
