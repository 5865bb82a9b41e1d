package app.auth;

public final class KeyProviderD {
    public static String decodeString(String text, short key) {
        return text;
    }

    public static int getIntValue() {
        return KeyStream.getIntValue();
    }

    public static int value() {
        return KeyStream.getIntValue();
    }
}
