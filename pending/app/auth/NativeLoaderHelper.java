package app.auth;

public final class NativeLoaderHelper {
    public static String decodeString(String text, short key) {
        return text;
    }
}
